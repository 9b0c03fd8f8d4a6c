/*
 * Watches every living-entity tick and, for nine ability entity types, turns a synced animation
 * request into a one-shot hand-off. The requested name is read, the synced value is set back to
 * the "undefined" sentinel, and the name is stored in the entity's animationprocedure field. The
 * nine blocks are the same apart from the type in the pattern match, and each is a separate if. An
 * entity type with no block here never has its request copied into animationprocedure.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.entity.AssassinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.BerserkArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstAxeAttackVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstGtreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstKnifeAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.PaladinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondGreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named, so this subscribes to the default game event bus, where LivingTickEvent is
 * posted for living entities as they tick.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof WarAxeVFXEntity animatable) {
				// equals is called on the value read here, so getSyncedAnimation must return a
				// non-null string.
				String animationprocedure = animatable.getSyncedAnimation();
				// "undefined" means no pending request. With a synced value of "slash", this
				// branch resets the synced value and sets animationprocedure to "slash". If a
				// later tick reads "undefined", the branch is skipped and animationprocedure keeps
				// "slash" until a new name arrives.
				if (!animationprocedure.equals("undefined")) {
					// The reset comes before the copy in the same tick, so a request is handled
					// once when getSyncedAnimation next returns the "undefined" that was set here.
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			// This is the same hand-off for another type; each entity keeps its own synced value
			// and its own animationprocedure field.
			if (event.getEntity() instanceof FirstAxeAttackVFXEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			if (event.getEntity() instanceof FirstKnifeAbilityVFXEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			if (event.getEntity() instanceof SecondBerserkAbilityVFXEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			if (event.getEntity() instanceof FirstGtreatswordAbilityEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			if (event.getEntity() instanceof SecondGreatswordAbilityEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			if (event.getEntity() instanceof BerserkArmorAbilityVFXEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			if (event.getEntity() instanceof PaladinArmorAbilityVFXEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
			// This is the last of the nine blocks; a new animated type needs a copy of this block
			// to get its requests delivered.
			if (event.getEntity() instanceof AssassinArmorAbilityVFXEntity animatable) {
				String animationprocedure = animatable.getSyncedAnimation();
				if (!animationprocedure.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animationprocedure;
				}
			}
		}
	}
}
