// Stand-in (stubs/) for Minecraft 1.21.1's Zombie: the stand-in's one plain mob, undead, 20 health, no AI.
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3);
	}

	/** As the game, where the undead are in the ignores_poison_and_regen tag: poison and regeneration do not take. */
	@Override
	public boolean addEffect(MobEffectInstance effect, Entity source) {
		if (effect.getEffect() == MobEffects.POISON || effect.getEffect() == MobEffects.REGENERATION)
			return false;
		return super.addEffect(effect, source);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}
}
