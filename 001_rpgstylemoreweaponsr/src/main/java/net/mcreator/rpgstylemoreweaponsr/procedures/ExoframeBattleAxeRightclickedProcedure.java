/*
 * Runs a weapon's right-click ability for server players who have completed the berserk_class
 * advancement, choosing between two attacks by whether the player is sneaking. Each attack records
 * the start position in the shared player variables, locks reuse through AbilityUse and marks the
 * wielder with Immunnity. It then queues delayed server tasks that damage entities in a box ahead
 * of that stored position, play sounds and particles, and clear both flags at the end. The
 * standing attack chains three hits and roots the player with transient attribute modifiers, which
 * are removed before the unlock; the sneaking attack is a single, shorter strike with no root.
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
import net.neoforged.neoforge.network.PacketDistributor;

public class ExoframeBattleAxeRightclickedProcedure {
	/**
	 * The speed root and the jump root share one modifier ID, so the tick-65 task lifts each with
	 * a single removeModifier call per attribute.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:exoframe_root");

	/**
	 * x, y and z feed only the sounds and the small flame bursts. Hit boxes and effect-entity
	 * placement come from the stored Xdata/Ydata/Zdata instead. itemstack supplies the item for
	 * the cooldown and takes the durability loss.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// vfx and yaw are shared by both branches. At most one branch runs per call, because the
		// two need opposite sneaking states and the first branch sets AbilityUse before the second
		// condition is checked.
		Entity vfx = null;
		double yaw = 0;
		// The standing branch needs a server-side player, the completed berserk_class advancement,
		// no ability in progress and no sneaking. If any check fails, including for a non-player
		// entity, the branch is skipped with no effect.
		if (entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel
				&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse == false
				&& !entity.isShiftKeyDown()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Damage is stored rather than kept local because each queued hit reads
				// WeaponAbilityDamage when it fires; anything that rewrites this field before tick
				// 53 changes the hits still to come.
				_vars.WeaponAbilityDamage = 13.5;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// AbilityUse is the re-entry lock checked in both branch conditions. It stays true
				// until the tick-80 task clears it, so another right-click during the combo does
				// nothing here.
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}
			// Yaw is captured once, so the effect entity faces where the player faced at the
			// start, not later.
			yaw = entity.getYRot();
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The start position is anchored here. All three hit boxes are centred two blocks
				// from this point along the look direction at the moment of each hit, not around
				// where the player stands later.
				_vars.Xdata = (double) entity.getX();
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
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Walk and Jump are saved here, and the tick-65 task restores exactly what is
				// stored here.
				_vars.Jump = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
						? _livEnt.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
						: 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The base value is saved, not the current value. The root below is a modifier and
				// leaves the base untouched, so the tick-65 write mostly restores the same number,
				// but it also discards any base change made in between.
				_vars.Walk = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
						? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
						: 0;
				_vars.syncPlayerVariables(entity);
			}
			// The item cooldown is 200 ticks, longer than the 80 ticks the combo holds AbilityUse,
			// so the item stays blocked after the player lock is released.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 200);
			// One durability point is taken, only when the world is a server level; the callback
			// run on breakage is empty.
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Immunnity makes the hit loops below skip this entity. That keeps the wielder,
				// who can stand inside the 2.5 and 5.5 inflated boxes, from hitting themselves
				// until tick 80.
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level) {
				// The effect entity spawns at the block that contains the stored position. spawn
				// can return null, which the check below handles.
				vfx = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().spawn(_level,
						BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata),
						MobSpawnType.MOB_SUMMONED);
				if (vfx != null) {
					vfx.setYRot((float) yaw);
					vfx.setYBodyRot((float) yaw);
					vfx.setYHeadRot((float) yaw);
					// Zeroing velocity keeps the effect entity on the spot where it spawned.
					vfx.setDeltaMovement(0, 0, 0);
				}
			}
			// The wielder is rooted in place while the combo plays out
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_entity.getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
			// ADD_MULTIPLIED_TOTAL with -1 multiplies the final value by 1 + (-1) = 0. A base
			// speed of 0.1 and a jump strength of 0.42 both become 0 while the modifier is
			// present.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
				_entity.getAttribute(Attributes.JUMP_STRENGTH).addTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
			// Resistance lasts 60 ticks at amplifier 5, with ambient and particles off. In
			// vanilla, Resistance cancels all damage from amplifier 4 up, which covers the first
			// three seconds, including hits at ticks 14 and 30.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 5, false, false));
			// Three delayed hits in front of the stored position
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				{
					// First hit, 14 ticks after use. Example: a stored position of (100, 64, 200)
					// with the player looking straight along +Z gives a centre of (100, 64, 202).
					// The look vector is read now, so turning during the delay swings the box
					// around the stored spot.
					Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2);
					// A zero-size box inflated by 2.5 becomes a 5 by 5 by 5 cube. Sorting by
					// squared distance makes nearer entities take the hit first, which only
					// changes the order in which effects are applied.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Dropped items, item frames and item displays are excluded from damage.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay)) {
							// Team 0 counts as no team, so such a target is hit even when the
							// wielder is also on team 0. Two entities that share the same non-zero
							// Team spare each other.
							if ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
									|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
								// Entities flagged Immunnity are skipped, which includes the
								// wielder, flagged above.
								if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
									// The source is a plain player-attack damage type with no
									// attacking entity attached. The amount is the stored
									// WeaponAbilityDamage cast to float, 13.5 unless it was
									// rewritten.
									entityiterator.hurt(
											new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									// Only the first standing hit slows targets: 60 ticks at
									// amplifier 5.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
								}
							}
						}
					}
					// These particles use the call's x, y, z, so they appear at the wielder's
					// start point rather than at the hit centre.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1.0, 1.0, 1.0, 0);
				}
				// The second hit is queued from inside the first, so it fires 16 ticks after it,
				// at tick 30 overall.
				RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
					{
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2);
						// Inflating by 5.5 gives an 11-block cube, the widest of the three hits.
						// This hit only deals damage, with no slowness or push.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
									&& !(entityiterator instanceof Display.ItemDisplay)) {
								if ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
									if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
										entityiterator.hurt(
												new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
												(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									}
								}
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1.0, 1.0, 1.0, 0);
					}
					// Third hit, 23 ticks after the second (tick 53 overall), back to the 2.5 box.
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						{
							Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)) {
									if ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
											|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
										if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
											entityiterator.hurt(
													new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
													(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
											// Each damaged target gets an upward push of 0.7,
											// which is added to its current velocity rather than
											// replacing it.
											entityiterator.push(0, 0.7, 0);
										}
									}
								}
							}
							// Flame and ash spread 2 blocks across but only 0.3 high around the
							// hit centre, a flat burst at the impact.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);
						}
					});
				});
			});
			// The sounds run as their own chain, each delay counted from the previous one: swings
			// at ticks 12 and 32, a fire whoosh at 49 and a rock impact at 61, all at the call's
			// x, y, z.
			RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// On the server, playSound with a null player sends the sound to every
						// nearby listener, the wielder included; the client branch would play it
						// only locally.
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
								// In vanilla, a volume above 1 widens the range at which the sound
								// can be heard, so the whoosh and the impact carry much farther
								// than the swings.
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
			// Restore the saved movement values
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				// This restore at tick 65 has to come before the unlock at tick 80. If a second
				// use could start while speed and jump were still held at zero, it would try to
				// apply the same root a second time.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
					// Removing by ROOT_MODIFIER_ID lifts the zero multiplier; if no modifier with
					// that ID is present, nothing changes.
					_entity.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ROOT_MODIFIER_ID);
					// The start-of-use base value is written back, replacing whatever base the
					// attribute has now.
					_entity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Walk);
				}
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
					_entity.getAttribute(Attributes.JUMP_STRENGTH).removeModifier(ROOT_MODIFIER_ID);
					_entity.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Jump);
				}
			});
			// Tick 80 ends the standing attack. Clearing AbilityUse lets either branch run again,
			// and clearing Immunnity makes this player hittable by these loops again. The
			// Resistance effect already ended at tick 60.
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
			// The animation starts at tick 7, before the first hit. On the server it is broadcast
			// to every player in the wielder's dimension; the client branch sets it directly.
			RpgStyleMoreWeaponsRMod.queueServerWork(7, () -> {
				if (world.isClientSide()) {
					PlayerAnimationsSetUPProcedure.setAnimationClientside((Player) entity, "attack_axe", false);
				}
				if (!world.isClientSide() && entity instanceof Player) {
					PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayerAnimationsSetUPProcedure.RpgStyleMoreWeaponsRModAnimationMessage("attack_axe", entity.getId(), false));
				}
			});
		}
		// Sneaking branch: the same gate as above, except that the player must be sneaking. It
		// runs a single strike and never saves or roots movement.
		if (entity instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
				&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone()
				&& (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse == false && entity.isShiftKeyDown()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.WeaponAbilityDamage = 13.5;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}
			// Here yaw only orients the second effect entity.
			yaw = entity.getYRot();
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Xdata = (double) entity.getX();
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
			// The cooldown is half the standing one, 100 ticks, against an AbilityUse lock of 45
			// ticks.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Immunnity keeps the wielder out of their own strike until tick 45.
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}
			// The single strike lands 20 ticks after use.
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				{
					// Unlike the standing hits, the centre keeps the stored Y and moves only along
					// the horizontal look components. Example: from (100, 64, 200), looking 45
					// degrees down along +Z gives a look vector of about (0, -0.71, 0.71) and a
					// centre of (100, 64, 201.41).
					Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2);
					// Inflating by 3 gives a 6-block cube.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay)) {
							if ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
									|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
								if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
									entityiterator.hurt(
											new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									// A lighter slow than the standing first hit: 30 ticks at
									// amplifier 1, with ambient and particles off.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1, false, false));
								}
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1.0, 1.0, 1.0, 0);
					// Unlike the box centre, the flame and ash include the vertical look
					// component, so they sit above or below the strike point when the player looks
					// up or down.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);
				}
			});
			if (world instanceof ServerLevel _level) {
				// The effect entity is placed at the horizontal strike point and appears at once,
				// while the damage waits 20 ticks.
				vfx = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get().spawn(_level, BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2), MobSpawnType.MOB_SUMMONED);
				if (vfx != null) {
					vfx.setYRot((float) yaw);
					vfx.setYBodyRot((float) yaw);
					vfx.setYHeadRot((float) yaw);
					vfx.setDeltaMovement(0, 0, 0);
				}
			}
			// A single swing sound plays at tick 11.
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Tick 45 releases the lock and the immunity. No attribute restore is needed, since
			// this branch never roots the player.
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
