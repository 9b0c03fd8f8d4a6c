/*
 * Handles a right-click with the diamond knife for a server player whose assassin_class
 * advancement is done. It only acts when the knife is in the offhand and the AbilityUse flag is
 * not set, and the sneak key picks one of two abilities. Without sneaking, it saves the player's
 * position and base jump and walk values into the synced player variables and roots the player
 * with a zero-multiplier modifier. It then queues strikes at 2, 8, 14 and 18 ticks ahead of that
 * saved position, plus a reset task at 18 ticks that clears the flags and restores the saved
 * values. While sneaking, it adds 0.025 to base walk speed and gives hidden Haste for 80 ticks,
 * and a queued task takes the 0.025 off again. AbilityUse blocks both branches while the strike
 * sequence runs, and the Immunnity flag keeps the caster out of their own strikes.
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
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no per-player state itself: flags, saved position and base values live in the
 * PlayerVariables attachment. The queued lambdas capture the entity and world and act on them when
 * they fire.
 */
public class DiamondKnifeRightclickedProcedure {
	/**
	 * One id serves the root modifier on both movement speed and jump strength.
	 * addOrUpdateTransientModifier replaces a modifier with the same id instead of stacking a
	 * second one, and the reset task removes both by this id.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:diamond_knife_root");
	/**
	 * The two ability blocks below are tested one after the other on every call. The flurry block
	 * sets AbilityUse before the sneak block reads it, and the opposite sneak checks also keep
	 * them from both running on one call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Caster's facing captured once at activation and used only to orient the effect entity;
		// it stays 0 unless the strike branch runs.
		double yaw = 0;
		// Requiring a ServerPlayer keeps both abilities on the logical server and gives access to
		// the advancement tracker. Any other entity, including a client-side player, skips both
		// branches.
		if (entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel
				&& (_plr1.getAdvancements().getOrStartProgress(_plr1.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class")))).isDone()) {
			// getExistingData reads without attaching data, and a missing attachment falls back to
			// a fresh PlayerVariables. Once set true below, this flag blocks any new activation
			// until the reset task at 18 ticks clears it.
			if (!(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse) {
				// The gate tests the offhand item, while the cooldown and durability loss below
				// apply to the stack passed in to execute.
				if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()) && !entity.isShiftKeyDown()) {
					{
						boolean _setval = true;
						// getData returns the attachment, creating it if absent, so Optional.of
						// always holds a value and the lambda always runs. Each field write here
						// is followed by its own sync call.
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							capability.AbilityUse = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					yaw = (entity.getYRot());
					// Remember the start position and base attributes so they can be restored when the ability ends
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
						// Base values rather than totals are stored, so the reset task can put
						// them back with setBaseValue. An entity lacking the attribute stores 0,
						// but the reset skips attributes the entity lacks.
						double _setval = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) ? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue() : 0;
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							capability.Jump = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0;
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							capability.Walk = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// 100 ticks is 5 seconds at 20 ticks per second. Item cooldowns apply to every
					// stack of the item, not only this one, and outlast the 18-tick strike
					// sequence.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
					// Durability loss only happens on a server level. The empty callback means
					// nothing extra is done if the stack breaks.
					if (world instanceof ServerLevel _level) {
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					}
					{
						boolean _setval = true;
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							// Set before any strike is queued, so the caster passes the Immunnity
							// check and is skipped by every strike. The reset task clears it.
							capability.Immunnity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level) {
						// The effect entity spawns at the block containing the saved start
						// position. For example, a start of (10.7, 64.0, -3.2) gives block (10,
						// 64, -4).
						Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get().spawn(_level,
								BlockPos.containing(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata,
										entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata,
										entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata),
								MobSpawnType.MOB_SUMMONED);
						// spawn can return null, so orientation is only set on success. The entity
						// then takes the caster's yaw for rotation, body and head, and its
						// velocity is zeroed.
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) yaw);
							entityToSpawn.setYBodyRot((float) yaw);
							entityToSpawn.setYHeadRot((float) yaw);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					// Root the player in place while the ability plays out; the modifiers are transient and never saved
					if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
						AttributeInstance _attribute = (entity instanceof LivingEntity _livEnt8a && _livEnt8a.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt8a.getAttribute(Attributes.MOVEMENT_SPEED) : null;
						if (_attribute != null)
							_attribute.addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
					}
					if ((entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))) {
						AttributeInstance _attribute = (entity instanceof LivingEntity _livEnt11a && _livEnt11a.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) ? _livEnt11a.getAttribute(Attributes.JUMP_STRENGTH) : null;
						if (_attribute != null)
							_attribute.addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
					}
					// First of three matching strikes, at 2, 8 and 14 ticks. Each recomputes its
					// center from the saved start position and the look direction read when the
					// task runs, so the player can still aim by turning while rooted.
					RpgStyleMoreWeaponsRMod.queueServerWork(2, () -> {
						{
							// Center is one block ahead of the saved feet position along the unit
							// look vector. For example, a start of (10, 64, 20) looking straight
							// along +Z gives a center of (10, 64, 21).
							final Vec3 _center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 1);
							// inflate(2.5) grows the zero-size box into a 5-block cube. For the
							// center (10, 64, 21) that spans (7.5, 61.5, 18.5) to (12.5, 66.5,
							// 23.5). Targets are handled nearest first by squared distance.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2.5)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Dropped items, item frames, glow item frames and item displays
								// are excluded, so loose or displayed items are not hit.
								if (!((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay))) {
									// Entities whose Immunnity flag is set are skipped, including
									// the caster while the sequence runs. Entities without the
									// attachment are checked against the fallback instance
									// instead.
									if (!(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
										// Deals 6.1 damage of the mob-attack type; the damage
										// source carries no attacking entity.
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK)), 6.1F);
										// Slowness with amplifier 5 (level VI) for 60 ticks, 3
										// seconds, is applied again on every strike that reaches a
										// living target.
										if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide()) {
											_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
										}
									}
								}
							}
						}
						// The sound plays at the coordinates passed to execute, not at the saved
						// start position or the strike center. The null player in the server call
						// means the caster hears it too.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong"))),
										SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.playLocalSound(x, y, z, (BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong"))),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						// Sends 3 sweep particles at the strike center, spread up to 1 block on
						// each axis, with speed 0.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 1, 3, 1, 1, 1, 0);
					});
					// Second strike, the same as the one at 2 ticks but 6 ticks later, again
					// centered one block ahead of the saved position.
					RpgStyleMoreWeaponsRMod.queueServerWork(8, () -> {
						{
							final Vec3 _center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 1);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2.5)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay))) {
									if (!(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK)), 6.1F);
										if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide()) {
											_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
										}
									}
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong"))),
										SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.playLocalSound(x, y, z, (BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong"))),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 1, 3, 1, 1, 1, 0);
					});
					// Third strike, the same as the first two, at 14 ticks.
					RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
						{
							final Vec3 _center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 1);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2.5)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay))) {
									if (!(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK)), 6.1F);
										if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide()) {
											_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
										}
									}
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong"))),
										SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.playLocalSound(x, y, z, (BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong"))),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 1,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 1, 3, 1, 1, 1, 0);
					});
					// The final strike reaches twice as far, with its center 2 blocks ahead along
					// the look vector. For example, a start of (10, 64, 20) looking along +X gives
					// (12, 64, 20). It uses the crit sound and adds 20 crit particles to the
					// sweep.
					RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
						{
							final Vec3 _center = new Vec3((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 2,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2.5)), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay))) {
									if (!(entityiterator.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK)), 6.1F);
										if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide()) {
											_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
										}
									}
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit"))),
										SoundSource.PLAYERS, (float) 1, (float) 1);
							} else {
								_level.playLocalSound(x, y, z, (BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit"))),
										SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 2,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2, 3, 1, 1, 1, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CRIT, (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.getLookAngle().x * 2,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.getLookAngle().y * 2,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.getLookAngle().z * 2, 20, 1, 1, 1, 0);
					});
					// Reset task queued for the same tick as the final strike. It clears
					// AbilityUse and Immunnity, then restores base speed and jump from the saved
					// Walk and Jump before removing the root modifiers. After this, only the
					// 100-tick item cooldown still limits the next activation.
					RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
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
						if ((entity instanceof LivingEntity _livEnt38 && _livEnt38.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
							AttributeInstance _attribute = (entity instanceof LivingEntity _livEnt38a && _livEnt38a.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
									? _livEnt38a.getAttribute(Attributes.MOVEMENT_SPEED)
									: null;
							if (_attribute != null) {
								// Writes back the saved base instead of undoing a difference, so
								// any base change made during the 18 ticks is replaced by the
								// value from activation.
								_attribute.setBaseValue((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Walk);
								_attribute.removeModifier(ROOT_MODIFIER_ID);
							}
						}
						if ((entity instanceof LivingEntity _livEnt41 && _livEnt41.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))) {
							AttributeInstance _attribute = (entity instanceof LivingEntity _livEnt41a && _livEnt41a.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
									? _livEnt41a.getAttribute(Attributes.JUMP_STRENGTH)
									: null;
							if (_attribute != null) {
								// Jump base is restored the same way as walk speed, from the value
								// saved at activation.
								_attribute.setBaseValue((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Jump);
								_attribute.removeModifier(ROOT_MODIFIER_ID);
							}
						}
					});
				}
			}
		}
		// Sneak variant with the same class, AbilityUse and offhand checks, so it cannot start
		// while a strike sequence holds the flag.
		if (entity instanceof ServerPlayer _plr43 && _plr43.level() instanceof ServerLevel
				&& (_plr43.getAdvancements().getOrStartProgress(_plr43.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class")))).isDone()) {
			if (!(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse) {
				if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()) && entity.isShiftKeyDown()) {
					// Adds 0.025 to whatever the base currently is, so a base of 0.1 becomes 0.125
					// for the next 80 ticks.
					if ((entity instanceof LivingEntity _livEnt) && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
						AttributeInstance _attribute = (entity instanceof LivingEntity _livEnt48 && _livEnt48.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt48.getAttribute(Attributes.MOVEMENT_SPEED) : null;
						if (_attribute != null)
							_attribute.setBaseValue(((entity instanceof LivingEntity _livEnt49 && _livEnt49.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt49.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + 0.025);
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 80, 0, false, false));
					// Removes 0.025 from whatever the base speed is 80 ticks later, not from a
					// saved value. Any other change to the base in between, such as the flurry's
					// restore, carries through this subtraction.
					RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
						if ((entity instanceof LivingEntity _livEnt) && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
							AttributeInstance _attribute = (entity instanceof LivingEntity _livEnt55 && _livEnt55.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt55.getAttribute(Attributes.MOVEMENT_SPEED) : null;
							if (_attribute != null)
								_attribute.setBaseValue(((entity instanceof LivingEntity _livEnt56 && _livEnt56.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) ? _livEnt56.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - 0.025);
						}
					});
					// 160 ticks is 8 seconds, twice the buff's length, so the buff has ended
					// before this item can trigger it again.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack.getItem(), 160);
					// As in the strike branch, durability loss happens only on a server level and
					// nothing extra runs if the stack breaks.
					if (world instanceof ServerLevel _level) {
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					}
				}
			}
		}
	}
}
