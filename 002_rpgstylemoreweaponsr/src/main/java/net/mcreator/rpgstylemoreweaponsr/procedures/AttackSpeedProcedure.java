/*
 * On each player tick, at the END phase only, sets the base value of Attributes.f_22283_ from
 * three weapon flags in the player-variables capability. With no flag the value is 4, Knife gives
 * 4.3, Greatsword 3.3 and BattleAxe 3. The base value is rewritten every tick, so any other change
 * to it is overwritten on the next tick.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackSpeedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Applies the same rule for callers that are outside a tick event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Flags are checked in the order Knife, Greatsword, BattleAxe, so later ones win. With
		// Knife and BattleAxe both true, the value is first set to 4.3 and then to 3. Entities
		// without the capability read defaults from a new PlayerVariables.
		if (!((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BattleAxe)
				&& !((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Greatsword)
				&& !((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Knife)) {
			// The value changes only when the entity is living and its attribute map holds this
			// attribute.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22283_))
				_livEnt0.m_21051_(Attributes.f_22283_).m_22100_(4);
		}
		if ((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Knife) {
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22283_))
				_livEnt1.m_21051_(Attributes.f_22283_).m_22100_(4.3);
		}
		if ((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Greatsword) {
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22283_))
				_livEnt2.m_21051_(Attributes.f_22283_).m_22100_(3.3);
		}
		if ((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).BattleAxe) {
			if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22283_))
				_livEnt3.m_21051_(Attributes.f_22283_).m_22100_(3);
		}
	}
}
