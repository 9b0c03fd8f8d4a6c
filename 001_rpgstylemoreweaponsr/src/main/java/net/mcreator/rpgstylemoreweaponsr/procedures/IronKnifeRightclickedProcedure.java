/*
 * Runs the dual-wielded iron knife ability for a player who has completed the assassin_class
 * advancement and is not already mid-ability. Standing use starts a four-hit flurry just ahead of
 * the player, while sneaking use starts one delayed poison strike about three blocks ahead. Both
 * paths write the cast origin, damage and flags into the caster's PLAYER_VARIABLES, then queue
 * closures through queueServerWork that read those fields back when they run. AbilityUse blocks
 * another cast until the last queued closure clears it, and Immunnity keeps the caster out of its
 * own hit filter in the meantime. Each strike collects entities in a box around a point, drops
 * items, frames, item displays, teammates and immune entities, and deals PLAYER_ATTACK damage to
 * the rest.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModParticleTypes;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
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
 * Apart from the modifier id, per-cast values live in the caster's PLAYER_VARIABLES rather than in
 * this class, which is how the queued closures reach the damage, origin and flags set at cast
 * time.
 */
public class IronKnifeRightclickedProcedure {
	/**
	 * Id shared by the speed and jump rooting modifiers: the flurry adds them under this id and
	 * the delay-18 cleanup removes them by it, so both places must use the same id. Because
	 * addOrUpdateTransientModifier replaces a modifier with the same id, a repeated root does not
	 * stack.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:iron_knife_root");
	/**
	 * x, y and z are captured by every queued closure but only serve as the sound position; strike
	 * centres come from the stored Xdata, Ydata and Zdata. The two ability blocks below are
	 * checked in turn, and at most one fires per call because they need opposite sneak states.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the spawned effect entity just long enough to turn it to the cast yaw; it stays
		// null off a server level or when spawn returns null.
		Entity entityToSpawn = null;
		double yaw = 0;
		// Gate for the standing flurry: only a ServerPlayer in a ServerLevel with assassin_class
		// done, and not still flagged AbilityUse by an earlier cast.
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel
				&& _serverPlayer.getAdvancements().getOrStartProgress(_serverPlayer.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()
				&& !entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AbilityUse) {
			// Both hands must hold the iron knife and the player must not be sneaking; the
			// sneaking case goes to the second block.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get() && entity.isShiftKeyDown() == false) {
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Per-hit damage for all four flurry hits; each closure reads it from the
					// caster when it runs instead of capturing it here.
					_vars.WeaponAbilityDamage = 5.1;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Set before any work is queued, so a repeat use fails the AbilityUse guard
					// until the delay-18 cleanup clears it.
					_vars.AbilityUse = true;
					_vars.syncPlayerVariables(entity);
				}
				yaw = entity.getYRot();
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// The cast origin is frozen here, but each hit adds the player's look vector
					// as read when that hit runs, so turning between hits moves the strike while
					// the origin stays put.
					_vars.Xdata = entity.getX();
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.Ydata = entity.getY();
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.Zdata = entity.getZ();
					_vars.syncPlayerVariables(entity);
				}
				// remember the base jump and walk values so they can be restored once the ability ends
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// This snapshot is taken before the player is rooted below, so the restore
					// at tick 18 writes back the pre-cast base values.
					_vars.Jump = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
							? _livingEntity.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
							: 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.Walk = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
							? _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
							: 0;
					_vars.syncPlayerVariables(entity);
				}
				// A 100-tick cooldown on the item in use; together with AbilityUse it limits how
				// often the flurry can start.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
				// Costs one durability point, only on a server level; the break callback is empty.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stk -> {
					});
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// While true, the caster fails the hit filter's Immunnity test, so its own
					// flurry cannot damage it even though the caster stands inside the hit box.
					_vars.Immunnity = true;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level) {
					// The effect entity spawns at the block containing the stored origin and is
					// turned to the cast yaw with zero motion, so it faces where the player looked
					// when casting.
					entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get()
							.spawn(_level, BlockPos.containing(
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot((float) yaw);
						entityToSpawn.setYBodyRot((float) yaw);
						entityToSpawn.setYHeadRot((float) yaw);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// root the player in place while the ability plays out; the modifiers are transient and never saved
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
				// A -1 ADD_MULTIPLIED_TOTAL modifier multiplies the final value by (1 + -1) = 0,
				// so a speed of 0.1 becomes 0.0 and jump strength drops to 0 as well. Entities
				// without an attribute are skipped here, just as the cleanup skips them.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
					_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
				// Four hits are queued, at delays 2, 8, 14 and 18. The first three share one shape
				// and differ only in slowness duration; the last reaches two blocks ahead, applies
				// no slowness and uses the crit sound.
				RpgStyleMoreWeaponsRMod.queueServerWork(2, () -> {
					{
						// The centre is one block along the current look vector from the stored
						// origin: origin (10, 64, 5) facing +Z gives (10, 64, 6), and inflate(2.5)
						// turns that point into a 5-block cube from (7.5, 61.5, 3.5) to (12.5,
						// 66.5, 8.5).
						final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (1));
						// Sorting by squared distance to the centre only sets the order, nearest
						// first; every entity in the box is still visited.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Hit filter: skip dropped items, item frames, glow item frames and
							// item displays. Hit a target whose Team is 0 or differs from the
							// caster's, so with caster Team 2, a Team 2 target is spared while
							// Team 0 or 3 targets are hit. Skip anything with Immunnity set.
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) == 0
											|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
									&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
								// The damage source is built from the damage type alone, with no
								// entity passed, and the amount is the caster's
								// WeaponAbilityDamage at the moment this closure runs.
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
										(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).WeaponAbilityDamage));
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.level().isClientSide()) {
										// Amplifier 5 is Slowness VI. The durations 18, 12 and 6
										// at delays 2, 8 and 14 each sum to 20, so if the queue
										// delay counts ticks as effect durations do, all three
										// slows end together.
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 18, 5));
									}
							}
						}
					}
					{
						// The sound plays at the x, y, z given to execute, not at the strike
						// centre.
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								// A null player argument sends the sound to every nearby player,
								// the caster included; the else branch only plays it locally on
								// this client.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// Three sweep particles at the same centre as the hit, spread 1 on each
						// axis, speed 0.
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (1), 3, 1, 1, 1, 0);
					}
				});
				// Second hit, the same as the first except that slowness lasts 12.
				RpgStyleMoreWeaponsRMod.queueServerWork(8, () -> {
					{
						final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (1));
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) == 0
											|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
									&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
										(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).WeaponAbilityDamage));
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.level().isClientSide()) {
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 12, 5));
									}
							}
						}
					}
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (1), 3, 1, 1, 1, 0);
					}
				});
				// Third hit; slowness here lasts 6.
				RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
					{
						final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (1));
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) == 0
											|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
									&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
										(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).WeaponAbilityDamage));
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.level().isClientSide()) {
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 6, 5));
									}
							}
						}
					}
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (1),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (1), 3, 1, 1, 1, 0);
					}
				});
				// Final flurry hit: the centre moves to two blocks along the look vector, so
				// origin (10, 64, 5) facing +Z gives (10, 64, 7), with the same 2.5 inflation.
				RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
					{
						final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (2));
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) == 0
											|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
									&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
										(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).WeaponAbilityDamage));
							}
						}
					}
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (2), 3, 1, 1, 1, 0);
					}
					if (world instanceof ServerLevel _level) {
						// Twenty ash particles are added on top of the sweep at the same point.
						_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata) + (entity.getLookAngle()).x * (2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata) + (entity.getLookAngle()).y * (2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata) + (entity.getLookAngle()).z * (2), 20, 1, 1, 1, 0);
					}
				});
				// Cleanup shares delay 18 with the final hit. Clearing AbilityUse reopens the cast
				// guard, and clearing Immunnity lets the caster be hit again.
				RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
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
					// Removes the rooting modifiers and restores the pre-cast base values saved in
					// Walk and Jump. Attribute modifiers applied by other sources stay as they
					// were.
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
						_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Walk));
						_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ROOT_MODIFIER_ID);
					}
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
						_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Jump));
						_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).removeModifier(ROOT_MODIFIER_ID);
					}
				});
			}
		}
		// Gate for the sneaking strike, the same as the flurry's apart from the sneak test. Since
		// the flurry sets AbilityUse, this guard also fails on a call that has just started the
		// flurry.
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel
				&& _serverPlayer.getAdvancements().getOrStartProgress(_serverPlayer.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()
				&& !entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AbilityUse) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get() && entity.isShiftKeyDown() == true) {
				// This path spends durability before setting the cooldown, and puts the cooldown
				// on the IRON_KNIFE item itself rather than on itemstack's item.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stk -> {
					});
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get(), 100);
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Twice the flurry's per-hit damage, dealt once at delay 22.
					_vars.WeaponAbilityDamage = 10.2;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Becomes the poison amplifier at the strike; 0 gives Poison I.
					_vars.WeaponEffectLevel = 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// The caster stays immune and flagged busy until the delay-25 cleanup, which
					// comes three after the strike at 22.
					_vars.Immunnity = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.AbilityUse = true;
					_vars.syncPlayerVariables(entity);
				}
				yaw = entity.getYRot();
				// the strike lands three blocks ahead of the player
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Only the horizontal look components are scaled and Ydata keeps the player's
					// height, so distance shrinks with pitch. Looking level along (0.6, 0, 0.8)
					// from (0, 64, 0) stores (1.8, 64, 2.4), three blocks away, while looking down
					// along (0, -0.8, 0.6) gives an offset of only 1.8.
					_vars.Xdata = (entity.getX()) + (entity.getLookAngle()).x * (3);
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.Ydata = entity.getY();
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.Zdata = (entity.getZ()) + (entity.getLookAngle()).z * (3);
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level) {
					// Unlike the flurry effect, this one spawns at the player's own block, not at
					// the stored strike point, and faces the cast yaw.
					entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_KNIFE_ABILITY.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot((float) yaw);
						entityToSpawn.setYBodyRot((float) yaw);
						entityToSpawn.setYHeadRot((float) yaw);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// The strike centre is the stored point with no look offset, so turning after the
				// cast does not move it; inflate(1.75) gives a 3.5-block cube around it.
				RpgStyleMoreWeaponsRMod.queueServerWork(22, () -> {
					{
						final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata));
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) == 0
											|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team) != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
									&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
										(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).WeaponAbilityDamage));
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.level().isClientSide()) {
										// Slowness VI for 30.
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 5));
									}
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.level().isClientSide()) {
										// Poison for 100 with WeaponEffectLevel cast to int as its
										// amplifier; the value is read from the caster at strike
										// time.
										_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).WeaponEffectLevel)));
									}
							}
						}
					}
					// Forty POISION particles at the strike point, spread 2, 1 and 2 on x, y and
					// z.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (RpgStyleMoreWeaponsRModParticleTypes.POISION.get()), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata), 40, 2, 1, 2, 0);
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								// The heavyswing sound in the NEUTRAL category at the execute
								// coordinates, with the same server and client split as the
								// flurry.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				});
				// Cleanup for the sneaking strike. This path changes no attributes, so only the
				// two flags are reset.
				RpgStyleMoreWeaponsRMod.queueServerWork(25, () -> {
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
	}
}
