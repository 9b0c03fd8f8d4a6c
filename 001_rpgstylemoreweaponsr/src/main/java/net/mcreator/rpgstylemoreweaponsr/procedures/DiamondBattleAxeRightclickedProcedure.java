/*
 * Runs one of two timed weapon abilities when a server player who has completed the berserk_class
 * advancement uses the item. Both abilities are blocked while the player's AbilityUse flag is set.
 * Holding sneak selects the second ability; otherwise the first runs. Each records the player's
 * position, damage value and an immunity flag in the synced per-player variables. It then
 * schedules delayed tasks through queueServerWork that read those variables back when they fire,
 * to hit nearby entities, spawn particles, play sounds, restore attributes and clear the flags.
 * Every scheduled task reads the caster's variables live, so other code that changes them before a
 * task fires changes what that task does.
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

// Handles right-click usage for Diamond Battle Axe
public class DiamondBattleAxeRightclickedProcedure {
	/**
	 * Shared by the movement speed and jump strength modifiers added at activation. Re-adding a
	 * modifier under this id replaces the existing one instead of stacking, and the restore task
	 * removes each attribute's modifier by this id.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:diamond_battle_axe_root");
	/**
	 * Returns early for a null entity, and does nothing unless the entity is a ServerPlayer with
	 * the advancement done. The x, y, z arguments place only the sounds and the small flame
	 * bursts, while hit areas use the stored player position plus the look direction. The first
	 * ability sets a cooldown of 200 ticks and the second a cooldown of 100 ticks, and each
	 * removes one point of durability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Reassigned in both branches, so it is not effectively final and cannot be read inside
		// the scheduled lambdas; it is only used synchronously to orient the spawned effect
		// entity.
		double rotation = 0; // stores player facing rotation

		// First ability trigger (default ability)
		// Runs if the player has the berserk class, no ability is active, and shift is not held
		if ((entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel ? _plr.getAdvancements()
				.getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone() : false : false)
				&& (!((entity.getData((RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES))).AbilityUse == true)
						&& !((entity.isShiftKeyDown()) == true))) {

			// Set base weapon ability damage
			{
				// Kept in player variables instead of a local because every delayed hit reads
				// WeaponAbilityDamage when it fires, so each hit of the combo deals 11 unless
				// something rewrites it first.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.WeaponAbilityDamage = 11;
				_vars.syncPlayerVariables(entity);
			}

			// Mark ability as active
			{
				// Set before anything is scheduled and cleared only by the reset task 80 ticks
				// later, this flag stops both branches from starting again, including the sneak
				// branch below within this same call.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}

			// Store player rotation
			rotation = entity.getYRot();

			// Save current X position
			{
				// The saved X, Y and Z anchor the effect entity and all three hit areas. The
				// scheduled hits read them back, so moving after activation does not move the
				// hits, though the look direction is still sampled live.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Xdata = entity.getX();
				_vars.syncPlayerVariables(entity);
			}

			// Save current Y position
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Ydata = entity.getY();
				_vars.syncPlayerVariables(entity);
			}

			// Save current Z position
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Zdata = entity.getZ();
				_vars.syncPlayerVariables(entity);
			}

			// Save original jump strength value
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Captured at activation so the restore task can write it back. A player without
				// the attribute stores 0.
				_vars.Jump = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
						? _livingEntity.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
						: 0;
				_vars.syncPlayerVariables(entity);
			}

			// Save original movement speed value
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Captures the base value, which excludes modifiers, so the root modifier added
				// below does not change what is stored here.
				_vars.Walk = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
						? _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
						: 0;
				_vars.syncPlayerVariables(entity);
			}

			// Apply weapon cooldown after using ability
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 200);

			// Reduce durability of the axe
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak((int) 1, _level, null, _onBroken -> {
				});

			// Enable temporary immunity
			{
				// Every hit loop skips entities whose Immunnity is true, so setting it on the
				// caster keeps the caster out of its own hits until the reset task clears it.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}

			// Spawn visual effect entity (first axe attack effect)
			if (world instanceof ServerLevel _level) {
				// BlockPos.containing floors each coordinate, so a saved position of 10.7, 64.0,
				// -3.2 spawns the effect at block 10, 64, -4.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().spawn(_level,
						BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata),
						MobSpawnType.MOB_SUMMONED);
				// spawn can return null, and rotation and velocity are only applied when an entity
				// was actually created.
				if (entityToSpawn != null) {

					// Match player rotation
					entityToSpawn.setYRot((float) rotation);

					entityToSpawn.setYBodyRot((float) rotation);

					entityToSpawn.setYHeadRot((float) rotation);
					// Zeroing velocity keeps the effect entity where it spawned.
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}

			// Disable movement speed during the ability
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

			// Disable jumping during the ability
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
				_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

			// Apply damage resistance effect
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, (int) 5, false, false));

			// First hit of the multi-hit combo
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				{
					// The hit center sits two blocks along the current look vector from the saved
					// position. Looking level toward +Z gives a look vector of (0, 0, 1), so the
					// center is saved + (0, 0, 2). Looking 45° down lowers it by about 1.41
					// blocks.
					Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2);
					// inflate(2.5) on a zero-size box gives a 5-block cube around the center. The
					// list is sorted nearest-first, so closer targets are hit before farther ones,
					// and all filtering is done in the loop.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();

					// Damage nearby enemies
					for (Entity entityiterator : _entfound) {
						// Item entities, item frames and item displays are skipped. Team 0 counts
						// as no team and is always hit; otherwise only a different team is hit.
						// With the caster on team 2, a target on team 2 is skipped, and targets on
						// team 0 or team 3 are hit. Any entity with Immunnity set is skipped.
						if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
								|| entityiterator instanceof Display.ItemDisplay)
								&& (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)))
								&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
							// The damage source is built from the damage type alone, with no
							// causing entity attached. The amount is the caster's
							// WeaponAbilityDamage as read at this moment.
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
									(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);

							// Apply slowness debuff
							if (entityiterator instanceof LivingEntity _livEnt0 && !_livEnt0.level().isClientSide())
								_livEnt0.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, (int) 5));
						}
					}

					// Visual particles for first hit
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1.0, 1.0, 1.0, 0);
				}

				// Second hit of the combo after a short delay
				RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
					{
						// The second hit fires 30 ticks after activation (14 + 16). It recomputes
						// the center from the same saved position but from the look direction at
						// that time.
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2);
						// The radius is 5.5, giving an 11-block cube, larger than the other two
						// hits. This hit applies no slowness.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The filter is the same as the first hit's: no item-like entities, no
							// teammates except on team 0, and no one with Immunnity set.
							if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
									|| entityiterator instanceof Display.ItemDisplay)
									&& (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
											|| !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)))
									&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
										(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
							}
						}
						// The flame burst is placed at the method's x, y, z arguments, not at the
						// hit center: 20 particles spread 1 block on each axis with zero speed.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1.0, 1.0, 1.0, 0);
					}

					// Final hit of the combo (knockup + fire effects)
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						{
							// The final hit fires 53 ticks after activation (14 + 16 + 23), still
							// inside the 65-tick root, with the same center formula and a 2.5
							// radius.
							Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
										|| entityiterator instanceof Display.ItemDisplay)
										&& (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)))
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
									// Damage is applied before push, and push adds 0.7 to the
									// target's vertical velocity as a knock-up.
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);

									// Push enemies upwards on final hit
									entityiterator.push(0, 0.7, 0);
								}
							}

							// Flame particles
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);

							// Ash particles
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);
						}
					});
				});
			});

			// Play swing sound at start of ability
			RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
				{
					// The sound chain fires at 12, 32, 49 and 61 ticks after activation. On the
					// server a null player argument sends the sound to all nearby players, the
					// caster included; the client branch plays it only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2,
									false);
						}
					}

					// Play second swing sound
					RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
						{
							// The second heavy swing fires 32 ticks after activation, close to the
							// second hit at 30.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1,
											2, false);
								}
							}

							// Play fire whoosh sound
							RpgStyleMoreWeaponsRMod.queueServerWork(17, () -> {
								{
									// The fire whoosh fires 49 ticks after activation. A volume of
									// 15 stretches the audible range well beyond a volume-1 sound.
									if (world instanceof Level _level) {
										if (!_level.isClientSide()) {
											_level.playSound(null, BlockPos.containing(x, y, z),
													BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS,
													(float) 15, (float) 15);
										} else {
											_level.playLocalSound(x, y, z,
													BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS,
													(float) 15, (float) 15, false);
										}
									}

									// Play rock impact sound
									RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
										{
											// The rock impact fires 61 ticks after activation, the
											// last scheduled sound.
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, BlockPos.containing(x, y, z),
															BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:rockimpact")),
															SoundSource.PLAYERS, (float) 20, (float) 20);
												} else {
													_level.playLocalSound(x, y, z,
															BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:rockimpact")),
															SoundSource.PLAYERS, (float) 20, (float) 20, false);
												}
											}
										}
									});
								}
							});
						}
					});
				}
			});

			// Restore movement speed after the ability ends
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				// Fires 65 ticks after activation, after all three hits. It is guarded by the same
				// hasAttribute check as the capture, so the 0 fallback stored for a missing
				// attribute is never written back.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
					// Writes back the base value captured at activation before the root modifier
					// is removed.
					_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Walk);
					// Removing the modifier by its id drops the x0 multiplier, so the total
					// returns to the base value.
					_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ROOT_MODIFIER_ID);
				}

				// Restore jump strength after the ability ends
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
					_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Jump);
					_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).removeModifier(ROOT_MODIFIER_ID);
				}
			});

			// Reset ability usage state
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
				{
					// Fires 80 ticks after activation, after the last hit at 53. It clears both
					// the gate and the caster's immunity, although the 200-tick item cooldown
					// still blocks reuse of this item.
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

			// Play axe attack animation
			RpgStyleMoreWeaponsRMod.queueServerWork(7, () -> {
				// Fires 7 ticks after activation. The client branch casts to Player without
				// checking. The server branch broadcasts the animation name and entity id to every
				// player in the caster's dimension.
				if (world.isClientSide())
					PlayerAnimationsSetUPProcedure.setAnimationClientside((Player) entity, "attack_axe", false);
				if (!world.isClientSide()) {
					if (entity instanceof Player) {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new PlayerAnimationsSetUPProcedure.RpgStyleMoreWeaponsRModAnimationMessage("attack_axe",
								(entity.getId()), false));
					}
				}
			});
		}

		// Second ability trigger (shift + right click)
		if ((entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel ? _plr.getAdvancements()
				.getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone() : false : false)
				&& (!((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES))).AbilityUse == true && (entity.isShiftKeyDown()) == true)) {

			// Set weapon damage for this ability
			{
				// The sneak ability uses the same damage and flags but only one hit. It does not
				// capture or root movement or jump and applies no resistance.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.WeaponAbilityDamage = 11;
				_vars.syncPlayerVariables(entity);
			}

			// Mark ability as active
			{
				// This sets the same gate as the first branch, which it has just checked is clear,
				// blocking reuse until the reset task 45 ticks later.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}

			// Store facing direction
			rotation = entity.getYRot();

			// Save current X position
			{
				// The saved coordinates anchor both the effect entity spawned now and the hit
				// center computed 20 ticks later.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Xdata = entity.getX();
				_vars.syncPlayerVariables(entity);
			}

			// Save current Y position
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Ydata = entity.getY();
				_vars.syncPlayerVariables(entity);
			}

			// Save current Z position
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Zdata = entity.getZ();
				_vars.syncPlayerVariables(entity);
			}

			// Apply shorter cooldown after using ability
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 100);

			// Reduce item durability
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak((int) 1, _level, null, _onBroken -> {
				});

			// Grant temporary immunity
			{
				// This sets the same self-exclusion flag as the first ability, so the caster is
				// skipped by this ability's hit filter.
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}

			// Delayed hit detection for second ability
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				{
					// Only the look vector's x and z are used, and the height stays at the saved
					// feet level. The vector is not flattened first, so the reach shrinks as pitch
					// grows: at 60° up or down the horizontal part is cos 60° = 0.5, so the center
					// is 1 block ahead instead of 2.
					Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2);
					// inflate(3.0) gives a 6-block cube around the center, with targets sorted
					// nearest-first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
								|| entityiterator instanceof Display.ItemDisplay)
								&& (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)))
								&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
									(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
							// Applies Slowness at amplifier 1 for 30 ticks, with the ambient and
							// visible flags both false.
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
								_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, (int) 1, false, false));
						}
					}

					// Particle effect on hit
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1.0, 1.0, 1.0, 0);

					// Fire particle effect
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);

					// Ash particle effect
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0 + entity.getLookAngle().y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2, 20, 2, 0.3, 2, 0);
				}
			});

			// Spawn visual effect entity for second ability
			if (world instanceof ServerLevel _level) {
				// The effect entity spawns now at the same horizontal offset as the hit center,
				// but from the look direction at activation rather than 20 ticks later, so turning
				// in between separates the visual from the hit.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get().spawn(_level,
						BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + 0 + entity.getLookAngle().x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + 0,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + 0 + entity.getLookAngle().z * 2),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {

					// Match player rotation
					entityToSpawn.setYRot((float) rotation);

					entityToSpawn.setYBodyRot((float) rotation);

					entityToSpawn.setYHeadRot((float) rotation);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}

			// Play swing sound
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				{
					// The single heavy swing sound plays 11 ticks after activation, shortly before
					// the hit at 20.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2,
									false);
						}
					}
				}
			});

			// Reset ability state
			RpgStyleMoreWeaponsRMod.queueServerWork(45, () -> {
				{
					// Fires 45 ticks after activation, 25 after the single hit, clearing the gate
					// and the caster's immunity; the 100-tick item cooldown is still running.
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
