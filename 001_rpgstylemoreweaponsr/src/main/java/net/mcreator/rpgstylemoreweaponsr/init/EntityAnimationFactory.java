/*
 * Copies a pending animation name into each of eleven visual-effect entity types on every entity
 * tick, before that entity's own tick runs. For each matching type it reads the value from
 * getSyncedAnimation. If that value is anything other than "undefined", it resets the synced value
 * to "undefined" and stores the name in the entity's animationprocedure field. The synced value
 * therefore acts as a one-shot request, and animationprocedure keeps the last requested name.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.entity.AssassinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.BerserkArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstAxeAttackVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstGtreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstKnifeAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.PPEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.PaladinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondGreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondKnifeAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * No bus or Dist is given, so the static handler below is registered with the annotation's
 * defaults and has no client-only restriction.
 */
@EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * The Pre phase fires before the entity's own tick, so animationprocedure is already updated
	 * when that tick's logic runs.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Guard against a missing event or entity before any instanceof check.
		if (event == null || event.getEntity() == null)
			return;
		// For example, if the synced value is "attack" on tick N, animationprocedure becomes
		// "attack" and the synced value becomes "undefined". On tick N+1 the check fails, so
		// animationprocedure stays "attack" until a new name is requested.
		if (event.getEntity() instanceof WarAxeVFXEntity warAxe) {
			String animation = warAxe.getSyncedAnimation();
			// "undefined" is the marker for no pending request.
			if (!animation.equals("undefined")) {
				// The synced value is cleared so the same request is not applied again on every
				// later tick; the local variable still holds the name for the next line.
				warAxe.setAnimation("undefined");
				warAxe.animationprocedure = animation;
			}
		}
		// Each type gets its own independent if rather than else-if, so every check is evaluated
		// on every tick.
		if (event.getEntity() instanceof FirstAxeAttackVFXEntity firstAxeAttack) {
			String animation = firstAxeAttack.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				firstAxeAttack.setAnimation("undefined");
				firstAxeAttack.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof FirstKnifeAbilityVFXEntity firstKnifeAbility) {
			String animation = firstKnifeAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				firstKnifeAbility.setAnimation("undefined");
				firstKnifeAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SecondBerserkAbilityVFXEntity secondBerserkAbility) {
			String animation = secondBerserkAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				secondBerserkAbility.setAnimation("undefined");
				secondBerserkAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof FirstGtreatswordAbilityEntity firstGreatswordAbility) {
			String animation = firstGreatswordAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				firstGreatswordAbility.setAnimation("undefined");
				firstGreatswordAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SecondGreatswordAbilityEntity secondGreatswordAbility) {
			String animation = secondGreatswordAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				secondGreatswordAbility.setAnimation("undefined");
				secondGreatswordAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof BerserkArmorAbilityVFXEntity berserkArmorAbility) {
			String animation = berserkArmorAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				berserkArmorAbility.setAnimation("undefined");
				berserkArmorAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof PaladinArmorAbilityVFXEntity paladinArmorAbility) {
			String animation = paladinArmorAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				paladinArmorAbility.setAnimation("undefined");
				paladinArmorAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof AssassinArmorAbilityVFXEntity assassinArmorAbility) {
			String animation = assassinArmorAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				assassinArmorAbility.setAnimation("undefined");
				assassinArmorAbility.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SecondKnifeAbilityEntity secondKnifeAbility) {
			String animation = secondKnifeAbility.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				secondKnifeAbility.setAnimation("undefined");
				secondKnifeAbility.animationprocedure = animation;
			}
		}
		// Last of the eleven identical blocks; a new animated type needs its own block here to
		// receive requested animations.
		if (event.getEntity() instanceof PPEntity pp) {
			String animation = pp.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				pp.setAnimation("undefined");
				pp.animationprocedure = animation;
			}
		}
	}
}
