/*
 * Runs a timed area ability for an entity wearing one of three berserk helmets: iron, netherite or
 * diamond. Each helmet match raises the wearer's base movement speed at once and sets two synced
 * player flags, AbilityUse and Immunnity. It then queues two delayed tasks. The first blasts every
 * eligible entity around the wearer, plays effects and takes the speed back. The second clears
 * both flags. The blast skips entities whose Immunnity flag is set, and the wearer's own flag
 * stays set until after the blast, so the wearer is not hit.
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
 * Holds only the static execute entry point, with no fields, so it keeps no state between calls;
 * any state that lasts between steps lives in the entity's attached PlayerVariables and
 * attributes.
 */
public class BerserkArmorAbilityProcedure {

	// Boosts speed and grants immunity, then after 26 ticks hits nearby entities and reverts the boost; flags reset after 30 ticks.
	public static void execute(LevelAccessor world, Entity entity) {
		// Every later step reads the entity's position or attached data, so a null entity ends the
		// call with no effect.
		if (entity == null) {
			return;
		}
		// The three helmet checks are separate if statements rather than else-if. Each check whose
		// item matches the head slot runs its own full sequence. A non-living entity is compared
		// through ItemStack.EMPTY, so it never matches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get()) {
			if (entity instanceof LivingEntity _entity) {
				// Entities without a movement speed attribute skip the boost, and later the
				// matching reduction is skipped the same way. With base 0.1 the boost gives about
				// 0.3, and the queued task subtracts 0.2 to return to about 0.1.
				if (_entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (double) 0.2);
			}
			{
				final boolean _setval = (boolean) true;
				// Each flag is written and synced in its own block, so syncPlayerVariables runs
				// once per field, twice here in all.
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting Immunnity before queueing the blast is what keeps the wearer out of its
				// own damage. The blast filter skips entities with this flag, and the reset is
				// queued later (30) than the blast (26).
				final boolean _setval = (boolean) true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Everything inside this lambda reads the wearer's position when the delayed task
			// runs, not when the ability started. A wearer who moves meanwhile is the blast's
			// centre at its new spot.
			RpgStyleMoreWeaponsRMod.queueServerWork(26, () -> {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// inflate(3) on a zero-size box gives a cube reaching 3 blocks along each
					// axis, 6 by 6 by 6, not a sphere. An entity at offset (2.9, 0, 2.9) is hit
					// even though it is about 4.1 blocks away. Results are sorted nearest first by
					// squared distance.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Item entities, item frames, glow item frames and item displays are
						// excluded. Entities with no attached PlayerVariables are judged by a
						// newly constructed default instance instead of failing.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay) && !(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							// The damage source uses the player-attack damage type but names no
							// attacking entity. Iron deals 9, netherite 12 and diamond 11.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK)), 9);
							// Slowness at amplifier 1 (level II) lasts 30 ticks. The two false
							// arguments make it non-ambient and hide its particles. It is applied
							// only on the logical server.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1, false, false));
						}
					}
				}
				// Two identical bursts of 20 flame particles, spread 2, 0.3 and 2 on x, y and z
				// with speed 0, give 40 particles in all. They are sent only when the world is a
				// ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 20, 2, 0.3, 2, 0);
				// The server plays the sound at the block position for nearby players, the null
				// player meaning none is left out. A client-side level plays it locally instead.
				// Volume is 1 and pitch 2.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
				// The visual effect entity is spawned only on a ServerLevel. Its motion is zeroed
				// so it stays where it appeared.
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.BERSERK_ARMOR_ABILITY_VFX.get()
							.spawn(_serverLevel, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// Reverses the +0.2 applied at activation. The reduction is relative to whatever
				// the base value is now, not a saved original, so any other change in between
				// carries through.
				if (entity instanceof LivingEntity _entity) {
					if (_entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
						_entity.getAttribute(Attributes.MOVEMENT_SPEED)
								.setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (double) 0.2);
				}
			});
			// Runs after the blast task (30 versus 26), so immunity and the in-use flag stay set
			// for the whole blast.
			RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
				{
					final boolean _setval = (boolean) false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						// AbilityUse is cleared here. This procedure only writes it and never
						// reads it.
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = (boolean) false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// The netherite branch repeats the iron sequence step for step. Only the blast damage
		// differs, 12 instead of 9.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET
				.get()) {
			if (entity instanceof LivingEntity _entity) {
				if (_entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (double) 0.2);
			}
			{
				final boolean _setval = (boolean) true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = (boolean) true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same timing as the iron branch: blast and speed reversal at 26, flag reset at 30.
			RpgStyleMoreWeaponsRMod.queueServerWork(26, () -> {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay) && !(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							// Netherite hits for 12 under the same box, filter and slowness rules
							// as the iron branch.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK)), 12);
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1, false, false));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 20, 2, 0.3, 2, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.BERSERK_ARMOR_ABILITY_VFX.get()
							.spawn(_serverLevel, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// Undoes this branch's +0.2 speed boost on the same attribute check used when it
				// was applied.
				if (entity instanceof LivingEntity _entity) {
					if (_entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
						_entity.getAttribute(Attributes.MOVEMENT_SPEED)
								.setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (double) 0.2);
				}
			});
			// Clears this branch's flags after its blast has already run.
			RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
				{
					final boolean _setval = (boolean) false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = (boolean) false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// The diamond branch repeats the same sequence, with blast damage of 11.
		if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET
				.get()) {
			if (entity instanceof LivingEntity _entity) {
				if (_entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (double) 0.2);
			}
			{
				final boolean _setval = (boolean) true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = (boolean) true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The diamond blast is queued on the same 26 delay as the other two branches.
			RpgStyleMoreWeaponsRMod.queueServerWork(26, () -> {
				{
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay) && !(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							// Diamond hits for 11, between iron's 9 and netherite's 12.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK)), 11);
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1, false, false));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, entity.getX(), entity.getY(), entity.getZ(), 20, 2, 0.3, 2, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.BERSERK_ARMOR_ABILITY_VFX.get()
							.spawn(_serverLevel, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// The diamond speed reversal subtracts 0.2 from the current base value, like the
				// other branches.
				if (entity instanceof LivingEntity _entity) {
					if (_entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
						_entity.getAttribute(Attributes.MOVEMENT_SPEED)
								.setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (double) 0.2);
				}
			});
			// The diamond flag reset runs at 30, after this branch's blast at 26.
			RpgStyleMoreWeaponsRMod.queueServerWork(30, () -> {
				{
					final boolean _setval = (boolean) false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clearing Immunnity last lets the wearer be hit again by later blasts,
					// whether its own or another wearer's.
					final boolean _setval = (boolean) false;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
