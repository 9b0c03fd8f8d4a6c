/*
 * Runs an area ability for the given entity. The entity's player variables are flagged as
 * ability-in-use and immune, its position is stored, and an effect entity is spawned there. A task
 * queued with delay 3 blinds, darkens and slows nearby living entities that are neither teammates
 * nor immune, then shows smoke and plays a sound. A second task queued with delay 20 clears both
 * flags. The delayed task reads the stored coordinates, so the area stays centred where the entity
 * stood when it cast, even if it has moved since.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AssassinArmorAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// AbilityUse stays true until the task queued with delay 20 resets it, and each change
			// is synced right away.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.AbilityUse = true;
			_vars.syncPlayerVariables(entity);
		}
		// Entity X
		{
			// The X, Y and Z snapshot must be written before the delayed task and the spawn below
			// read it, because both use Xdata, Ydata and Zdata rather than the live position.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Xdata = entity.getX();
			_vars.syncPlayerVariables(entity);
		}
		// Entity Y
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Ydata = entity.getY();
			_vars.syncPlayerVariables(entity);
		}
		// Entity Z
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Zdata = entity.getZ();
			_vars.syncPlayerVariables(entity);
		}
		{
			// Setting Immunnity on the caster makes the team and immunity filter below skip it, so
			// the caster never blinds itself. It is cleared only in the task queued with delay 20.
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Immunnity = true;
			_vars.syncPlayerVariables(entity);
		}
		// This work waits 3 units of queueServerWork's delay, so the effect entity spawned below
		// already exists when the area is scanned.
		RpgStyleMoreWeaponsRMod.queueServerWork(3, () -> {
			Vec3 _center = new Vec3(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata, entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata,
					entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata);
			// inflate(4) turns the point into a cube that reaches 4 blocks from the centre on each
			// axis. For a snapshot at (100, 64, 100) the box runs from 96 to 104 in X, 60 to 68 in
			// Y and 96 to 104 in Z. Results are sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Dropped items, item frames, glow item frames and item displays are ignored, and
				// only other entity kinds are checked further.
				if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay)) {
					// Team 0 counts as no team, so a target on team 0 is hit whatever the caster's
					// team is. Otherwise only a different team is hit: with the caster on 2,
					// targets on 2 are skipped and targets on 0 or 3 are hit. Immune targets, such
					// as the caster and the effect entity, are always skipped.
					if ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == 0.0 || !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
							&& !entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity) {
						// Effects are only added on the server side and are created with the
						// ambient and visible flags false. Durations are in ticks: blindness lasts
						// 80, darkness lasts 20, and slowness lasts 80 at amplifier 2, which is
						// level III.
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 20, 0, false, false));
						if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
							_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 2, false, false));
					}
				}
			}
			// 120 smoke particles are spread 4, 2 and 4 blocks around the stored position, with
			// speed 0.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata),
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata), 120, 4, 2, 4, 0);
			// The sound uses the x, y and z arguments, not the stored snapshot. The server
			// broadcasts it to nearby players, while a client plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 1, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 1, 2, false);
				}
			}
		});
		// The effect entity spawns at the block that contains the snapshot. Zeroing its velocity
		// keeps it at that spot.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.ASSASSIN_ARMOR_ABILITY_VFX.get().spawn(_level,
					BlockPos.containing(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata, entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata,
							entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata),
					MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setDeltaMovement(0, 0, 0);
			}
		}
		// This work waits 20 units of queueServerWork's delay, so the caster stays immune and
		// flagged as using the ability until then.
		RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = false;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Immunnity = false;
				_vars.syncPlayerVariables(entity);
			}
		});
	}
}
