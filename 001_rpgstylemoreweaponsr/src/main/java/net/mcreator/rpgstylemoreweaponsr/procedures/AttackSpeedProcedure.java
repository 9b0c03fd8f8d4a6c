/*
 * On every player post-tick, sets the base attack speed from the BattleAxe, Greatsword and Knife
 * flags. With no flag set the value is 4; otherwise it is 4.3 for Knife, 3.3 for Greatsword and 3
 * for BattleAxe.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class AttackSpeedProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Public entry point for callers outside the tick event; it runs the same logic without an
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The default of 4 applies only when none of the three weapon flags is true.
		if (!(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BattleAxe || entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Greatsword || entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Knife)) {
			// The hasAttribute check avoids calling getAttribute on entities that have no
			// attack-speed attribute.
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_livEnt.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(4);
		}
		// The checks run in order and each one overwrites the last, so the final match wins. If
		// both Knife and Greatsword are true, the value goes from 4.3 to 3.3. BattleAxe, checked
		// last, overrides both.
		if (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Knife) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_livEnt.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(4.3);
		}
		if (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Greatsword) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_livEnt.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(3.3);
		}
		if (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).BattleAxe) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_livEnt.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(3);
		}
	}
}
