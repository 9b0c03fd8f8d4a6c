/*
 * Runs the iron battle axe's right-click ability on the server for a player who has completed the
 * berserk_class advancement and is not already mid-ability. Use while standing stores the player's
 * position, roots the player, and queues three delayed area strikes, sounds and visual-effect
 * entities. Use while sneaking queues a single ground strike and does not root the player. Both
 * paths use the AbilityUse and Immunnity player variables as a lock and a self-hit guard: they are
 * set at activation and cleared by each path's last queued task. Strike tasks read the stored
 * position but the look direction at the moment each task runs.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
 * Holds only static members and no instance state, so everything the queued tasks need later lives
 * in the player's variables.
 */
public class IronBattleAxeRightclickedProcedure {
	/**
	 * One identifier serves the root modifier on both speed and jump. addOrUpdateTransientModifier
	 * replaces a modifier with this ID instead of stacking a second one, and the restore task
	 * removes it by the same ID.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:iron_battle_axe_root");
	/**
	 * The x, y, z arguments are the call-time coordinates, used for the small flame particles and
	 * every sound, while strike centres come from the stored Xdata/Ydata/Zdata. The two branches
	 * test opposite sneak states, and the second re-reads AbilityUse, which the first has just
	 * set, so one call runs at most one branch.
	 */
	@SuppressWarnings("null")
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Yaw captured at activation, used only to turn the spawned visual-effect entities toward
		// where the player faced when the ability began.
		double angle = 0;
		// Main ability: three timed strikes in front of the stored position while the player is rooted
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel && (_plr0.getAdvancements().getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone())
				&& !(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AbilityUse) && !(entity.isShiftKeyDown())) {
			{
				// Set first, so a repeated right-click during the ability fails the AbilityUse
				// test of both branches until the tick-80 reset.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}
			angle = entity.getYRot();
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The position is snapshotted into player variables because the queued lambdas run
				// later, and every strike reads it back from there as its fixed anchor.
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
			// Remember base jump and walk values so they can be restored after the player is rooted
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// These base values are saved before the root is applied, and the restore step
				// writes them back. The value is 0 when the
				// attribute is missing, and the restore step skips that case.
				_vars.Jump = entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
						? _livEnt4.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
						: 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Walk = entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt5.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0;
				_vars.syncPlayerVariables(entity);
			}
			// The 200-tick item cooldown outlasts the 80-tick AbilityUse lock.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 200);
			if (world instanceof ServerLevel _level) {
				// Costs one durability point per activation; the break callback is empty.
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The strike filters skip any entity whose Immunnity is true, so the caster is
				// never hit by its own strikes, and strikes from this axe used by another player
				// also skip this player until the tick-80 reset.
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}
			// First strike at tick 14. The centre is the stored position plus twice the look
			// vector read when the task runs, so turning while rooted redirects it. Example:
			// stored (100, 64, 200) and look (0, 0, 1) give centre (100, 64, 202); inflate(2.5)
			// makes a 5-block cube from (97.5, 61.5, 199.5) to (102.5, 66.5, 204.5).
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				{
					final Vec3 _center = new Vec3(
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)));
					// Sorting nearest-first only sets the order in which hits are applied, not
					// which entities are hit.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Filter shared by every strike: item entities, item frames, glow item
						// frames and item displays are skipped. A target is hit if its Team is 0
						// or differs from the caster's, and never if its Immunnity is set. A
						// caster on Team 0 still hits Team 0 targets, and teammates on a nonzero
						// team are spared.
						if (!(entityiterator instanceof ItemEntity || (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame) || (entityiterator instanceof Display.ItemDisplay))
								&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == 0 || !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
								&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
							// The damage source is built from the damage type alone, so it names
							// no attacking entity; each hit deals 9.
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 9);
							// Only the first strike applies slowness: 60 ticks at amplifier 5.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
						}
					}
				}
				// These flames appear at the call-time x, y, z rather than at the strike centre.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1, 1, 1, 0);
				// Second strike, 16 ticks after the first (tick 30). It uses inflate(5.5), an
				// 11-block cube and the widest area in this file, and deals damage without
				// slowness.
				RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
					{
						final Vec3 _center = new Vec3(
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)));
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity || (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame) || (entityiterator instanceof Display.ItemDisplay))
									&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == 0 || !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
									&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 9);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1, 1, 1, 0);
					// Third strike, 23 ticks after the second. It is back to the 5-block cube and
					// adds an upward push of 0.7 to each target hit.
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						{
							final Vec3 _center = new Vec3(
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)));
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity || (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame) || (entityiterator instanceof Display.ItemDisplay))
										&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == 0 || !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
										&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 9);
									entityiterator.push(0, 0.7, 0);
								}
							}
						}
						// Flame and ash are centred on the recomputed strike centre, spread 2
						// blocks horizontally and 0.3 vertically.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)), 20, 2, 0.3, 2, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)), 20, 2, 0.3, 2, 0);
					});
				});
			});
			if (world instanceof ServerLevel _level) {
				// Both effect entities spawn at once in the block containing the stored position,
				// turned to the activation yaw and given zero motion. spawn may return null, hence
				// the check.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().spawn(_level,
						BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata)),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) angle);
					entityToSpawn.setYBodyRot((float) angle);
					entityToSpawn.setYHeadRot((float) angle);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get().spawn(_level,
						BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata)),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) angle);
					entityToSpawn.setYBodyRot((float) angle);
					entityToSpawn.setYHeadRot((float) angle);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// This roots the player: a transient modifier cuts speed and jump to 0 until the
			// restore at tick 65.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_entity.getAttribute(Attributes.MOVEMENT_SPEED).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
				_entity.getAttribute(Attributes.JUMP_STRENGTH).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
			// Sound timeline, with each delay counted from the previous task: heavy swings at
			// ticks 12 and 32, a fire whoosh at 49 and a rock impact at 61, all at the call-time
			// position.
			RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Passing a null player to playSound on the server sends the sound to
						// every nearby client, the caster included; playLocalSound handles a
						// client-side level.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
				RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					RpgStyleMoreWeaponsRMod.queueServerWork(17, () -> {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// Volumes of 15 and 20 make the fire and impact sounds carry much
								// farther than the swings at volume 1.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 15, 15);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 15, 15, false);
							}
						}
						RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:rockimpact")), SoundSource.PLAYERS, 20, 20);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:rockimpact")), SoundSource.PLAYERS, 20, 20, false);
								}
							}
						});
					});
				});
			});
			// Restoring at tick 65 comes after the last strike at tick 53. It must stay earlier
			// than the AbilityUse reset at tick 80, so the root is lifted before a new activation
			// can start.
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				// Writing the saved base back before removing the modifier returns speed to its
				// pre-ability base even if the base changed meanwhile.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
					_entity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Walk));
					_entity.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ROOT_MODIFIER_ID);
				}
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
					_entity.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Jump));
					_entity.getAttribute(Attributes.JUMP_STRENGTH).removeModifier(ROOT_MODIFIER_ID);
				}
			});
			// Clearing AbilityUse reopens both branches, and clearing Immunnity lets strikes hit
			// this player again; every task that reads the stored position has run by now.
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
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
		// Sneaking variant: a single ground strike in front of the player
		if (entity instanceof ServerPlayer _plr30 && _plr30.level() instanceof ServerLevel && (_plr30.getAdvancements().getOrStartProgress(_plr30.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone())
				&& !(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).AbilityUse) && (entity.isShiftKeyDown())) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}
			// The sneaking branch overwrites the same stored position as the standing branch. The
			// AbilityUse lock keeps the two from overlapping, because each branch clears it only
			// after all its position-reading tasks have run.
			angle = entity.getYRot();
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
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
			// The 100-tick cooldown is half that of the standing ability and still outlasts this
			// branch's 45-tick lock.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
			if (world instanceof ServerLevel _level) {
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}
			// Single strike at tick 20. The centre takes only the horizontal look components plus
			// the stored Y, so pitch does not lift it. Example: stored (100, 64, 200) and look
			// (0.6, -0.8, 0) give centre (101.2, 64, 200), and inflate(3) spans a 6-block cube
			// around it.
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				{
					final Vec3 _center = new Vec3(
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)));
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity || (entityiterator instanceof ItemFrame) || (entityiterator instanceof GlowItemFrame) || (entityiterator instanceof Display.ItemDisplay))
								&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == 0 || !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team == entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Team))
								&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Immunnity)) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), 9);
							// Slowness here lasts 30 ticks at amplifier 1, with the ambient and
							// particle flags off.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1, false, false));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1, 1, 1, 0);
				// These particles add look.y * 2 to Y, so unlike the hit centre they move up or
				// down with the player's pitch.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)), 20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata + (entity.getLookAngle().y() * 2)),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2)), 20, 2, 0.3, 2, 0);
			});
			if (world instanceof ServerLevel _level) {
				// The effect entity is placed using the look direction at activation, while the
				// strike uses the look direction at tick 20, so the two can differ if the player
				// turns.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get()
						.spawn(_level,
								BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Xdata + (entity.getLookAngle().x() * 2)),
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Ydata), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).Zdata + (entity.getLookAngle().z() * 2))),
								MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) angle);
					entityToSpawn.setYBodyRot((float) angle);
					entityToSpawn.setYHeadRot((float) angle);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// One swing sound at tick 11, before the strike at tick 20.
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Release at tick 45. There are no attributes to restore because this branch never
			// roots the player.
			RpgStyleMoreWeaponsRMod.queueServerWork(45, () -> {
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
