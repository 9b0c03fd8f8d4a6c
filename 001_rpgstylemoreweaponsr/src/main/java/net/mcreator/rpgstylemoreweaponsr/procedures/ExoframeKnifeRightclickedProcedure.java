/*
 * Turns a right-click with an Exoframe knife in each hand into one of two timed area attacks for a
 * player who has the assassin_class advancement. The call stores the cast position, damage and
 * flags in the caster's PLAYER_VARIABLES attachment. It then queues delayed tasks through
 * RpgStyleMoreWeaponsRMod.queueServerWork, and those tasks read the stored values back to find and
 * hurt nearby entities. AbilityUse works as a lock: it is set at cast time and cleared only by
 * each branch's last queued task, so execute does nothing for that caster until then. The caster's
 * Immunnity flag is raised for the same span, which keeps the caster out of its own hit filter.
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
 * Right-click handler for paired knives. It runs an Exoframe flurry when both hands hold Exoframe
 * knives and the player is not sneaking, or a poison strike when both hands hold Exoframe knives
 * and the player is sneaking.
 */
public class ExoframeKnifeRightclickedProcedure {
	/**
	 * Shared id for the rooting modifier on both speed and jump. addOrUpdateTransientModifier
	 * replaces an existing modifier with this id rather than stacking a second one, and the
	 * cleanup task removes it by the same id.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:exoframe_knife_root");
	/**
	 * Entry point, called with the world, the click position, the clicking entity and the stack
	 * used. The x, y, z arguments serve only as the sound position. Hit areas come from the stored
	 * Xdata, Ydata and Zdata.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity exits before any state is touched.
		if (entity == null)
			return;
		// Caster yaw, captured at cast time and given to the spawned effect entity. It stays 0
		// when neither branch runs.
		double angle = 0;
		// Only a ServerPlayer whose assassin_class advancement is done passes. Any other entity
		// makes the left side false. The AbilityUse check then rejects a cast while an earlier
		// ability's tasks are still pending.
		if ((entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone() : false)
				&& !((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse)) {
			// The two hands are compared by item rather than by stack. A non-living entity
			// compares ItemStack.EMPTY's item, so it fails.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
					&& !entity.isShiftKeyDown()) {
				{
					// Each field write fetches the attachment again and is followed by its own
					// syncPlayerVariables call.
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Per-hit damage for all four flurry hits. The tasks read it back when they
					// fire, so four full hits on one target total 4 × 8.1 = 32.4 before
					// reductions.
					_vars.WeaponAbilityDamage = 8.1;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Set before any task is queued, so the gate above rejects further clicks
					// until the cleanup task clears it.
					_vars.AbilityUse = true;
					_vars.syncPlayerVariables(entity);
				}
				// Only yaw is kept, so the effect entity faces the caster's horizontal heading.
				angle = entity.getYRot();
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Xdata, Ydata and Zdata freeze the caster's position at cast time. Every
					// flurry hit centers on this point, so walking away after the click does not
					// move the hits. Turning does move them, because each task reads the look
					// vector again.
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
					// The base jump strength is saved before rooting so the cleanup task can
					// restore it. An entity without the attribute stores 0, and the restore step
					// skips it through the same hasAttribute guard.
					_vars.Jump = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
							? _livingEntity.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
							: 0;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// The base movement speed is saved for the same restore step. The transient
					// modifier never changes the base value, so this is the base the player had
					// before the cast.
					_vars.Walk = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							? _livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
							: 0;
					_vars.syncPlayerVariables(entity);
				}
				// The 100 cooldown goes on the passed stack's item. Cooldowns are kept per item,
				// so if that item is the knife, both hands are covered.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
				// Costs one durability point on the passed stack only, not on the other hand's
				// knife. The empty callback adds nothing when the stack breaks.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
					});
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Raised so the caster fails the !Immunnity test in its own hit filter and is
					// not struck by its own flurry.
					_vars.Immunnity = true;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level) {
					// The visual spawns at the block containing the stored position, so
					// coordinates are floored: (10.7, 64.0, -3.2) becomes block (10, 64, -4).
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get().spawn(_level,
							BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata),
							MobSpawnType.MOB_SUMMONED);
					// spawn may return null, so rotation and velocity are set only when an entity
					// came back.
					if (entityToSpawn != null) {
						// Entity, body and head yaw all get the caster's angle, and velocity is
						// zeroed so the effect stays where it spawned.
						entityToSpawn.setYRot(((float) angle));
						entityToSpawn.setYBodyRot(((float) angle));
						entityToSpawn.setYHeadRot(((float) angle));
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// A transient modifier holds speed and jump at zero, rooting the player in place for
				// the flurry. The tick-18 task undoes this.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
				// Jump is rooted the same way. ADD_MULTIPLIED_TOTAL with -1 scales the final value
				// by (1 - 1) = 0, so a base of 0.42 becomes 0 whatever other modifiers add.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
					_entity.getAttribute(Attributes.JUMP_STRENGTH).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
				// First of four flurry hits, queued with delay 2. Each hit task repeats one
				// pattern: build a point ahead of the stored position along the current look
				// vector, collect entities in a box around it, hurt the eligible ones, then play a
				// sound and send sweep particles.
				RpgStyleMoreWeaponsRMod.queueServerWork(2, () -> {
					{
						// The center is one block ahead along the unit look vector. For example,
						// stored (10, 64, 10) with look (0, 0, 1) gives (10, 64, 11); pitch moves
						// the point up or down as well.
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 1);
						// A zero-size box at the center, inflated by 2.5, gives a 5-block cube:
						// here x 7.5–12.5, y 61.5–66.5, z 8.5–13.5. The predicate accepts
						// everything, and the list is sorted nearest first, so hits are applied in
						// distance order.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Dropped items, item frames, glow item frames and item displays fall
							// into the empty block and are skipped.
							if ((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
									|| entityiterator instanceof Display.ItemDisplay)) {
								{
								}
							} else {
								// Hit rule: the target's Team must be 0 or differ from the
								// caster's, and its Immunnity must be off. With the caster on team
								// 3, a team 3 target is skipped while team 0 or team 5 targets are
								// hit. A caster on team 0 passes its own team test, so only its
								// raised Immunnity keeps it out.
								if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity)) {
									// Damage uses a plain PLAYER_ATTACK source with no attacker
									// entity attached, and WeaponAbilityDamage is read when the
									// hit fires.
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									// Slowness durations shrink from hit to hit (18, 12 and 6), so
									// slowness from any of the first three hits runs out at the
									// same point: 2 + 18 = 8 + 12 = 14 + 6 = 20. Amplifier 5 is
									// Slowness VI.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 18, 5));
								}
							}
						}
					}
					// The sound plays at the click position, not at the hit point. On a server
					// level, playSound with a null player sends it to all nearby players; a client
					// level plays it locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					// Three sweep particles at the hit point, spread 1 on each axis with speed 0.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 1, 3, 1, 1, 1, 0);
				});
				// Second hit, with the same center and radius rule as the first; only the slowness
				// duration differs.
				RpgStyleMoreWeaponsRMod.queueServerWork(8, () -> {
					{
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 1);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
									|| entityiterator instanceof Display.ItemDisplay)) {
								{
								}
							} else {
								if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity)) {
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 12, 5));
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 1, 3, 1, 1, 1, 0);
				});
				// Third hit, identical apart from the shorter slowness.
				RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
					{
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 1);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
									|| entityiterator instanceof Display.ItemDisplay)) {
								{
								}
							} else {
								if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity)) {
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 6, 5));
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1,
									1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 1,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 1, 3, 1, 1, 1, 0);
				});
				// The final hit reaches further: its center sits two blocks ahead instead of one.
				// It adds no slowness, and it plays the crit sound with twenty ash particles on
				// top of the sweep.
				RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
					{
						// With stored (10, 64, 10) and look (0, 0, 1), the center is (10, 64, 12),
						// so the box spans z 9.5–14.5.
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 2);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
									|| entityiterator instanceof Display.ItemDisplay)) {
								{
								}
							} else {
								if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity)) {
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
								}
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1,
									false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 2, 3, 1, 1, 1, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle()).x * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle()).y * 2,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle()).z * 2, 20, 1, 1, 1, 0);
				});
				// Cleanup shares delay 18 with the final hit. It clears the lock and immunity and
				// undoes the rooting.
				RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						// Clearing AbilityUse reopens the entry gate for this caster.
						_vars.AbilityUse = false;
						_vars.syncPlayerVariables(entity);
					}
					{
						RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
						_vars.Immunnity = false;
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
						// Base speed is set back to the value saved at cast time, and then the
						// zeroing modifier is removed. Speed returns to that base plus any other
						// modifiers.
						_entity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Walk);
						_entity.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ROOT_MODIFIER_ID);
					}
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
						// Jump is restored the same way. Both steps sit behind the same
						// hasAttribute guards that were used when the modifier was added.
						_entity.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Jump);
						_entity.getAttribute(Attributes.JUMP_STRENGTH).removeModifier(ROOT_MODIFIER_ID);
					}
				});
			}
		}
		// This is the same class and lock gate as above. The first block runs only while not
		// sneaking, so it never blocks this sneaking branch in the same call.
		if ((entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel
						&& _plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone() : false)
				&& !((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse)) {
			// Both hands must hold Exoframe knives, and the player must be sneaking.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
					&& entity.isShiftKeyDown()) {
				// The poison strike costs one durability point on the passed stack, then puts the
				// 100 cooldown on EXOFRAME_KNIFE itself rather than on the passed stack's item.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
					});
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get(), 100);
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// A single hit of 16.2, twice the per-hit flurry value of 8.1.
					_vars.WeaponAbilityDamage = 16.2;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Used below as the poison amplifier; amplifier 2 means Poison III.
					_vars.WeaponEffectLevel = 2;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Immunnity and AbilityUse are raised as in the flurry, and both stay up until
					// the delay-25 task.
					_vars.Immunnity = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.AbilityUse = true;
					_vars.syncPlayerVariables(entity);
				}
				angle = entity.getYRot();
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// The strike point is three blocks ahead, using only the horizontal parts of
					// the look vector, so pitch shortens the reach. A level gaze from (0, 64, 0)
					// facing +z gives (0, 64, 3). Looking 60° down scales x and z by cos 60° =
					// 0.5, for a reach of 1.5 blocks.
					_vars.Xdata = entity.getX() + (entity.getLookAngle()).x * 3;
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					// Height stays at the caster's feet whatever the pitch.
					_vars.Ydata = entity.getY();
					_vars.syncPlayerVariables(entity);
				}
				{
					RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
					_vars.Zdata = entity.getZ() + (entity.getLookAngle()).z * 3;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level) {
					// Unlike the flurry, this visual spawns at the caster's current position, not
					// at the stored strike point.
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_KNIFE_ABILITY.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(((float) angle));
						entityToSpawn.setYBodyRot(((float) angle));
						entityToSpawn.setYHeadRot(((float) angle));
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				// The strike lands after delay 22. Its point was fixed at cast time, so unlike the
				// flurry it does not follow the look vector.
				RpgStyleMoreWeaponsRMod.queueServerWork(22, () -> {
					{
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata);
						// Inflating by 1.75 gives a 3.5-block cube around the strike point. For
						// (0, 64, 3) that is x -1.75–1.75, y 62.25–65.75, z 1.25–4.75.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
									|| entityiterator instanceof Display.ItemDisplay)) {
								{
								}
							} else {
								// Same team and Immunnity rule as the flurry hits.
								if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
										|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity)) {
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
											(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									// Slowness VI for 30, followed by 100 of poison whose
									// amplifier is WeaponEffectLevel, read when the strike lands
									// and truncated to int.
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 5));
									if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 100,
												(int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel));
								}
							}
						}
					}
					// Forty particles of the mod's POISION type, spread 2 horizontally and 1
					// vertically around the strike point. The cast to SimpleParticleType requires
					// the registered type to be one.
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (RpgStyleMoreWeaponsRModParticleTypes.POISION.get()), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata, 40, 2, 1, 2,
								0);
					// heavyswing plays at the click position in the NEUTRAL category, while the
					// flurry sounds use PLAYERS.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				});
				// Delay 25 ends the strike three after the hit lands, clearing the lock and
				// immunity. This branch never roots the player, so nothing else needs restoring.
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
