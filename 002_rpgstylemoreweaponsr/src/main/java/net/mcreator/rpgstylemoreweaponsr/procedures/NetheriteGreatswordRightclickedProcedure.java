/*
 * Runs a greatsword's right-click ability for a player who has completed the paladin_class
 * advancement and whose AbilityUse flag reads false. Standing, the player gets a self-buff;
 * sneaking, the player gets a slam followed by an aura. Both paths first set AbilityUse in the
 * player's synced PLAYER_VARIABLES data and record the cast position there. Every later step,
 * including the tasks queued with RpgStyleMoreWeaponsRMod.queueServerWork, reads that stored
 * position back rather than the player's live one. The standing path sets a 160-tick item
 * cooldown, grants resistance and absorption, spawns one ability entity and clears the flag after
 * 80 ticks. The sneaking path sets an 800-tick cooldown and marks the caster immune. It then
 * damages and lifts nearby entities at tick 23, spawns a second ability entity and buffs nearby
 * players thirteen times from tick 40 to tick 280, and clears both flags at tick 800.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Optional;
import java.util.Comparator;
import java.util.List;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Holds only the static execute entry point and keeps no fields. Any state that must last between
 * the click and the delayed tasks lives in the player's PLAYER_VARIABLES attachment or in the
 * parameters captured by the queued lambdas.
 */
public class NetheriteGreatswordRightclickedProcedure {
	/**
	 * x, y and z are used only for the sounds and for the slam's particle burst; every area, spawn
	 * and aura position comes from the entity's own coordinates stored at cast time. world and
	 * entity are captured by every queued lambda, so tasks that run hundreds of ticks later still
	 * act on these same objects. itemstack is used only during this call, for the cooldown and the
	 * durability loss.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity does nothing and queues nothing; every step below dereferences the entity.
		if (entity == null)
			return;
		// Holds the caster's yaw for orienting a spawned entity. Each branch reads getYRot itself
		// right before its own spawn, so the value is never carried from one branch to the other.
		double rotate = 0;
		// Standing cast. All four tests must pass: the caller is a ServerPlayer whose level is a
		// ServerLevel, so client-side calls and non-player users do nothing; paladin_class is
		// done; AbilityUse reads false; the player is not sneaking. AbilityUse is read with
		// getExistingData and a new PlayerVariables as fallback, so a player without the
		// attachment yet is judged by that fallback's default value.
		if (entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel
				&& _plr.getAdvancements()
						.getOrStartProgress(_plr.server.getAdvancements()
								.get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class")))
						.isDone()
				&& !(entity
						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
								.AbilityUse
				&& !entity.isShiftKeyDown()) {
			{
				// AbilityUse is set before anything else. The second if below re-reads this flag,
				// so setting it also keeps the sneaking branch from firing in the same call, on
				// top of the opposite shift test. It blocks both branches on later clicks until
				// the 80-tick task clears it.
				boolean _setval = true;
				// Optional.of around getData yields an Optional that is never empty, so the lambda
				// runs once, right away, before the next statement.
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					// Every field write below is followed by its own syncPlayerVariables call, so
					// one standing cast syncs four times (the flag and three coordinates) before
					// the spawn reads the values back.
					capability.syncPlayerVariables(entity);
				});
			}
			// The yaw is read before the spawn so the ability entity faces where the player faced
			// on the click. getYRot gives a float in degrees, widened here to double and narrowed
			// back to float when applied.
			rotate = entity.getYRot();
			{
				// The position is written to the player data and read straight back for the spawn
				// below. The write goes through getData, which always stores, so the reads see
				// these values.
				double _setval = entity.getX();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Ydata is the player's feet height. The spawn below uses it with no look offset,
				// so the entity appears at foot level even when the player looks up or down.
				double _setval = entity.getY();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Zdata pairs with Xdata; only these two horizontal coordinates get the look
				// offset at the spawn.
				double _setval = entity.getZ();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 160-tick cooldown is twice the 80-tick lock held by AbilityUse. From tick 80 to
			// tick 160 after the cast this item stays blocked by its cooldown while the flag is
			// already clear again.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), (int) 160);
			// Durability is spent only on a server world, one point per cast.
			if (world instanceof ServerLevel _level) {
				// hurtAndBreak gets null for the player argument and an empty break callback, so
				// this code adds no behaviour of its own when the stack breaks.
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			}
			// Amplifier 1 is level II, so resistance II cuts incoming damage by 40 percent for 160
			// ticks, the same length as the cooldown. The two false arguments make the effect
			// non-ambient and hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 160, 1, false, false));
			// Absorption II grants 8 points of absorption health for 160 ticks, also without
			// particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 160, 1, false, false));
			// The spawn needs a ServerLevel; on any other world the buffs and the lock still apply
			// but no entity appears.
			if (world instanceof ServerLevel _level) {
				// The spawn point is one block ahead of the stored position along the horizontal
				// part of the look vector. BlockPos.containing floors each coordinate: Xdata 10.7
				// with look x 0.6 gives 11.3, which becomes block 11; Zdata -3.2 with look z 0.8
				// gives -2.4, which becomes -3. getLookAngle is a unit vector, so a steep downward
				// look shrinks x and z and pulls the spawn closer to the player.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_GTREATSWORD_ABILITY.get()
						.spawn(_level,
								BlockPos.containing((entity
										.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
												.Xdata
										+ entity.getLookAngle().x * 1, (entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
														.Ydata,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
														.Zdata
												+ entity.getLookAngle().z * 1),
								MobSpawnType.MOB_SUMMONED);
				// spawn can return null, in which case orientation is skipped and nothing else in
				// this branch depends on the entity.
				if (entityToSpawn != null) {
					// Yaw, body yaw and head yaw all take the caster's yaw so the whole entity
					// faces the cast direction.
					entityToSpawn.setYRot((float) rotate);
					entityToSpawn.setYBodyRot((float) rotate);
					entityToSpawn.setYHeadRot((float) rotate);
					// Clears any motion given at spawn, so the entity starts at rest on its
					// floored spawn block.
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// The anvil-place sound plays 10 ticks after the cast at the call's x, y, z, not at
			// the spawn point; volume 1, and pitch 2 plays it an octave up.
			RpgStyleMoreWeaponsRMod.queueServerWork(10, () -> {
				// The branch test proved only that the player's level is a ServerLevel. world is a
				// separate argument, so it is tested again here.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player in playSound sends the sound to every nearby player, the
						// caster included.
						_level.playSound(null, BlockPos.containing(x, y, z),
								(net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.place")),
								SoundSource.PLAYERS, 1, 2);
					} else {
						// The client path plays the sound only on this machine; it is reached only
						// when world is a client level.
						_level.playLocalSound(x, y, z,
								(net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.place")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Clears the lock 80 ticks after the cast. Until then neither branch can run for this
			// player, because both test AbilityUse.
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
				{
					// The lambda keeps the entity captured at cast and does not check whether it
					// is still in the world before writing to its data.
					boolean _setval = (false);
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// Sneaking cast, with the same first three tests as the standing cast. The standing branch
		// needs the opposite shift state and sets AbilityUse before this test, so at most one
		// branch runs per call.
		if (entity instanceof ServerPlayer _plr
				&& _plr.level() instanceof ServerLevel
				&& _plr.getAdvancements()
						.getOrStartProgress(_plr.server.getAdvancements()
								.get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class")))
						.isDone()
				&& !(entity
						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
								.AbilityUse
				&& entity.isShiftKeyDown()) {
			{
				// Setting the flag first means that repeated clicks during the 800-tick ability
				// cannot start a second slam or a second aura chain.
				boolean _setval = true;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// X, Y and Z record where the caster stood. The slam, every aura pulse and the
				// second spawn all work from these stored numbers, so the effects stay at the cast
				// point even if the player walks away.
				double _setval = entity.getX();
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Y gets no offset anywhere in this branch, so both the slam box and the aura box
				// are centred at the caster's foot height.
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
				// Xvol and Zvol freeze the horizontal look direction at cast. Each area centre
				// adds them to Xdata and Zdata, so it sits up to one block ahead of the cast
				// point. A look of (0, -0.5, 0.866), facing +z and pitched 30 degrees down, puts
				// the centre 0.866 blocks along z and none along x.
				double _setval = entity.getLookAngle().x * 1;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Xvol = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The vertical part of the look vector is not stored, so the centre height never
				// depends on pitch.
				double _setval = entity.getLookAngle().z * 1;
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Zvol = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 800-tick cooldown equals the delay of the task that clears AbilityUse and
			// Immunnity, so the item and the flags are freed after the same 800 ticks.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), (int) 800);
			// The same single point of durability loss as the standing cast, spent on the server
			// only.
			if (world instanceof ServerLevel _level) {
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			}
			// Keeps the user out of the slam damage below
			{
				// Immunnity is read on every entity the slam finds, not only on the caster, so any
				// other player who has it set is skipped the same way. On the caster it stays true
				// until the 800-tick task, long after the single slam at tick 23.
				boolean _setval = (true);
				Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The slam runs once, 23 ticks after the cast, the same delay as the swing and
			// anvil-fall sounds queued further down.
			RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
				{
					// The slam centre is one look-step ahead of the cast point at foot height:
					// with Xdata 100.5, Xvol 0.6, Ydata 64, Zdata 20.5 and Zvol -0.8 it is (101.1,
					// 64, 19.7).
					final Vec3 _center = new Vec3((entity
							.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
									.Xdata
							+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
									+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
					// A zero-size box inflated by 6 / 2d, which is 3.0, in every direction makes a
					// 6-block cube; for the centre above that is x 98.1 to 104.1, y 61 to 67, z
					// 16.7 to 22.7. The filter accepts every entity. The distance sort only puts
					// the nearest first, which sets the order damage is applied, not who is hit.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					// The list is fixed before any damage, so entities pushed out of the box or
					// killed during the loop are still visited.
					for (Entity entityiterator : _entfound) {
						// Dropped items, item frames, glow item frames and item displays are
						// skipped; every other entity type, non-living ones included, reaches
						// hurt. Immunnity is read with getExistingData and a new PlayerVariables
						// fallback, so an entity that never had the attachment is judged by the
						// fallback's default.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay) && !(entityiterator
										.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
												.Immunnity) {
							// Each target takes 10.1 through a DamageSource built from the world
							// registry lookup of that damage type, with the caster as attacker. It then gets 0, 0.5, 0 from
							// m_5997_. The result of the damage call is ignored, so the push is
							// applied even when the damage is refused.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) 10.1);
							entityiterator.push(0, 0.5, 0);
						}
					}
					// The burst uses the call's x, y, z rather than the slam centre: 20 wax-on
					// particles with spread 2, 1, 2 and speed 0.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.WAX_ON, x, y, z, 20, 2, 1, 2, 0);
				}
			});
			// Aura pulse, then repeated every 20 ticks by the nested tasks
			RpgStyleMoreWeaponsRMod.queueServerWork(40, () -> {
				// First aura pulse, at tick 40: 80 particles with spread 4, 1, 4 around the same
				// centre as the slam. This pulse draws particles before buffing players; every
				// nested pulse does the reverse.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.WAX_ON,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
											.Xdata
									+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
									+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
							80, 4, 1, 4, 0);
				{
					// The centre is rebuilt from the player data on each pulse. This file writes
					// Xdata, Ydata, Zdata, Xvol and Zvol only when AbilityUse is false, and
					// AbilityUse stays true until tick 800. No cast from this file can move the
					// centre during the chain.
					final Vec3 _center = new Vec3((entity
							.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
									.Xdata
							+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
									+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
					// The same 6-block cube as the slam, but this loop affects only players.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Every Player in the box is buffed, the caster included when standing
						// inside it. No Immunnity test applies here, and non-player mobs get
						// nothing.
						if (entityiterator instanceof Player) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
						}
					}
				}
				// Second pulse, at tick 60. Each pulse queues the next one 20 ticks later from
				// inside itself, so twelve nested tasks follow the first pulse and the pulses fall
				// on ticks 40, 60, 80 and so on up to 280, thirteen in all.
				RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
					{
						// Built from the same five stored fields as the first pulse, so it gives
						// the same centre.
						final Vec3 _center = new Vec3((entity
								.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
								+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
								(entity
										.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity
										.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
						// The query and sort are redone on every pulse, so players who walked into
						// the box since the last pulse are picked up and those who left are not.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						// Buffs are applied before the particles in this and every later pulse.
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
							}
						}
						// The same 80-particle cloud as the first pulse, drawn at the stored
						// centre even if the caster has moved or left.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.WAX_ON,
									(entity
											.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
													.Xvol,
									(entity
											.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity
											.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
													.Zvol,
									80, 4, 1, 4, 0);
					}
					// Third pulse, at tick 80, identical to the second; the lambdas still hold the
					// entity captured at cast.
					RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
						{
							final Vec3 _center = new Vec3((entity
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
									+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
									(entity
											.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity
											.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
													.Zvol);
							// The player list is rebuilt from a fresh query of the same cube.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
								}
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.WAX_ON,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
												+ (entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
														.Zvol,
										80, 4, 1, 4, 0);
						}
						// Fourth pulse, at tick 100.
						RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
							{
								final Vec3 _center = new Vec3((entity
										.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
														.Zvol);
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								// Any player in the box qualifies, whether or not they cast the
								// ability.
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof Player) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.WAX_ON,
											(entity
													.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
													+ (entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
											(entity
													.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
											(entity
													.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
															.Zvol,
											80, 4, 1, 4, 0);
							}
							// Fifth pulse, at tick 120.
							RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
								{
									final Vec3 _center = new Vec3((entity
											.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
											(entity
													.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
											(entity
													.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
															.Zvol);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof Player) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
										}
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.WAX_ON,
												(entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
														+ (entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
												(entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
												(entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																.Zvol,
												80, 4, 1, 4, 0);
								}
								// Sixth pulse, at tick 140.
								RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
									{
										final Vec3 _center = new Vec3((entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
												(entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
												(entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																.Zvol);
										List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof Player) {
												if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
											}
										}
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.WAX_ON,
													(entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
															+ (entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
													(entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
													(entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																	.Zvol,
													80, 4, 1, 4, 0);
									}
									// Seventh pulse, at tick 160.
									RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
										{
											final Vec3 _center = new Vec3((entity
													.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
													.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
													(entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
													(entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																	.Zvol);
											List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof Player) {
													if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
													if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
													if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
												}
											}
											if (world instanceof ServerLevel _level)
												_level.sendParticles(ParticleTypes.WAX_ON,
														(entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																+ (entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
														(entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
														(entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																		.Zvol,
														80, 4, 1, 4, 0);
										}
										// Eighth pulse, at tick 180.
										RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
											{
												final Vec3 _center = new Vec3((entity
														.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
														.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
														(entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
														(entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																		.Zvol);
												List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
														.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
												for (Entity entityiterator : _entfound) {
													if (entityiterator instanceof Player) {
														if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
															_entity.addEffect(
																	new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
														if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
														if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
															_entity.addEffect(
																	new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
													}
												}
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.WAX_ON,
															(entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
															(entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
															(entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																	+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
															80, 4, 1, 4, 0);
											}
											// Ninth pulse, at tick 200.
											RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
												{
													final Vec3 _center = new Vec3((entity
															.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
															.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
															(entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
															(entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																	+ (entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
													List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true)
															.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
													for (Entity entityiterator : _entfound) {
														if (entityiterator instanceof Player) {
															if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
															if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
															if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
														}
													}
													if (world instanceof ServerLevel _level)
														_level.sendParticles(ParticleTypes.WAX_ON,
																(entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																(entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																(entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																		+ (entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																80, 4, 1, 4, 0);
												}
												// Tenth pulse, at tick 220.
												RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
													{
														final Vec3 _center = new Vec3((entity
																.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																(entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																(entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																		+ (entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
														List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true)
																.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
														for (Entity entityiterator : _entfound) {
															if (entityiterator instanceof Player) {
																if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																	_entity.addEffect(
																			new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
																if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
																if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																	_entity.addEffect(
																			new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
															}
														}
														if (world instanceof ServerLevel _level)
															_level.sendParticles(ParticleTypes.WAX_ON,
																	(entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																			+ (entity
																					.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																	(entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																	(entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																			+ (entity
																					.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																	80, 4, 1, 4, 0);
													}
													// Eleventh pulse, at tick 240.
													RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
														{
															final Vec3 _center = new Vec3((entity
																	.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																	(entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																	(entity
																			.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																			+ (entity
																					.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
															List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d),
																	e -> true).stream()
																	.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
															for (Entity entityiterator : _entfound) {
																if (entityiterator instanceof Player) {
																	if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																		_entity.addEffect(
																				new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
																	if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
																	if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																		_entity.addEffect(
																				new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
																}
															}
															if (world instanceof ServerLevel _level)
																_level.sendParticles(ParticleTypes.WAX_ON,
																		(entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																						)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																				+ (entity
																						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																								)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																		(entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																						)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																		(entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																						)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																				+ (entity
																						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																								)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																						.Zvol,
																		80, 4, 1, 4, 0);
														}
														// Twelfth pulse, at tick 260.
														RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
															{
																final Vec3 _center = new Vec3((entity
																		.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																						)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																		(entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																						)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																		(entity
																				.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																						)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																				+ (entity
																						.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																								)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
																List<Entity> _entfound = world
																		.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true)
																		.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
																		.toList();
																// The effects granted here run until tick 360 unless
																// the last pulse refreshes them.
																for (Entity entityiterator : _entfound) {
																	if (entityiterator instanceof Player) {
																		if (entityiterator instanceof LivingEntity _entity
																				&& !_entity.level().isClientSide())
																			_entity.addEffect(
																					new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, false));
																		if (entityiterator instanceof LivingEntity _entity
																				&& !_entity.level().isClientSide())
																			_entity.addEffect(
																					new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
																		if (entityiterator instanceof LivingEntity _entity
																				&& !_entity.level().isClientSide())
																			_entity.addEffect(
																					new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, false));
																	}
																}
																if (world instanceof ServerLevel _level)
																	_level.sendParticles(ParticleTypes.WAX_ON,
																			(entity
																					.getExistingData(
																							RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																					+ (entity
																							.getExistingData(
																									RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																									)
																							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																			(entity
																					.getExistingData(
																							RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																			(entity
																					.getExistingData(
																							RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																					+ (entity
																							.getExistingData(
																									RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																									)
																							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																							.Zvol,
																			80, 4, 1, 4, 0);
															}
															// Thirteenth and last pulse, at tick 280. It queues
															// nothing further, so a player buffed here keeps the
															// effects until about tick 380, well before the
															// 800-tick reset.
															RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																{
																	final Vec3 _center = new Vec3(
																			(entity
																					.getExistingData(
																							RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																					+ (entity
																							.getExistingData(
																									RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																									)
																							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																							.Xvol,
																			(entity.getExistingData(
																					RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																			(entity
																					.getExistingData(
																							RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																					+ (entity
																							.getExistingData(
																									RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																									)
																							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																							.Zvol);
																	List<Entity> _entfound = world
																			.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d),
																					e -> true)
																			.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
																			.toList();
																	// As in every pulse, the isClientSide test sits on
																	// each effect call separately.
																	for (Entity entityiterator : _entfound) {
																		if (entityiterator instanceof Player) {
																			if (entityiterator instanceof LivingEntity _entity
																					&& !_entity.level().isClientSide())
																				_entity.addEffect(
																						new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false,
																								false));
																			if (entityiterator instanceof LivingEntity _entity
																					&& !_entity.level().isClientSide())
																				_entity.addEffect(
																						new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
																			if (entityiterator instanceof LivingEntity _entity
																					&& !_entity.level().isClientSide())
																				_entity.addEffect(
																						new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false,
																								false));
																		}
																	}
																	// The chain ends with this cloud; nothing is drawn
																	// between tick 280 and the flag reset.
																	if (world instanceof ServerLevel _level)
																		_level.sendParticles(ParticleTypes.WAX_ON,
																				(entity
																						.getExistingData(
																								RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																								)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																						+ (entity
																								.getExistingData(
																										RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																										)
																								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																								.Xvol,
																				(entity
																						.getExistingData(
																								RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																								)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																				(entity
																						.getExistingData(
																								RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																								)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																						+ (entity
																								.getExistingData(
																										RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES
																										)
																								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
																								.Zvol,
																				80, 4, 1, 4, 0);
																}
															});
														});
													});
												});
											});
										});
									});
								});
							});
						});
					});
				});
			});
			// The second ability entity is spawned during the call, not after a delay. Its offset
			// is two blocks along the horizontal look, twice the slam centre's offset, from a
			// fresh getLookAngle read in the same tick as Xvol and Zvol. With look x 0.6 and z
			// -0.8 from (100.5, 64, 20.5) the point is (101.7, 64, 18.9), floored to block (101,
			// 64, 18).
			if (world instanceof ServerLevel _level) {
				// rotate is still 0 here because the standing branch did not run, so the yaw is
				// read now, after the data writes but in the same tick.
				rotate = entity.getYRot();
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get()
						.spawn(_level,
								BlockPos.containing((entity
										.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
												.Xdata
										+ entity.getLookAngle().x * 2, (entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
														.Ydata,
										(entity
												.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()))
														.Zdata
												+ entity.getLookAngle().z * 2),
								MobSpawnType.MOB_SUMMONED);
				// Null spawns are skipped; otherwise all three rotation fields take the caster's
				// yaw and motion is cleared.
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) rotate);
					entityToSpawn.setYBodyRot((float) rotate);
					entityToSpawn.setYHeadRot((float) rotate);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// Both sounds share the slam's 23-tick delay and the call's x, y, z, so they are heard
			// with the hit. The heavyswing sound from this mod's namespace plays at pitch 2.
			RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
				if (world instanceof Level _level) {
					// The server path broadcasts to nearby players; the client path below is
					// reached only when world is a client level.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								(net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
										.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z,
								(net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT
										.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
				// The anvil-fall sound at pitch 1 repeats the world tests on its own, so either
				// sound block can change without touching the other.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								(net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.fall")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								(net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.fall")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			});
			// At tick 800 one task clears both flags. Clearing AbilityUse reopens both branches,
			// and clearing Immunnity lets the caster be hit by a later slam. The task holds the
			// entity captured at cast and does not check whether it is still in the world.
			RpgStyleMoreWeaponsRMod.queueServerWork(800, () -> {
				{
					boolean _setval = (false);
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Immunnity is cleared after AbilityUse in the same task, and each write has
					// its own sync call.
					boolean _setval = (false);
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
