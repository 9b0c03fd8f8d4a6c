/*
 * Runs a berserk-class player's right-click battle-axe ability as one of two timed area attacks,
 * chosen by whether the player is sneaking. Both attacks share per-player variables. AbilityUse
 * blocks a new cast until it is cleared, Immunnity keeps the caster out of its own hits,
 * WeaponAbilityDamage sets the damage of each hit, and Xdata/Ydata/Zdata fix the cast position
 * that every later hit is measured from. The standing attack roots the player, lands three hits
 * with matching sounds, restores movement and then unlocks; the sneaking attack lands one hit and
 * unlocks sooner. Later steps are queued through queueServerWork, and a nested queue counts its
 * delay from the moment its enclosing task runs.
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
import net.neoforged.neoforge.network.PacketDistributor;

public class NetheriteBattleAxeRightclickedProcedure {
	/**
	 * One id is used for the root modifier on both speed and jump, so addOrUpdateTransientModifier
	 * replaces it rather than stacking, and the removeModifier calls at tick 65 must use this same
	 * id to find it.
	 */
	private static final ResourceLocation ROOT_MODIFIER_ID = ResourceLocation.parse("rpg_style_more_weapons_r:netherite_battle_axe_root");
	/**
	 * Acts only for a ServerPlayer whose berserk_class advancement is done; any other entity
	 * passes through both checks and nothing happens. x, y and z place only the sounds and the
	 * small flame bursts, while the hit areas come from the stored Xdata/Ydata/Zdata.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The caster's yaw is captured once at cast time and used only to turn the spawned visual
		// effect to face the way the player looked.
		double RotY = 0;
		// The standing branch needs the advancement, AbilityUse off and no sneak; the sneaking
		// branch below differs only in the sneak test.
		if ((entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel
				&& _plr2.getAdvancements().getOrStartProgress(_plr2.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone())
				&& !(((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse == true))
				&& !entity.isShiftKeyDown()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Every queued hit reads this value when it runs, so changing it here changes the
				// damage of all the hits in this attack (12 per hit).
				_vars.WeaponAbilityDamage = 12;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Set before anything is queued, so a repeated right-click fails both branch
				// conditions until the tick-80 task clears the flag.
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}
			RotY = entity.getYRot();
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The cast position is stored rather than read live. Each hit adds the look vector
				// read at hit time, so turning re-aims the strike but walking does not move its
				// origin.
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
				// The base jump and walk values are saved here. The
				// restore at tick 65 writes back whatever is stored here.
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
			// 200 ticks of item cooldown, twice the sneaking attack's 100.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 200);
			// Costs one point of durability per cast, applied only on the server.
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stk -> {
				});
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// The hit filter skips any entity whose Immunnity is true, so setting it here
				// keeps the caster out of its own hit boxes until it is cleared at tick 80.
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel) {
				// The first-attack effect is spawned at the block holding the stored cast
				// position.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().spawn((ServerLevel) world,
						BlockPos.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) RotY);
					entityToSpawn.setYBodyRot((float) RotY);
					entityToSpawn.setYHeadRot((float) RotY);
					// Zeroed motion keeps the effect where it spawned, and the yaw set above
					// points it the way the player faced.
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// A transient modifier holds speed and jump at zero for the wind-up; it is not saved with
			// the player. Both are restored at tick 65, before AbilityUse clears at 80.
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
				AttributeInstance attribute = _entity.getAttribute(Attributes.MOVEMENT_SPEED);
				// A multiplier of -1 on the total scales the final value by (1 + -1) = 0; for
				// example, a speed of 0.1 becomes 0.1 × 0 = 0, so the player cannot move or jump
				// during the swing.
				attribute.addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
			}
			if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
				AttributeInstance attribute = _entity.getAttribute(Attributes.JUMP_STRENGTH);
				attribute.addOrUpdateTransientModifier(new AttributeModifier(ROOT_MODIFIER_ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
			}
			// Resistance for 60 ticks at amplifier 5 (level VI), with ambient and particle flags
			// off; it expires at tick 60, shortly before the root is lifted at tick 65.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 5, (false), (false)));
			// The first hit runs 14 ticks after the cast; the second is queued from inside it (14
			// + 16 = tick 30) and the third from inside that (30 + 23 = tick 53).
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				{
					// The strike centre lies two blocks along the current look direction from the
					// stored position; looking level along +X from (0, 64, 0) gives a centre of
					// (2, 64, 0).
					Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2));
					// A point box inflated by 2.5 forms a 5×5×5 cube around the centre. Targets
					// are sorted by squared distance, so the nearest are hit first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Items on the ground, item frames and item displays are never damaged.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
							// A target is hit when its Team is 0 or differs from the caster's, and
							// it is not immune. With the caster on team 2, targets on teams 0 and
							// 3 are hit, while a target on team 2 is spared.
							if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0 || !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team))
									&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), (float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
								// Only the first hit applies Slowness, for 60 ticks at amplifier
								// 5, and only to living targets on the server.
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
									_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 5));
							}
						}
					}
				}
				// This flame burst is centred on the original call coordinates, not on the strike
				// point.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1, 1, 1, 0);
				RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
					{
						Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2));
						// The second hit uses a 5.5 inflation, an 11-block cube, and applies no
						// effect beyond damage.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
								if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0 || !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team))
										&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
									entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), (float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
								}
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1, 1, 1, 0);
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						{
							Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2));
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
									if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0 || !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team))
											&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
										entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), (float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
										// The third hit also pushes each target upward by 0.7.
										entityiterator.push(0, 0.7, 0);
									}
								}
							}
						}
						// Flame and ash mark the strike point itself, spread 2 blocks horizontally
						// and 0.3 vertically.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2), 20, 2, 0.3, 2, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
									(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2), 20, 2, 0.3, 2, 0);
					});
				});
			});
			// The sound chain mirrors the hits. Swings play at ticks 12 and 32 (12 + 20), the fire
			// whoosh at 49 (32 + 17) and the impact at 61 (49 + 12).
			RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Passing a null player to playSound sends the sound to every nearby
						// player, including the caster.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
				RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
					RpgStyleMoreWeaponsRMod.queueServerWork(17, () -> {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS,
										15, 15);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 15, 15, false);
							}
						}
						RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:rockimpact")),
											SoundSource.PLAYERS, 20, 20);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:rockimpact")), SoundSource.PLAYERS, 20, 20, false);
								}
							}
						});
					});
				});
			});
			// Restores movement at tick 65, twelve ticks after the last hit.
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)) {
					AttributeInstance attribute = _entity.getAttribute(Attributes.MOVEMENT_SPEED);
					// The saved base value is written back before the modifier is removed, so the
					// base is reset to its cast-time value whatever happened to it during the
					// root.
					attribute.setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Walk);
					attribute.removeModifier(ROOT_MODIFIER_ID);
				}
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.JUMP_STRENGTH)) {
					AttributeInstance attribute = _entity.getAttribute(Attributes.JUMP_STRENGTH);
					attribute.setBaseValue((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Jump);
					attribute.removeModifier(ROOT_MODIFIER_ID);
				}
			});
			// Unlocks the ability and lifts the caster's immunity together at tick 80; from this
			// point, hits from other casts can land on this player again.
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
			// At tick 7 the server sends the attack_axe animation message to every player in the
			// caster's dimension.
			RpgStyleMoreWeaponsRMod.queueServerWork(7, () -> {
				if (world.isClientSide())
					PlayerAnimationsSetUPProcedure.setAnimationClientside((Player) entity, "attack_axe", false);
				if (!world.isClientSide() && entity instanceof Player && entity instanceof Player _player)
					PacketDistributor.sendToPlayersInDimension((ServerLevel) _player.level(),
							new PlayerAnimationsSetUPProcedure.RpgStyleMoreWeaponsRModAnimationMessage("attack_axe", _player.getId(), false));
			});
		}
		// The sneaking branch has no root, no resistance and no saved walk or jump values, so the
		// player can keep moving during it.
		if ((entity instanceof ServerPlayer _plr15 && _plr15.level() instanceof ServerLevel
				&& _plr15.getAdvancements().getOrStartProgress(_plr15.server.getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:berserk_class"))).isDone())
				&& !(((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).AbilityUse == true))
				&& entity.isShiftKeyDown()) {
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Same 12 damage per hit as the standing attack.
				_vars.WeaponAbilityDamage = 12;
				_vars.syncPlayerVariables(entity);
			}
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				_vars.AbilityUse = true;
				_vars.syncPlayerVariables(entity);
			}
			RotY = entity.getYRot();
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
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 100);
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stk -> {
				});
			{
				RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
				// Keeps the caster out of its own hit until the flag clears at tick 45.
				_vars.Immunnity = true;
				_vars.syncPlayerVariables(entity);
			}
			// This branch's single hit lands 20 ticks after the cast.
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				{
					// The centre uses only the horizontal part of the look vector, so looking up
					// or down does not raise or lower the strike; it stays at the stored feet
					// height.
					Vec3 _center = new Vec3((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2));
					// An inflation of 3 gives a 6×6×6 cube around the centre.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
							if (((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == 0 || !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team == (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Team))
									&& !((entityiterator.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Immunnity == true)) {
								entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK)), (float) (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).WeaponAbilityDamage);
								if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
									_livEnt.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1, (false), (false)));
							}
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMALL_FLAME, x, y, z, 20, 1, 1, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2), 20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ASH, (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata + (entity.getLookAngle().y * 2),
							(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2), 20, 2, 0.3, 2, 0);
			});
			if (world instanceof ServerLevel) {
				// The effect spawns at once, two blocks ahead using the look direction at cast
				// time and at the stored height, so it marks where the tick-20 hit lands unless
				// the player turns.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get().spawn((ServerLevel) world, BlockPos
						.containing((entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Xdata + (entity.getLookAngle().x * 2), (entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Ydata,
								(entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES)).Zdata + (entity.getLookAngle().z * 2)),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot((float) RotY);
					entityToSpawn.setYBodyRot((float) RotY);
					entityToSpawn.setYHeadRot((float) RotY);
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// One swing sound plays at tick 11.
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Unlocks the ability and clears immunity at tick 45, 25 ticks after the hit.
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
