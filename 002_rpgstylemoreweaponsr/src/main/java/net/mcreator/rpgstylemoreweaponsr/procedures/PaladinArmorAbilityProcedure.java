/*
 * Runs a paladin helmet's area ability for the caster. The helmet in the head slot picks one of
 * three tiers, and the tiers differ only in the health each pulse adds: 4, 5 or 6. A cast stores
 * the caster's position in the synced player variables, raises the AbilityUse and Immunnity flags,
 * and spawns a visual effect two blocks ahead at once. Queued work then shields and heals living
 * entities around that point and plays a swing sound after a delay of 13, and lowers both flags
 * after a delay of 30. The queued steps read the stored position, not the caster's current one.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Optional;
import java.util.Comparator;
import java.util.List;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Has only the static entry point and keeps no state of its own; what passes from the cast to its
 * queued steps lives in the entity's PLAYER_VARIABLES data.
 */
public class PaladinArmorAbilityProcedure {
	/**
	 * The caster is passed as entity and its coordinates as x, y, z. Those coordinates are used
	 * only for the sound; the area and the visual effect use the position stored from entity
	 * itself. A null entity does nothing. So does an entity wearing none of the three helmets, or
	 * one that is not a LivingEntity, whose head slot reads as empty.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Kept outside the branches so the spawned effect can be turned to the caster's heading at
		// cast time.
		double yaw = 0;
		// The three tier checks are separate ifs, not an else chain. A head slot holds one item,
		// so at most one branch runs per call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get()) {
			{
				boolean _setval = true;
				// Each field is written and synced in its own call, so one cast syncs five times
				// here. getData creates the data when it is absent, so the write always stores.
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Yaw is read before any delay, so the visual effect faces where the caster looked
			// when casting, even if they turn soon after.
			yaw = entity.getYRot();
			{
				// The position must be stored before the spawn and the queued pulse below, because
				// both read Xdata, Ydata and Zdata instead of the live position.
				double _setval = entity.getX();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getY();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getZ();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Immunnity stays true until the task queued with delay 30 clears it together with
				// AbilityUse.
				boolean _setval = true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Uses the same delay of 13 as the sound below, so the heal and the swing sound come
			// together.
			RpgStyleMoreWeaponsRMod.queueServerWork(13, () -> {
				// Center is the stored cast position moved two blocks along the horizontal parts
				// of the look vector. The look vector is read when this task runs, so turning
				// during the delay swings the point around the stored spot. Example: stored (10,
				// 64, 20) with look (0, 0, 1) gives center (10, 64, 22).
				Vec3 center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
						(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
						(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2);
				// Inflating the point box by 3 gives a 6-block cube, from (7, 61, 19) to (13, 67,
				// 25) for the example center. It reaches below and above the caster, and it
				// includes the caster when inside it. Results are sorted nearest first.
				List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
				for (Entity entityiterator : foundEntities) {
					// Loose items, item frames, glow item frames and item displays are skipped
					// before the living-entity checks.
					if (!(entityiterator instanceof ItemEntity
							|| (entityiterator instanceof ItemFrame || (entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay)))) {
						// Resistance at amplifier 1 is level II and lasts 30 ticks (1.5 seconds).
						// It is not ambient and shows no particles, and it is applied only on the
						// server side.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, false, false));
						// Adds 4 to current health. LivingEntity.setHealth clamps to max health,
						// so 12 of 20 becomes 16 while 18 of 20 ends at 20.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (float) 4);
					}
				}
			});
			// The visual effect is spawned at once, not after the delay. It goes in the block
			// containing the stored position plus two blocks of the current look vector; on a
			// non-server level nothing spawns.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.PALADIN_ARMOR_ABILITY_VFX.get().spawn(_level,
						BlockPos.containing((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2),
						MobSpawnType.MOB_SUMMONED);
				// spawn can return null when the entity is not created or added, hence the check.
				// The effect gets the cast yaw on facing, body and head, and its motion is zeroed
				// so it stays in place.
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) yaw);
					entityToSpawn.setYBodyRot((float) yaw);
					entityToSpawn.setYHeadRot((float) yaw);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// The sound plays at the x, y, z passed in, not at the stored position or the area
			// center. On the server a null player means every nearby player hears it, the caster
			// included; on a client it is only played locally. Volume is 1 and pitch is 2.
			RpgStyleMoreWeaponsRMod.queueServerWork(13, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Clears both flags with the larger delay of 30, after the pulse at 13 has run. Each
			// write is synced on its own, as at the start of the cast.
			RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
				{
					boolean _setval = false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Diamond tier: the same steps as the iron branch in the same order; only the pulse heal
		// differs, 5 instead of 4.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get()) {
			{
				boolean _setval = true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			yaw = entity.getYRot();
			{
				double _setval = entity.getX();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getY();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getZ();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same pulse as the iron tier. It reads the stored position and the then-current look
			// vector when it runs.
			RpgStyleMoreWeaponsRMod.queueServerWork(13, () -> {
				Vec3 center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
						(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
						(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2);
				List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
				for (Entity entityiterator : foundEntities) {
					if (!(entityiterator instanceof ItemEntity
							|| (entityiterator instanceof ItemFrame || (entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay)))) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, false, false));
						// The diamond heal is 5. At 17 of 20 health, 17 + 5 = 22 is clamped to 20,
						// while 10 of 20 becomes 15.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (float) 5);
					}
				}
			});
			// Same immediate spawn as the iron tier, so the effect appears before the delayed heal
			// and sound.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.PALADIN_ARMOR_ABILITY_VFX.get().spawn(_level,
						BlockPos.containing((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) yaw);
					entityToSpawn.setYBodyRot((float) yaw);
					entityToSpawn.setYHeadRot((float) yaw);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			RpgStyleMoreWeaponsRMod.queueServerWork(13, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
				{
					boolean _setval = false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Netherite tier: the same steps again, with the largest heal of 6.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get()) {
			{
				boolean _setval = true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			yaw = entity.getYRot();
			{
				double _setval = entity.getX();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getY();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.getZ();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			RpgStyleMoreWeaponsRMod.queueServerWork(13, () -> {
				Vec3 center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
						(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
						(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2);
				List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
				for (Entity entityiterator : foundEntities) {
					if (!(entityiterator instanceof ItemEntity
							|| (entityiterator instanceof ItemFrame || (entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay)))) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, false, false));
						// The netherite heal is 6, so at 10 of 20 health the result is 16, and
						// anything from 14 up ends at 20.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.setHealth((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + (float) 6);
					}
				}
			});
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.PALADIN_ARMOR_ABILITY_VFX.get().spawn(_level,
						BlockPos.containing((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) yaw);
					entityToSpawn.setYBodyRot((float) yaw);
					entityToSpawn.setYHeadRot((float) yaw);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// The sound uses the call's x, y, z again, so it stays where the cast was called even
			// if the caster has moved.
			RpgStyleMoreWeaponsRMod.queueServerWork(13, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Lowers AbilityUse and Immunnity for the netherite cast with the same delay of 30 as
			// the other tiers, syncing each field separately.
			RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
				{
					boolean _setval = false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
