/*
 * Runs a netherite-knife weapon ability for a server player who has completed the assassin_class
 * advancement, is holding a netherite knife in each hand, and is not already in an ability. Not
 * sneaking starts a rooted four-hit combo; sneaking starts a single delayed poison strike.
 * Sneaking is tested one way in each branch, so one call starts at most one ability. Both
 * abilities record shared per-player values (damage, anchor position, immunity and busy flags) and
 * then schedule delayed tasks with queueServerWork. Those tasks read the values back when they run
 * and finish by clearing the flags.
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

public class NetheriteKnifeRightclickedProcedure {
	/**
	 * One fixed id for both root modifiers. Re-adding it replaces the modifier instead of stacking
	 * a second one, and the end-of-combo task can remove it by the same id.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:netherite_knife_root");
	/**
	 * The x, y and z arguments are used only as the spot where sounds play; hit areas and
	 * particles use the stored Xdata/Ydata/Zdata instead. The itemstack is the item that was used:
	 * it loses durability in both branches and gets the cooldown in the first.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Holds the caster's yaw at activation so the spawned effect entity faces the same way. It
		// is only read outside the scheduled lambdas, so it is never captured by them.
		double rotation = 0;
		// Dual-wielded knives without sneaking: rooted multi-hit combo around the stored position
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel
				&& _serverPlayer.getAdvancements().getOrStartProgress(_serverPlayer.server.getAdvancements()
						.get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()
				&& !(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse) {
			// Both hands must hold the netherite knife; a knife in only one hand does nothing
			// here.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) {
				// The AbilityUse test in the outer condition stops a second activation while a
				// combo is still running, because the flag stays true until the tick-18 reset.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()
						&& !entity.isShiftKeyDown()) {
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage = 7.1;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse = true;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					// The combo anchor is the caster's exact position at activation. The caster
					// cannot move while rooted, so every hit is centred off this point plus the
					// current look direction.
					rotation = entity.getYRot();
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata = entity.getX();
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata = entity.getY();
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata = entity.getZ();
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					// Remember base jump and walk values so they can be restored once the ability ends
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Jump = entity instanceof LivingEntity _livingEntity3
							&& _livingEntity3.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)
									? _livingEntity3.getAttribute(Attributes.JUMP_STRENGTH).getBaseValue()
									: 0;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Walk = entity instanceof LivingEntity _livingEntity4
							&& _livingEntity4.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity4.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
									: 0;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					// The 100-tick cooldown (five seconds at 20 ticks per second) is much longer
					// than the 18-tick combo, so the cooldown lasts well past the end of the
					// ability.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
					// Takes one point of durability from the stack that triggered the ability, and
					// only on a server level.
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity = true;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					// The effect entity is spawned at the stored anchor, rounded down to its block
					// position, and turned to the caster's yaw. Zeroing its motion keeps it in
					// place.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get().spawn(_level,
								BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
										(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata),
								MobSpawnType.MOB_SUMMONED);
						// spawn can return null, so rotation and motion are set only when an
						// entity was actually created.
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) rotation);
							entityToSpawn.setYBodyRot((float) rotation);
							entityToSpawn.setYHeadRot((float) rotation);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					// Root the player in place for the duration of the combo
					{
						// A transient modifier holds speed and jump at zero; it is not saved with
						// the player, and the reset at tick 18 removes it.
						if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
					}
					{
						// ADD_MULTIPLIED_TOTAL multiplies the final value by (1 + amount). With -1
						// that factor is 0, so movement speed and jump strength both end up at 0
						// however they are otherwise modified.
						if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH))
							_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
					}
					// First hit, 2 ticks after activation. Each scheduled hit reads the anchor,
					// the look angle and WeaponAbilityDamage when it runs, not at activation, so
					// the caster can turn while rooted to aim each slash.
					RpgStyleMoreWeaponsRMod.queueServerWork(2, () -> {
						{
							// The hit centre is one block from the anchor along the unit look
							// vector. Example: anchor (10, 64, 10) looking straight along +X gives
							// centre (11, 64, 10).
							final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 1);
							// A zero-size box grown by 2.5 on every side gives a 5×5×5 cube around
							// the centre. Results are sorted nearest first, so closer targets take
							// their hit before farther ones.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Dropped items, item frames, glow item frames and item displays
								// are skipped. A target passes if its Team is 0 or differs from
								// the caster's. Example: caster team 2 skips team-2 targets but
								// hits team 3 and team 0.
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)
										&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)) {
									// Any entity whose Immunnity flag is set is skipped. Because
									// the caster set its own flag at activation, this is what
									// stops the combo from hitting the caster, even when both have
									// Team 0.
									if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
										entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
												(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
										// Slowness amplifier 5 is level VI. The durations for the
										// three slowing hits are 18, 12 and 6 ticks, queued at
										// ticks 2, 8 and 14, so every one ends at tick 20: 2+18,
										// 8+12 and 14+6.
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 18, 5));
									}
								}
							}
						}
						// On the server, playSound with a null player sends the sound to all
						// nearby players. The client branch plays it only locally. The position is
						// the call's x, y, z, not the anchor.
						if (world instanceof Level _level1) {
							if (!_level1.isClientSide()) {
								_level1.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level1.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						// Three sweep particles at the hit centre, spread by 1 on each axis, with
						// speed 0.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 1, 3, 1, 1, 1, 0);
					});
					// Second hit at tick 8, the same as the first except for a shorter slowness.
					RpgStyleMoreWeaponsRMod.queueServerWork(8, () -> {
						{
							final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 1);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)
										&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)) {
									if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
										entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
												(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
										// A 12-tick slowness from tick 8 ends at tick 20, the same
										// as the first hit's.
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 12, 5));
									}
								}
							}
						}
						if (world instanceof Level _level1) {
							if (!_level1.isClientSide()) {
								_level1.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level1.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 1, 3, 1, 1, 1, 0);
					});
					// Third hit at tick 14, with the shortest slowness.
					RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
						{
							final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 1);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)
										&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)) {
									if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
										entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
												(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
										// A 6 tick slowness here still ends at tick 20, lined up
										// with the earlier ones.
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 6, 5));
									}
								}
							}
						}
						if (world instanceof Level _level1) {
							if (!_level1.isClientSide()) {
								_level1.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level1.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 1,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 1, 3, 1, 1, 1, 0);
					});
					// Final hit at tick 18, queued for the same tick as the reset task below.
					// Whether it runs before that reset depends on the order queueServerWork runs
					// tasks due on the same tick. If the reset runs first, the caster's Immunnity
					// is already false and this hit's own filter no longer skips the caster.
					RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
						{
							// This hit reaches two blocks along the look vector instead of one,
							// centring its 5×5×5 cube further ahead. It applies no slowness.
							final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)
										&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)) {
									if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
										entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
												(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
									}
								}
							}
						}
						// The finisher plays the crit sound rather than the strong-attack sound of
						// the first three hits.
						if (world instanceof Level _level1) {
							if (!_level1.isClientSide()) {
								_level1.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level1.playLocalSound(x, y, z,
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
										1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2, 3, 1, 1, 1, 0);
						// Twenty ash particles are added on top of the sweep at the two-block
						// centre.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + entity.getLookAngle().x * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + entity.getLookAngle().y * 2,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + entity.getLookAngle().z * 2, 20, 1, 1, 1, 0);
					});
					// End of combo: clear ability state and restore the saved movement values
					RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse = false;
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity = false;
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
						{
							// Restores the base values saved at activation and removes the root
							// modifier. Because the base value is rewritten from the saved copy,
							// any change made to it during the 18 ticks is overwritten.
							if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
								_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Walk);
								// Removing the modifier by the shared id undoes both the speed
								// root and, below, the jump root; without it the caster would stay
								// unable to move.
								_livingEntity.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ROOT_MODIFIER_ID);
							}
						}
						{
							if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
								_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Jump);
								_livingEntity.getAttribute(Attributes.JUMP_STRENGTH).removeModifier(ROOT_MODIFIER_ID);
							}
						}
					});
				}
			}
		}
		// Dual-wielded knives while sneaking: delayed poison strike in front of the player
		if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.level() instanceof ServerLevel
				&& _serverPlayer.getAdvancements().getOrStartProgress(_serverPlayer.server.getAdvancements()
						.get(ResourceLocation.parse("rpg_style_more_weapons_r:assassin_class"))).isDone()
				&& !(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse) {
			// Same gate as the combo, but this branch needs sneaking. A call the first branch has
			// just handled also has AbilityUse set true by now, so it fails this gate either way.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()
						&& entity.isShiftKeyDown()) {
					// Durability is taken before any other state is set, and the cooldown goes on
					// the netherite knife item itself rather than on the used stack's item.
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
					// 100-tick cooldown, as in the combo, against a strike that finishes at tick
					// 25.
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown(RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get(), 100);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage = 14.4;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel = 1;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity = true;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse = true;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					// The strike point is three blocks ahead using only the horizontal parts of
					// the look vector, at the caster's feet height. Looking straight along +Z
					// gives Z + 3. Looking 45° down, the horizontal part is about 0.71, so the
					// point is only about 2.1 blocks out.
					rotation = entity.getYRot();
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata = entity.getX() + entity.getLookAngle().x * 3;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata = entity.getY();
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata = entity.getZ() + entity.getLookAngle().z * 3;
					(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					// This effect entity spawns at the caster's own block, not at the strike
					// point, facing the activation yaw with zero motion. The caster is not rooted
					// in this branch.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_KNIFE_ABILITY.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot((float) rotation);
							entityToSpawn.setYBodyRot((float) rotation);
							entityToSpawn.setYHeadRot((float) rotation);
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					// The strike lands 22 ticks after activation. It uses the stored point, not
					// the caster's position at that time, so moving away does not shift where it
					// hits.
					RpgStyleMoreWeaponsRMod.queueServerWork(22, () -> {
						{
							// The centre is the stored strike point itself, with no look offset
							// added when the task runs.
							final Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata);
							// Growing the box by 1.75 gives a 3.5×3.5×3.5 cube, smaller than the
							// combo's 5-block cube, around the strike point.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.75), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
										&& !(entityiterator instanceof Display.ItemDisplay)
										&& ((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0
												|| (entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team != (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team)) {
									if (!(entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity) {
										// Deals the shared WeaponAbilityDamage, set to 14.4 for
										// this branch and read when the task runs. This is roughly
										// double the 7.1 of each combo hit.
										entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)),
												(float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 5));
										// Poison lasts 100 ticks, and its amplifier comes from
										// WeaponEffectLevel when the strike runs. With the value 1
										// set above, that is Poison II. The 30-tick slowness VI is
										// applied alongside it.
										if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 100, (int) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponEffectLevel));
									}
								}
							}
						}
						// Forty poison particles spread 2 blocks horizontally and 1 vertically,
						// marking the cube that was hit.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(RpgStyleMoreWeaponsRModParticleTypes.POISION.get(), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata,
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata, 40, 2, 1, 2, 0);
						// The heavyswing sound plays at the call's x, y, z on the neutral channel,
						// not at the strike point.
						if (world instanceof Level _level1) {
							if (!_level1.isClientSide()) {
								_level1.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level1.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
					});
					// The flags are cleared 3 ticks after the strike. The caster therefore stays
					// immune and unable to start another ability from tick 0 through tick 25,
					// including the moment the strike lands.
					RpgStyleMoreWeaponsRMod.queueServerWork(25, () -> {
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse = false;
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity = false;
						(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
