/*
 * Handles a player right-clicking the effect entity. The player must have completed the
 * berserk_class advancement, must not be mid-ability and must have the BattleAxe flag set. If so,
 * it plays flame particles and a sound at the click point, removes the clicked entity and grants
 * the player temporary strength, resistance and speed. Any failed condition leaves everything
 * unchanged.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.core.registries.BuiltInRegistries;

public class SecondBerserkAbilityVFXRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed: the clicked one is discarded and the clicker receives the
		// effects.
		if (entity == null || sourceentity == null)
			return;
		// The ServerPlayer check also limits the whole body to the server. When the player has no
		// stored data, getExistingData falls back to a fresh PlayerVariables, so the outcome then
		// depends on that object's default AbilityUse and BattleAxe values.
		if (sourceentity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				&& _plr0.getAdvancements().getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()
				&& !(sourceentity
						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).AbilityUse)
				&& (sourceentity
						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).BattleAxe)) {
			// Sends 120 flame particles around the clicked position, spread by 2 on each axis,
			// with speed 0.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLAME, x, y, z, 120, 2, 2, 2, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Removing the clicked entity means it grants the buff once; a later click has no
				// entity to act on.
				final Entity _ent = entity;
				if (!_ent.level().isClientSide())
					_ent.discard();
			}
			// Strength uses amplifier 1 while resistance and speed use 0; all three last 240 and
			// have ambient and visible both false, so no particles show.
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 240, 1, false, false));
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 240, 0, false, false));
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 240, 0, false, false));
		}
	}
}
