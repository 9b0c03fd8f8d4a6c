/*
 * Runs a greatsword's right-click ability for a player whose paladin_class advancement is done. It
 * picks one of two casts by sneak state and uses the AbilityUse player variable as a lock, so
 * neither cast can start again while one is active. A plain click gives short resistance and
 * absorption, spawns one ability entity just ahead of the player, plays a delayed anvil sound and
 * frees the lock after 80. A sneaking click stores position, facing, damage and effect level in
 * the player's synced variables, spawns a second ability entity and queues a one-time damage
 * burst. It also queues a chain of thirteen nested pulses that buff teammates around a fixed
 * point, and frees the lock after 800. Every delayed task reads its center, team and strength back
 * from those player variables, so they must be written before the first task is queued.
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

/**
 * Holds a single static entry point. It keeps no state of its own: everything that must last
 * across delayed tasks lives in the caster's PLAYER_VARIABLES attachment or is captured by the
 * queued lambdas.
 */
public class IronGreatswordRightclickedProcedure {
	/**
	 * Parameters x, y, z are used only for the sounds and the burst's particle puff. Every other
	 * position comes from the entity itself or from the Xdata, Ydata and Zdata variables stored at
	 * cast time. The itemstack takes the cooldown and the durability loss.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Nothing below can run without a caster. Every branch reads and writes the caster's
		// player variables and queues lambdas that capture it.
		if (entity == null)
			return;
		// This holds the caster's yaw for the spawned entity. Each branch assigns it at cast
		// time.
		double entityRotation = 0;
		// Gate for the plain cast: the caster must be a ServerPlayer in a ServerLevel who has
		// completed the paladin_class advancement. A player who fails this gate gets no effect
		// from either branch. Because the caster must be a ServerPlayer, all variable writes and
		// spawns below happen on the server.
		if (entity instanceof ServerPlayer _plr14 && _plr14.level() instanceof ServerLevel
				&& _plr14.getAdvancements().getOrStartProgress(_plr14.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()) {
			// AbilityUse is the lock shared by both casts. While it is true, from either cast,
			// this click does nothing until the queued reset sets it back to false.
			if (!(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse) {
				// Not sneaking selects the short defensive cast. Sneaking falls through to the
				// second block below, which repeats the same gate and tests the opposite sneak
				// state.
				if (!entity.isShiftKeyDown()) {
					{
						// The lock is set and synced before anything else, so the second block's
						// AbilityUse test in this same call already sees true and cannot start the
						// other cast too.
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						_vars.AbilityUse = true;
						_vars.syncPlayerVariables(entity);
					}
					// The yaw is copied now because the spawned entity is oriented after the spawn
					// call. By then the player's facing could be read again, but the cast wants
					// the facing at the moment of the click.
					entityRotation = entity.getYRot();
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// X, Y and Z are stored one field at a time, each in its own getData and
						// sync block. The spawn below reads them back from the variables rather
						// than from the player, so it uses the same snapshot as the sneaking cast
						// would.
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
					// Item cooldown of 1.6 * 100 = 160 ticks. It blocks the item for twice as long
					// as the AbilityUse lock, which is released after 80.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack.getItem(), (int) (1.6 * 100));
					// Takes one point of durability from the held stack. The break callback is
					// empty, so nothing extra happens if this use breaks the item.
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					// Resistance for 160 ticks, the same length as the cooldown. Amplifier 0 is
					// the first level, and both trailing false flags mark it as neither ambient
					// nor showing particles.
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) (1.6 * 100), 0, false, false));
					}
					// Absorption with the same 160-tick duration, amplifier 0 and hidden flags as
					// the resistance above, so both buffs end together.
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) (1.6 * 100), 0, false, false));
					}
					{
						// Spawns the first ability entity one look-vector step ahead of the stored
						// position. Only the horizontal x and z parts of the look vector are
						// added, so looking up or down shortens the offset. For example, Xdata
						// 10.7 with look x 0.6 gives 11.3, which BlockPos.containing floors to
						// block 11. With the head tilted 60 degrees, the horizontal part is only
						// about 0.5 of a block.
						Entity _fallEntityToSpawn = null;
						if (world instanceof ServerLevel _ml)
							_fallEntityToSpawn = ((EntityType<?>) RpgStyleMoreWeaponsRModEntities.FIRST_GTREATSWORD_ABILITY.get()).spawn(_ml, BlockPos.containing(
									((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 1)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
									((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 1))), MobSpawnType.MOB_SUMMONED);
						// The reference stays null when the world is not a ServerLevel or the
						// spawn returns nothing. In that case the orientation steps are skipped.
						if (_fallEntityToSpawn != null) {
							// Yaw, body yaw and head yaw are all set to the yaw captured at click
							// time, so the entity faces the way the player faced when it was cast.
							_fallEntityToSpawn.setYRot((float) entityRotation);
							_fallEntityToSpawn.setYBodyRot((float) entityRotation);
							_fallEntityToSpawn.setYHeadRot((float) entityRotation);
							// Clears any velocity the entity had when spawned, so it stays at the
							// block position it was placed on.
							_fallEntityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					// The anvil sound is delayed by 10 from the click and played at the call
					// coordinates with volume 1 and pitch 2. Passing null as the player to
					// playSound sends it to everyone nearby, the caster included.
					RpgStyleMoreWeaponsRMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.place")), SoundSource.PLAYERS,
										1, 2);
							} else {
								// Client-side counterpart: plays the same sound only locally with
								// the same volume and pitch, and the final false disables distance
								// delay.
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.place")), SoundSource.PLAYERS, 1, 2, false);
							}
						}
					});
					// Releases the lock after 80. The item cooldown of 160 still blocks this item,
					// but the shared lock no longer blocks a cast started some other way.
					RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
						{
							RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
							_vars.AbilityUse = false;
							_vars.syncPlayerVariables(entity);
						}
					});
				}
			}
		}
		// Gate for the sneaking cast, the same check as the first block. It is a separate if, so
		// it runs after the first block in every call, but that block has already set AbilityUse
		// to true whenever it fired.
		if (entity instanceof ServerPlayer _plr74 && _plr74.level() instanceof ServerLevel
				&& _plr74.getAdvancements().getOrStartProgress(_plr74.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:paladin_class"))).isDone()) {
			// When the plain cast has just run in this call, AbilityUse is now true and this test
			// fails. At most one cast starts per click.
			if (!(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse) {
				// Sneaking selects the long cast: an immediate burst followed by a channel of area
				// buffs.
				if (entity.isShiftKeyDown()) {
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Stores 8.1 as the damage for the burst. The burst reads
						// WeaponAbilityDamage back when it runs, not when it is queued.
						_vars.WeaponAbilityDamage = 8.1;
						_vars.syncPlayerVariables(entity);
					}
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// WeaponEffectLevel 0 is later cast to int and used as the amplifier of
						// every pulse buff. 0 means the first level of absorption, resistance and
						// regeneration.
						_vars.WeaponEffectLevel = 0;
						_vars.syncPlayerVariables(entity);
					}
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Takes the lock for the whole 800-tick channel. It blocks both casts of
						// this procedure and also keeps the stored position from being overwritten
						// by a new cast.
						_vars.AbilityUse = true;
						_vars.syncPlayerVariables(entity);
					}
					// The facing at the click is kept for the second spawned entity, which is
					// oriented after it is spawned.
					entityRotation = entity.getYRot();
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Snapshot of the caster's position. The burst and every pulse rebuild
						// their center from Xdata, Ydata and Zdata, so the area stays where the
						// player stood even if the player walks away.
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
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Xvol keeps the horizontal x part of the look vector at cast time. It
						// shifts every area center one look step forward. Facing straight along +X
						// with a level head gives Xvol 1 and Zvol 0, so the center is (Xdata + 1,
						// Ydata, Zdata).
						_vars.Xvol = (entity.getLookAngle().x * 1);
						_vars.syncPlayerVariables(entity);
					}
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Zvol is the z counterpart of Xvol. Together they form a forward offset
						// whose length is the cosine of the pitch: 1 when looking level, about 0.5
						// at 60 degrees up or down.
						_vars.Zvol = (entity.getLookAngle().z * 1);
						_vars.syncPlayerVariables(entity);
					}
					// Cooldown of 8 * 100 = 800 ticks, equal to the delay of the lock release. The
					// item and the lock become free again at the same moment.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack.getItem(), (int) (8 * 100));
					// Takes one point of durability, with an empty break callback, the same as in
					// the plain cast.
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Immunnity is set before the burst is queued. The burst's filter skips
						// any target whose Immunnity is true, so this is what keeps the caster out
						// of its own burst. It stays true until the release after 800.
						_vars.Immunnity = true;
						_vars.syncPlayerVariables(entity);
					}
					// The damage burst runs once, 23 after the click. The heavy-swing and anvil
					// sounds are queued at the same delay further down.
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						{
							// The center is rebuilt from the stored variables, not from the
							// player's current position: the cast position plus one horizontal
							// look step. Ydata is used as it is, so the area sits at foot height
							// of the cast.
							final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
							// A zero-size box at the center is inflated by 6 / 2d = 3.0 on each
							// side, giving a 6 by 6 by 6 search box. The predicate accepts every
							// entity. Sorting by squared distance only sets the order in which
							// targets are hit, nearest first.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// A target is hit only if it is not a dropped item, an item frame,
								// a glow item frame or an item display, and its Immunnity is
								// false. Its Team must be 0 or differ from the caster's. A target
								// with Team 0 is hit even when the caster is also Team 0, so
								// teamless entities never count as allies here.
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)
										&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)
										&& !(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
									// The damage source has the player-attack type and the caster
									// as attacker, so anything that looks up the source's
									// attacker will find the caster. The amount is read from
									// WeaponAbilityDamage when the burst runs, so the value set at
									// cast (8.1) only applies if nothing overwrites it within
									// those 23 ticks.
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entity),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									// Adds 0.5 upward to each damaged target's velocity, on top of
									// any knockback the hurt call itself applied.
									entityiterator.push(0, 0.5, 0);
								}
							}
						}
						// Twenty WAX_ON particles, spread 2, 1, 2 with speed 0. They appear at the
						// coordinates the procedure was called with, not at the stored center, so
						// the puff marks the caster's spot at the click.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.WAX_ON, x, y, z, 20, 2, 1, 2, 0);
					});
					// Healing field: pulses every 20 ticks, buffing teammates (or only the user when teamless)
					RpgStyleMoreWeaponsRMod.queueServerWork(2 * 20, () -> {
						// Eighty WAX_ON particles spread 4, 1, 4 with speed 0 mark the area. They
						// are centered on the stored point, like the search box, so they stay put
						// as the player moves.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.WAX_ON,
									((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
									((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
						// Team is read from the caster's variables again at every pulse. A team
						// change during the channel switches between the ally path and the
						// caster-only path from the next pulse on.
						if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
							{
								// The center is rebuilt the same way as for the burst. Because the
								// lock blocks both casts for 800, the stored position is not
								// rewritten by this procedure during the channel.
								final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
								// The same 3.0 inflate gives the same 6 by 6 by 6 area as the
								// burst, so the buffs cover exactly the space that was hit.
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Allies are non-item entities whose Team equals the caster's
									// nonzero Team. The caster matches its own team and is
									// included when inside the box. Immunnity is not checked here,
									// so the immunity that keeps the caster out of the burst does
									// not block its buffs.
									if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
											&& !(entityiterator instanceof Display.ItemDisplay)
											&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
										// Absorption lasts 100 ticks at an amplifier taken from
										// WeaponEffectLevel by an int cast. With 8.1-style
										// doubles, a stored 1.9 would truncate to amplifier 1. The
										// value written at cast is 0.
										if (entityiterator instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
										}
										// Resistance with the same 100-tick duration and amplifier
										// as the absorption. With pulses 20 apart, each pulse
										// renews it well before it runs out.
										if (entityiterator instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
										}
										// Regeneration completes the set of three buffs. Only
										// LivingEntity targets can hold effects, so other entities
										// that pass the filter are skipped by these instanceof
										// checks.
										if (entityiterator instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
										}
									}
								}
							}
						} else {
							// Reached only in the else branch of a nonzero test, so Team is 0 here
							// and this inner test holds every time it is reached.
							if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
								{
									final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
											(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
											(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
									// In the teamless path the search result serves only as a
									// count. Nobody but the caster is buffed, however many
									// entities are in the box.
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									// The loop body never uses entityiterator. The caster receives
									// the three buffs once per entity found, all with the same
									// duration and amplifier. If the box is empty, the caster gets
									// nothing from this pulse; a caster still standing inside the
									// box counts itself, so one pass always applies then.
									for (Entity entityiterator : _entfound) {
										// The effects go to the caster, not to the found entity,
										// which makes this path a self-buff gated on the area not
										// being empty.
										if (entity instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
										}
										if (entity instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
										}
										if (entity instanceof LivingEntity _entity) {
											if (!_entity.level().isClientSide())
												_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
										}
									}
								}
							}
						}
						// Second pulse, 60 after the click. It is built like the first: particles,
						// then team-dependent buffs, then the call that queues the third pulse.
						RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.WAX_ON,
										((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
										((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
							// Team is read fresh again, so leaving or joining a team between
							// pulses changes who receives this pulse's buffs.
							if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
								{
									final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
											(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
											(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// The ally filter is repeated unchanged from the first
										// pulse. Any change to who counts as an ally must be
										// copied into every pulse.
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
												&& !(entityiterator instanceof Display.ItemDisplay)
												&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
											}
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
											}
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
											}
										}
									}
								}
							} else {
								// Teamless path of the second pulse. The caster is buffed once per
								// entity in the box, as in the first pulse.
								if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
									{
										final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
												(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
												(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
										List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entity instanceof LivingEntity _entity) {
												if (!_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
											}
											if (entity instanceof LivingEntity _entity) {
												if (!_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
											}
											if (entity instanceof LivingEntity _entity) {
												if (!_entity.level().isClientSide())
													_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
											}
										}
									}
								}
							}
							// Third pulse, 80 after the click. Its center, team and effect level
							// are all read back from the player variables at the moment it runs.
							RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.WAX_ON,
											((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
											(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
											((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
								// Team test for the third pulse. A nonzero team buffs every
								// matching living entity in the area.
								if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
									{
										final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
												(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
												(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
										List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
													&& !(entityiterator instanceof Display.ItemDisplay)
													&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
												if (entityiterator instanceof LivingEntity _entity) {
													if (!_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
												}
												if (entityiterator instanceof LivingEntity _entity) {
													if (!_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
												}
												if (entityiterator instanceof LivingEntity _entity) {
													if (!_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
												}
											}
										}
									}
								} else {
									// Teamless path of the third pulse. The buffs land on the
									// caster only, and only if the box holds at least one entity.
									if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
										{
											final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
													(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
													(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
											List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entity instanceof LivingEntity _entity) {
													if (!_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
												}
												if (entity instanceof LivingEntity _entity) {
													if (!_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
												}
												if (entity instanceof LivingEntity _entity) {
													if (!_entity.level().isClientSide())
														_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
												}
											}
										}
									}
								}
								// Fourth pulse, 100 after the click. By now the buffs from the
								// first pulse at 40 would have run out without the refreshes from
								// the pulses in between.
								RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.WAX_ON,
												((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
												(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
												((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
									// Allies are chosen by Team equality again, with no check on
									// Immunnity or on whether the entity is a player.
									if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
										{
											final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
													(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
													(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
											List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
														&& !(entityiterator instanceof Display.ItemDisplay)
														&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
													if (entityiterator instanceof LivingEntity _entity) {
														if (!_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
													}
													if (entityiterator instanceof LivingEntity _entity) {
														if (!_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
													}
													if (entityiterator instanceof LivingEntity _entity) {
														if (!_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
													}
												}
											}
										}
									} else {
										// Teamless path of the fourth pulse, the same caster-only
										// self-buff as before.
										if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
											{
												final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
														(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
														(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
												List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
														.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
												for (Entity entityiterator : _entfound) {
													if (entity instanceof LivingEntity _entity) {
														if (!_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
													}
													if (entity instanceof LivingEntity _entity) {
														if (!_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
													}
													if (entity instanceof LivingEntity _entity) {
														if (!_entity.level().isClientSide())
															_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
													}
												}
											}
										}
									}
									// Fifth pulse, 120 after the click.
									RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.WAX_ON,
													((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
													(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
													((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
										// Team check for the fifth pulse, re-read from the
										// caster's variables.
										if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
											{
												final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
														(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
														(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
												List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
														.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
												for (Entity entityiterator : _entfound) {
													// Same exclusion of item-like entities as every
													// other pulse. The team match also admits any entity
													// whose stored Team equals the caster's.
													if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
															&& !(entityiterator instanceof Display.ItemDisplay)
															&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
														if (entityiterator instanceof LivingEntity _entity) {
															if (!_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
														}
														if (entityiterator instanceof LivingEntity _entity) {
															if (!_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
														}
														if (entityiterator instanceof LivingEntity _entity) {
															if (!_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
														}
													}
												}
											}
										} else {
											// Teamless path of the fifth pulse.
											if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
												{
													final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
															(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
															(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
													List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
															.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
													for (Entity entityiterator : _entfound) {
														if (entity instanceof LivingEntity _entity) {
															if (!_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
														}
														if (entity instanceof LivingEntity _entity) {
															if (!_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
														}
														if (entity instanceof LivingEntity _entity) {
															if (!_entity.level().isClientSide())
																_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
														}
													}
												}
											}
										}
										// Sixth pulse, 140 after the click.
										RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
											if (world instanceof ServerLevel _level)
												_level.sendParticles(ParticleTypes.WAX_ON,
														((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
														(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
														((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
											// Team check for the sixth pulse.
											if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
												{
													final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
															(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
															(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
													List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
															.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
													for (Entity entityiterator : _entfound) {
														if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																&& !(entityiterator instanceof Display.ItemDisplay)
																&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
															if (entityiterator instanceof LivingEntity _entity) {
																if (!_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
															}
															if (entityiterator instanceof LivingEntity _entity) {
																if (!_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
															}
															if (entityiterator instanceof LivingEntity _entity) {
																if (!_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
															}
														}
													}
												}
											} else {
												// Teamless path of the sixth pulse. The loop count,
												// not the loop entity, decides how often the caster
												// is buffed.
												if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
													{
														final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
														List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
														for (Entity entityiterator : _entfound) {
															if (entity instanceof LivingEntity _entity) {
																if (!_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
															}
															if (entity instanceof LivingEntity _entity) {
																if (!_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
															}
															if (entity instanceof LivingEntity _entity) {
																if (!_entity.level().isClientSide())
																	_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
															}
														}
													}
												}
											}
											// Seventh pulse, 160 after the click. Unlike the
											// pulses before it, this one applies the buffs first
											// and sends its particles afterwards, still within the
											// same run.
											RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
												// The team test comes before the particles in this
												// pulse. The outcome is the same, because nothing
												// between them changes the variables.
												if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
													{
														final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
														List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
														for (Entity entityiterator : _entfound) {
															if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																	&& !(entityiterator instanceof Display.ItemDisplay)
																	&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																if (entityiterator instanceof LivingEntity _entity) {
																	if (!_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																}
																if (entityiterator instanceof LivingEntity _entity) {
																	if (!_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																}
																if (entityiterator instanceof LivingEntity _entity) {
																	if (!_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																}
															}
														}
													}
												} else {
													// Teamless path of the seventh pulse.
													if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
														{
															final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																	(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																	(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
															List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																	.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
															for (Entity entityiterator : _entfound) {
																if (entity instanceof LivingEntity _entity) {
																	if (!_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																}
																if (entity instanceof LivingEntity _entity) {
																	if (!_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																}
																if (entity instanceof LivingEntity _entity) {
																	if (!_entity.level().isClientSide())
																		_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																}
															}
														}
													}
												}
												// The seventh pulse's particles, sent after its
												// buffs: the same 80 WAX_ON particles with spread 4,
												// 1, 4 at the stored center.
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.WAX_ON,
															((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
															(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
															((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
												// Eighth pulse, 180 after the click. It is queued
												// after the seventh pulse's particles, so the 20
												// delay still counts from when the seventh pulse
												// ran.
												RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
													if (world instanceof ServerLevel _level)
														_level.sendParticles(ParticleTypes.WAX_ON,
																((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
																(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
													// Team check for the eighth pulse.
													if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
														{
															final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																	(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																	(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
															List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																	.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
															for (Entity entityiterator : _entfound) {
																if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																		&& !(entityiterator instanceof Display.ItemDisplay)
																		&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																	if (entityiterator instanceof LivingEntity _entity) {
																		if (!_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																	}
																	if (entityiterator instanceof LivingEntity _entity) {
																		if (!_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																	}
																	if (entityiterator instanceof LivingEntity _entity) {
																		if (!_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																	}
																}
															}
														}
													} else {
														// Teamless path of the eighth pulse.
														if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
															{
																final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																		(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																		(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																		.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																for (Entity entityiterator : _entfound) {
																	if (entity instanceof LivingEntity _entity) {
																		if (!_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																	}
																	if (entity instanceof LivingEntity _entity) {
																		if (!_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																	}
																	if (entity instanceof LivingEntity _entity) {
																		if (!_entity.level().isClientSide())
																			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																	}
																}
															}
														}
													}
													// Ninth pulse, 200 after the click.
													RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
														if (world instanceof ServerLevel _level)
															_level.sendParticles(ParticleTypes.WAX_ON,
																	((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
																	(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																	((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
														// Team check for the ninth pulse. The caster's
														// current Team decides between the ally path and the
														// caster-only path.
														if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
															{
																final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																		(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																		(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																		.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																for (Entity entityiterator : _entfound) {
																	if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																			&& !(entityiterator instanceof Display.ItemDisplay)
																			&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																		if (entityiterator instanceof LivingEntity _entity) {
																			if (!_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																		}
																		if (entityiterator instanceof LivingEntity _entity) {
																			if (!_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																		}
																		if (entityiterator instanceof LivingEntity _entity) {
																			if (!_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																		}
																	}
																}
															}
														} else {
															// Teamless path of the ninth pulse.
															if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
																{
																	final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																			(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																			(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																	List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																			.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																	for (Entity entityiterator : _entfound) {
																		if (entity instanceof LivingEntity _entity) {
																			if (!_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																		}
																		if (entity instanceof LivingEntity _entity) {
																			if (!_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																		}
																		if (entity instanceof LivingEntity _entity) {
																			if (!_entity.level().isClientSide())
																				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																		}
																	}
																}
															}
														}
														// Tenth pulse, 220 after the click.
														RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
															if (world instanceof ServerLevel _level)
																_level.sendParticles(ParticleTypes.WAX_ON,
																		((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
																		(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																		((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
															// Team check for the tenth pulse.
															if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
																{
																	final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																			(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																			(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																	List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																			.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																	for (Entity entityiterator : _entfound) {
																		if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																				&& !(entityiterator instanceof Display.ItemDisplay)
																				&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																			if (entityiterator instanceof LivingEntity _entity) {
																				if (!_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																			}
																			if (entityiterator instanceof LivingEntity _entity) {
																				if (!_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																			}
																			if (entityiterator instanceof LivingEntity _entity) {
																				if (!_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																			}
																		}
																	}
																}
															} else {
																// Teamless path of the tenth pulse.
																if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
																	{
																		final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																				(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																				(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																		for (Entity entityiterator : _entfound) {
																			if (entity instanceof LivingEntity _entity) {
																				if (!_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																			}
																			if (entity instanceof LivingEntity _entity) {
																				if (!_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																			}
																			if (entity instanceof LivingEntity _entity) {
																				if (!_entity.level().isClientSide())
																					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																			}
																		}
																	}
																}
															}
															// Eleventh pulse, 240 after the click.
															RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																if (world instanceof ServerLevel _level)
																	_level.sendParticles(ParticleTypes.WAX_ON,
																			((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
																			(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																			((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
																// Team check for the eleventh pulse.
																if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
																	{
																		final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																				(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																				(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																		for (Entity entityiterator : _entfound) {
																			if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																					&& !(entityiterator instanceof Display.ItemDisplay)
																					&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																				if (entityiterator instanceof LivingEntity _entity) {
																					if (!_entity.level().isClientSide())
																						_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																				}
																				if (entityiterator instanceof LivingEntity _entity) {
																					if (!_entity.level().isClientSide())
																						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																				}
																				if (entityiterator instanceof LivingEntity _entity) {
																					if (!_entity.level().isClientSide())
																						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																				}
																			}
																		}
																	}
																} else {
																	// Teamless path of the eleventh pulse.
																	if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
																		{
																			final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																			for (Entity entityiterator : _entfound) {
																				if (entity instanceof LivingEntity _entity) {
																					if (!_entity.level().isClientSide())
																						_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																				}
																				if (entity instanceof LivingEntity _entity) {
																					if (!_entity.level().isClientSide())
																						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																				}
																				if (entity instanceof LivingEntity _entity) {
																					if (!_entity.level().isClientSide())
																						_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																				}
																			}
																		}
																	}
																}
																// Twelfth pulse, 260 after the click.
																RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																	if (world instanceof ServerLevel _level)
																		_level.sendParticles(ParticleTypes.WAX_ON,
																				((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
																				(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																				((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
																	// Team check for the twelfth pulse.
																	if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
																		{
																			final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																			for (Entity entityiterator : _entfound) {
																				if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																						&& !(entityiterator instanceof Display.ItemDisplay)
																						&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																					if (entityiterator instanceof LivingEntity _entity) {
																						if (!_entity.level().isClientSide())
																							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																					}
																					if (entityiterator instanceof LivingEntity _entity) {
																						if (!_entity.level().isClientSide())
																							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																					}
																					if (entityiterator instanceof LivingEntity _entity) {
																						if (!_entity.level().isClientSide())
																							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																					}
																				}
																			}
																		}
																	} else {
																		// Teamless path of the twelfth pulse.
																		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
																			{
																				final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																				for (Entity entityiterator : _entfound) {
																					if (entity instanceof LivingEntity _entity) {
																						if (!_entity.level().isClientSide())
																							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																					}
																					if (entity instanceof LivingEntity _entity) {
																						if (!_entity.level().isClientSide())
																							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																					}
																					if (entity instanceof LivingEntity _entity) {
																						if (!_entity.level().isClientSide())
																							_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																					}
																				}
																			}
																		}
																	}
																	// Thirteenth and last pulse, 280 after the click. It
																	// queues nothing further, so the last buffs it gives
																	// last until about 380. The lock and Immunnity stay
																	// set until 800.
																	RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																		// Like the seventh pulse, the last one applies its
																		// buffs before sending its particles.
																		if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != 0) {
																			{
																				final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																				for (Entity entityiterator : _entfound) {
																					if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
																							&& !(entityiterator instanceof Display.ItemDisplay)
																							&& (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team) {
																						if (entityiterator instanceof LivingEntity _entity) {
																							if (!_entity.level().isClientSide())
																								_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																						}
																						if (entityiterator instanceof LivingEntity _entity) {
																							if (!_entity.level().isClientSide())
																								_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																						}
																						if (entityiterator instanceof LivingEntity _entity) {
																							if (!_entity.level().isClientSide())
																								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																						}
																					}
																				}
																			}
																		} else {
																			// Teamless path of the last pulse.
																			if ((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0) {
																				{
																					final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol,
																							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol);
																					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
																							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
																					for (Entity entityiterator : _entfound) {
																						if (entity instanceof LivingEntity _entity) {
																							if (!_entity.level().isClientSide())
																								_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																						}
																						if (entity instanceof LivingEntity _entity) {
																							if (!_entity.level().isClientSide())
																								_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																						}
																						if (entity instanceof LivingEntity _entity) {
																							if (!_entity.level().isClientSide())
																								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel, false, false));
																						}
																					}
																				}
																			}
																		}
																		// Final particle burst of the channel at the stored
																		// center. Nothing visual follows until the sounds
																		// and the release already queued.
																		if (world instanceof ServerLevel _level)
																			_level.sendParticles(ParticleTypes.WAX_ON,
																					((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xvol),
																					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
																					((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zvol), 80, 4, 1, 4, 0);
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
					{
						// Spawns the second ability entity two look-vector steps ahead of the
						// stored position, horizontally. For example, a level look along +Z from
						// Zdata 4.2 gives 6.2, floored to block 6. This spawn uses the live look
						// vector, not Xvol and Zvol, but both were taken in the same call, so the
						// direction matches.
						Entity _fallEntityToSpawn = null;
						if (world instanceof ServerLevel _ml)
							_fallEntityToSpawn = ((EntityType<?>) RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get()).spawn(_ml, BlockPos.containing(
									((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2)),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
									((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2))), MobSpawnType.MOB_SUMMONED);
						// The entity is oriented only when the spawn succeeded and the world was a
						// ServerLevel.
						if (_fallEntityToSpawn != null) {
							// All three yaw values take the facing captured at the click, so the
							// entity lines up with the burst center in front of the player.
							_fallEntityToSpawn.setYRot((float) entityRotation);
							_fallEntityToSpawn.setYBodyRot((float) entityRotation);
							_fallEntityToSpawn.setYHeadRot((float) entityRotation);
							// Zeroing the velocity keeps the entity on the block it was placed on.
							_fallEntityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					// Sounds are queued at 23, the same delay as the damage burst, so they play in
					// the same moment as the hit. They are positioned at the call coordinates
					// rather than at the stored center.
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								// The mod's heavyswing sound at volume 1 and pitch 2. Its null
								// player argument means the caster hears it too.
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
										1, 2);
							} else {
								// Client-side path plays heavyswing locally with the same volume
								// and pitch.
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2,
										false);
							}
						}
						// A second sound in the same task, the anvil fall at pitch 1, so the two
						// layer at the moment of impact.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.fall")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.fall")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					});
					// The release runs 800 after the click, well after the last pulse at 280.
					// Until then the lock blocks both casts and the caster stays immune to this
					// procedure's burst.
					RpgStyleMoreWeaponsRMod.queueServerWork(800, () -> {
						{
							RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
							// Clearing AbilityUse lets either cast start again. It coincides with
							// the end of the 800-tick item cooldown.
							_vars.AbilityUse = false;
							_vars.syncPlayerVariables(entity);
						}
						{
							RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
							// Clearing Immunnity makes the caster a valid target again for any
							// burst that checks it, including this one.
							_vars.Immunnity = false;
							_vars.syncPlayerVariables(entity);
						}
					});
				}
			}
		}
	}
}
