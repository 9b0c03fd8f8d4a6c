/*
 * Runs a two-mode weapon ability for a player who has completed the
 * rpg_style_more_weapons_r:paladin_class advancement and is not already using an ability, and
 * picks the mode by whether the player is sneaking. Both modes set AbilityUse true and store the
 * player's position in the PLAYER_VARIABLES attachment. They then put the item on cooldown, wear
 * one durability point, spawn a marker entity ahead of the player and queue delayed work through
 * RpgStyleMoreWeaponsRMod.queueServerWork. The standing mode gives the caster short resistance and
 * absorption and plays an anvil sound. The sneaking mode also stores the look direction and sets
 * Immunnity, deals one delayed area hit, and then runs a chain of thirteen buff pulses for nearby
 * players. The queued tasks read the stored fields, not the live position, and each mode's last
 * queued task clears AbilityUse so the gates can open again.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Holds only the static execute procedure and keeps no fields; all per-player state lives in the
 * PLAYER_VARIABLES attachment, which the queued tasks read back later.
 */
public class DiamondGreatswordRightclickedProcedure {
	/**
	 * Takes the world, a reference position x, y, z used for sounds and the burst particles, the
	 * acting entity and the held stack, and works only through side effects. Both gates demand a
	 * ServerPlayer in a ServerLevel, so a call with any other entity, including a client-side
	 * player, passes through both branches with no effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before either gate runs, because every later step
		// dereferences it, including the lambdas that run later.
		if (entity == null)
			return;
		// Yaw for the spawned marker. It is read just before each spawn, held as a double, and
		// narrowed to float when applied.
		double rot = 0;
		// Gate for the standing mode: a ServerPlayer in a ServerLevel that has completed
		// paladin_class and whose AbilityUse reads false. getExistingData with orElse reads
		// without creating the attachment, so a player with no data yet is judged by a fresh
		// PlayerVariables instance.
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				&& _plr0.getAdvancements().getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()
				&& (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse == false) {
			// Only a use without sneaking enters this mode; sneaking use is handled by the second
			// gate below.
			if (!entity.isShiftKeyDown()) {
				{
					// AbilityUse goes true first, so any further call fails the gate until the
					// queued task with delay 80 clears it. getData creates the attachment when it
					// is absent, and Optional.of has a non-null value to wrap, so the ifPresent
					// lambda runs every time.
					boolean _setval = (boolean) true;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// rot is read here at activation, and likewise in the other branch.
				rot = entity.getYRot();
				{
					// Xdata, Ydata and Zdata record the caster's position at activation. Each
					// assignment calls syncPlayerVariables separately, so this mode syncs four
					// times before it spawns anything.
					double _setval = (entity.getX());
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Xdata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Ydata is stored unchanged and later becomes the marker's block height, with
					// no offset from the look direction.
					double _setval = (entity.getY());
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Ydata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Zdata pairs with Xdata. The spawn below adds only the horizontal look
					// components to these two values.
					double _setval = (entity.getZ());
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Zdata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Cooldown of 160 on the held item's type. AbilityUse is cleared by a separate
				// queued task with delay 80, so the two limits run on independent timers.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), (int) 160);
				{
					// Wears one durability point. hurtAndBreak is called only when the world is a
					// ServerLevel, and the empty callback means no extra action runs if the stack
					// breaks.
					ItemStack _ist = itemstack;
					if (world instanceof ServerLevel _level) {
						_ist.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					}
				}
				// Resistance at amplifier 0 (level I) for 160 ticks. The two false arguments make
				// the effect non-ambient and hide its particles.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 160, (int) 0, (false), (false)));
				// Absorption with the same level, duration and hidden particles as the resistance
				// above, so both effects start and end together.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 160, (int) 0, (false), (false)));
				// Spawns FIRST_GTREATSWORD_ABILITY one step ahead along the look direction. The x
				// and z look components are added to the stored Xdata and Zdata, and
				// BlockPos.containing floors the result. Example: Xdata 10.7 with look x 0.6 gives
				// 11.3, block 11; Zdata -4.2 with look z -0.8 gives -5.0, block -5. Looking up or
				// down shrinks both components and pulls the marker closer.
				if (world instanceof ServerLevel _level) {
					// MOB_SUMMONED is the spawn reason passed to EntityType.spawn, which places
					// the entity at the block position it is given.
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_GTREATSWORD_ABILITY.get().spawn(_level,
							BlockPos.containing(
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getLookAngle().x * 1),
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getLookAngle().z * 1)),
							MobSpawnType.MOB_SUMMONED);
					// EntityType.spawn can return null when the entity is not created or added, so
					// the orientation is applied only when a marker exists.
					if (entityToSpawn != null) {
						// Yaw, body yaw and head yaw all take rot, so the marker faces the
						// caster's heading at activation whichever part of its rotation its
						// renderer uses.
						entityToSpawn.setYRot((float) rot);
						entityToSpawn.setYBodyRot((float) rot);
						entityToSpawn.setYHeadRot((float) rot);
						// Zeroed velocity: the marker starts motionless at its block.
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// After delay 10, plays block.anvil.place at the procedure's x, y, z with volume 1
				// and pitch 2. On the server the null player argument excludes no one, so every
				// nearby listener hears it; on the client it plays locally.
				RpgStyleMoreWeaponsRMod.queueServerWork(10, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The sound event is looked up in BuiltInRegistries.SOUND_EVENT by its
							// id when the task runs, not when the ability starts.
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.place")), SoundSource.PLAYERS, 1, 2);
						} else {
							// Client-side fallback. The gate allows only a ServerPlayer, so in
							// this procedure the queued task takes the server branch.
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.place")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
				});
				// Clears AbilityUse after delay 80 and reopens both gates for this player. The
				// lambda captured this entity, so it writes to that entity's attachment whenever
				// it runs.
				RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
					{
						// Only AbilityUse is reset; this mode never changes Immunnity, Xvol or
						// Zvol.
						boolean _setval = (boolean) false;
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							capability.AbilityUse = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
		// Gate for the sneaking mode, with the same test as the first. It re-reads AbilityUse,
		// which the standing mode has already set true if it ran in this call, so one call starts
		// at most one mode.
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				&& _plr0.getAdvancements().getOrStartProgress(_plr0.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()
				&& (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse == false) {
			// Sneaking selects the mode with the longer cooldown, the area hit and the pulse
			// chain.
			if (entity.isShiftKeyDown()) {
				{
					// AbilityUse stays true until the task with delay 800 clears it, so neither
					// mode can start again through this procedure while the pulse chain is
					// running.
					boolean _setval = (boolean) true;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Position snapshot. Together with Xvol and Zvol below, it fixes the centre
					// used by the area hit and by every buff pulse.
					double _setval = (entity.getX());
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Xdata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Ydata sets both the vertical centre of the area box and the marker's block
					// height.
					double _setval = (entity.getY());
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Ydata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Zdata pairs with Zvol to form the centre's z, just as Xdata pairs with Xvol.
					double _setval = (entity.getZ());
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Zdata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Xvol and Zvol hold the horizontal parts of the look vector at activation,
					// which puts the area centre one look-step ahead of the stored position.
					// Looking level along +x gives Xvol 1 and Zvol 0. Looking 60 degrees down
					// along +x gives Xvol 0.5, which halves the offset.
					double _setval = (entity.getLookAngle().x * 1);
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Xvol = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Zvol is stored even when it is near zero. The queued tasks add it back each
					// time they rebuild the centre.
					double _setval = (entity.getLookAngle().z * 1);
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Zvol = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Cooldown of 800 on the item, equal to the delay of the task that ends this
				// mode's AbilityUse and Immunnity.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), (int) 800);
				{
					// Wears one durability point, as in the standing mode, and only when the world
					// is a ServerLevel.
					ItemStack _ist = itemstack;
					if (world instanceof ServerLevel _level) {
						_ist.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					}
				}
				{
					// Immunnity true marks the caster so the area hit skips it. The flag stays set
					// until the task with delay 800 clears it.
					boolean _setval = (boolean) true;
					Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The area hit runs once, after delay 23. Its centre (Xdata+Xvol, Ydata,
				// Zdata+Zvol) is re-read from the attachment when the task runs, and inflate(3)
				// turns the zero-size box into a cube 6 wide. Example: a caster stored at (10, 64,
				// 20) looking level along +x gives centre (11, 64, 20) and a box from (8, 61, 17)
				// to (14, 67, 23).
				RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
					{
						// Each coordinate re-reads the attachment through getExistingData, so the
						// centre depends on the values stored then, not on where the caster now
						// stands.
						Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
								+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
								((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
								((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
						// Every entity touching the box is collected and sorted nearest first by
						// squared distance to the centre. The sort sets only the order of the
						// hits; each qualifying entity is hit once.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Item entities, item frames, glow item frames and item displays are
							// never hurt. Neither is any entity whose attachment reads Immunnity
							// true: the caster during this mode and any other player whose flag is
							// set. Entities with no attachment are judged by a fresh
							// PlayerVariables instance.
							if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay || entityiterator
									.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Immunnity == true)) {
								// Each remaining entity takes 9.6 of the DamageTypes.f_268464_
								// type, from a DamageSource with the caster as attacker. It then gets
								// m_5997_ with 0.5 on y and 0 on x and z.
								entityiterator.hurt(
										new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity),
										9.6F);
								entityiterator.push(0, 0.5, 0);
							}
						}
						// The burst particles use the procedure's x, y, z, not the stored area
						// centre: 20 WAX_ON particles spread 2, 1 and 2 on x, y and z with speed
						// 0. sendParticles sends them to clients; it does nothing on the client
						// side.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.WAX_ON, x, y, z, 20, 2, 1, 2, 0);
					}
				});
				// Buff pulse around the ability position, repeated every second
				RpgStyleMoreWeaponsRMod.queueServerWork(40, () -> {
					// First pulse, at delay 40. It draws 80 WAX_ON particles spread 4, 1 and 4
					// around the stored centre before it grants any buffs; every later pulse
					// grants first and draws after.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.WAX_ON,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
								80, 4, 1, 4, 0);
					{
						// Each pulse rebuilds the same centre and 6-wide cube as the area hit, so
						// a player must stand near the spot the caster aimed at during activation,
						// not near the caster's current position.
						Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
								+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
								((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
								((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
						// The box is queried again at every pulse, so players who enter or leave
						// between pulses are counted or dropped at the next one.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Player entities are buffed: the caster when inside the box, and
							// any other player there. Immunnity is not checked here, so the
							// caster's own flag does not stop the buffs.
							if (entityiterator instanceof Player) {
								// The LivingEntity pattern always matches a Player; it binds
								// _entity, and the isClientSide test keeps addEffect on the
								// server. Absorption is granted at amplifier 0 for duration 100
								// with hidden particles.
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
								// Resistance is granted with the same level, duration and hidden
								// particles as the absorption above.
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
								// Regeneration completes the set of three effects that every pulse
								// grants.
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
							}
						}
					}
					// Second pulse, 20 after the first, at cumulative delay 60. Each pulse queues
					// the next from inside its own body, so every step runs 20 after the previous
					// one actually ran.
					RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
						{
							Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
									+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
									((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
									((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
							// The same player scan as the first pulse. Sorting by distance has no
							// effect on the result here, because every player in the box gets the
							// same buffs.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
								}
							}
							// From this pulse on, the particles follow the buff loop: 80 WAX_ON
							// particles around the stored centre, spread 4, 1 and 4 with speed 0.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.WAX_ON,
										(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
										(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
										(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
										80, 4, 1, 4, 0);
						}
						// Third pulse, at cumulative delay 80. It has the same body: scan the box,
						// buff the players in it, draw particles, then queue the next pulse.
						RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
							{
								Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
										((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
										((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
								// The box is still centred on the stored activation point, since
								// none of these tasks rewrites Xdata, Zdata, Xvol or Zvol.
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof Player) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.WAX_ON,
											(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
											(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
											(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
											80, 4, 1, 4, 0);
							}
							// Fourth pulse, at cumulative delay 100.
							RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
								{
									Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
											((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
											((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
									// Every pulse calls getEntitiesOfClass over the whole 6-wide
									// cube, and only then filters for players.
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof Player) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
											if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
										}
									}
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.WAX_ON,
												(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
												(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
												(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
												80, 4, 1, 4, 0);
								}
								// Fifth pulse, at cumulative delay 120.
								RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
									{
										Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
												+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
												((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
												((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
										// The caster counts only while standing inside the cube
										// around the stored centre; moving away stops their own
										// buffs as well.
										List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof Player) {
												if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
												if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
												if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
											}
										}
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.WAX_ON,
													(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
													(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
													(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
													80, 4, 1, 4, 0);
									}
									// Sixth pulse, at cumulative delay 140.
									RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
										{
											Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
													+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
													((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
													((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
											List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof Player) {
													if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
													if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
													if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
												}
											}
											if (world instanceof ServerLevel _level)
												_level.sendParticles(ParticleTypes.WAX_ON,
														(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
														(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
														(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
														80, 4, 1, 4, 0);
										}
										// Seventh pulse, at cumulative delay 160.
										RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
											{
												Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
														+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
														((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
														((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
												// A fresh list is made for each pulse; no list from
												// an earlier pulse is reused.
												List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
														.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
												for (Entity entityiterator : _entfound) {
													if (entityiterator instanceof Player) {
														if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
														if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
														if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
													}
												}
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.WAX_ON,
															(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
															(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
															(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																	+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
															80, 4, 1, 4, 0);
											}
											// Eighth pulse, at cumulative delay 180.
											RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
												{
													Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
															+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
															((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
															((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																	+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
													List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
															.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
													for (Entity entityiterator : _entfound) {
														if (entityiterator instanceof Player) {
															if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
															if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
															if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
														}
													}
													if (world instanceof ServerLevel _level)
														_level.sendParticles(ParticleTypes.WAX_ON,
																(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																		+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																80, 4, 1, 4, 0);
												}
												// Ninth pulse, at cumulative delay 200.
												RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
													{
														Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
																((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
																((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																		+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
														List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
														for (Entity entityiterator : _entfound) {
															if (entityiterator instanceof Player) {
																if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
																if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
																if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
															}
														}
														if (world instanceof ServerLevel _level)
															_level.sendParticles(ParticleTypes.WAX_ON,
																	(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																			+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																	(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																	(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																			+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																	80, 4, 1, 4, 0);
													}
													// Tenth pulse, at cumulative delay 220.
													RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
														{
															Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
																	((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
																	((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																			+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
															List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
																	.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
															for (Entity entityiterator : _entfound) {
																if (entityiterator instanceof Player) {
																	if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
																	if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
																	if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
																}
															}
															if (world instanceof ServerLevel _level)
																_level.sendParticles(ParticleTypes.WAX_ON,
																		(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																				+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																		(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																		(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																				+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																		80, 4, 1, 4, 0);
														}
														// Eleventh pulse, at cumulative delay 240.
														RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
															{
																Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
																		((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
																		((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																				+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
																List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
																		.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																for (Entity entityiterator : _entfound) {
																	if (entityiterator instanceof Player) {
																		if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
																		if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
																		if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
																	}
																}
																if (world instanceof ServerLevel _level)
																	_level.sendParticles(ParticleTypes.WAX_ON,
																			(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																					+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																			(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																			(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																					+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																			80, 4, 1, 4, 0);
															}
															// Twelfth pulse, at cumulative delay 260.
															RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																{
																	Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																			+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
																			((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
																			((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																					+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
																	List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
																			.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																	for (Entity entityiterator : _entfound) {
																		if (entityiterator instanceof Player) {
																			if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
																			if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
																			if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
																		}
																	}
																	if (world instanceof ServerLevel _level)
																		_level.sendParticles(ParticleTypes.WAX_ON,
																				(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																						+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																				(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																				(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																						+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																				80, 4, 1, 4, 0);
																}
																// Thirteenth and last pulse, at cumulative delay 280
																// (40 plus twelve steps of 20). It queues nothing
																// further, which ends the chain.
																RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																	{
																		Vec3 _center = new Vec3(((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																				+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol),
																				((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata),
																				((entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																						+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol));
																		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
																				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																		for (Entity entityiterator : _entfound) {
																			if (entityiterator instanceof Player) {
																				if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) 100, (int) 0, (false), (false)));
																				if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 100, (int) 0, (false), (false)));
																				if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) 100, (int) 0, (false), (false)));
																			}
																		}
																		// The last particle burst of the chain. After it,
																		// only the marker spawn below, the sound task and
																		// the reset task with delay 800 remain.
																		if (world instanceof ServerLevel _level)
																			_level.sendParticles(ParticleTypes.WAX_ON,
																					(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																							+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																					(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																					(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																							+ (entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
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
				// rot is read after the chain is queued but before any queued task runs, so the
				// second marker also gets the yaw at activation.
				rot = entity.getYRot();
				// SECOND_GREATSWORD_ABILITY spawns two steps ahead. It uses the live look vector
				// times 2 rather than the stored Xvol and Zvol, which in the same call equals
				// twice those values. Example: stored (10, 64, 20) looking level along +x gives
				// block (12, 64, 20), one block beyond the area centre at (11, 64, 20).
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get().spawn(_level,
							BlockPos.containing(
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getLookAngle().x * 2),
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getExistingData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getLookAngle().z * 2)),
							MobSpawnType.MOB_SUMMONED);
					// The same null guard and orientation as the first marker: yaw from rot, and
					// zero starting velocity.
					if (entityToSpawn != null) {
						entityToSpawn.setYRot((float) rot);
						entityToSpawn.setYBodyRot((float) rot);
						entityToSpawn.setYHeadRot((float) rot);
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// At delay 23, the same delay as the area hit, plays heavyswing at pitch 2 and
				// block.anvil.fall at pitch 1, both with volume 1 at the procedure's x, y, z.
				RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					// The second sound is a separate playSound call, so both sounds start in the
					// same task.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.fall")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.fall")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				});
				// Delay 800 ends the mode: AbilityUse and Immunnity both go false, each with its
				// own sync. This runs long after the last pulse at cumulative delay 280, so
				// neither gate opens for this player until then unless other code clears the flag.
				RpgStyleMoreWeaponsRMod.queueServerWork(800, () -> {
					{
						boolean _setval = (boolean) false;
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							capability.AbilityUse = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Immunnity is cleared in the same task as AbilityUse. Until then, every
						// area hit from this procedure skips this player, including hits cast by
						// other players.
						boolean _setval = (boolean) false;
						Optional.of(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).ifPresent(capability -> {
							capability.Immunnity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}
