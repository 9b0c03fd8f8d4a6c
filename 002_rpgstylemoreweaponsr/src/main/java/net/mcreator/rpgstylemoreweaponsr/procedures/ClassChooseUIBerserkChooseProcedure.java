package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Grants the berserk class only when the player holds none of the three class advancements.
 * Otherwise no scroll is removed and nothing is granted.
 */
public class ClassChooseUIBerserkChooseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_()
				.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class"))).m_8193_()))
		 {
			
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_()
				.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class"))).m_8193_()))
		 {
			
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_()
				.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:paladin_class"))).m_8193_()))
		 {
			
		} else {
			// The match compares item type only, so any CLASS_CHOOSE_SCROLL stack counts. The
			// advancement step below still runs when no scroll was found.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(RpgStyleMoreWeaponsRModItems.CLASS_CHOOSE_SCROLL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Each remaining criterion is passed to the player's tracker. The completion check
			// skips this when the progress already reports done.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// This runs last, after the scroll is removed and the class is granted.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
