/*
 * Runs a two-mode right-click ability for a battle axe, but only for a server player who has
 * completed the berserk_class advancement and is not already using an ability. Each mode stores
 * the caster's position in the synced PlayerVariables capability and marks the caster busy
 * (AbilityUse) and immune (Immunnity). It then schedules damage waves, particles and sounds
 * through nested queueServerWork delays, and those tasks read the stored position back. The first
 * mode also holds two attributes at 0 with a modifier and restores them later, while the second is
 * a shorter single strike; both end with a task that clears the busy and immunity flags. The first
 * branch sets AbilityUse before the second condition is read, so at most one mode starts per call.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields: all state lives in the entity's capability and in the locals captured by the
 * queued lambdas.
 */
public class DiamondBattleAxeRightclickedProcedure {
	/**
	 * Called with the world, the use coordinates x, y, z (used only for sounds and some
	 * particles), the user and the held stack; a null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// yaw is captured at cast time so the spawned effect entities face the way the user looked
		// when the ability started, not later.
		double yaw = 0;
		// Gate for the first mode: the user must be a ServerPlayer in a ServerLevel whose
		// berserk_class advancement is done, AbilityUse must be false and m_6144_ must be false.
		// Any other entity type fails the ternary and skips the whole branch.
		if ((entity instanceof ServerPlayer _plr15 && _plr15.m_9236_() instanceof ServerLevel
				? _plr15.m_8960_().m_135996_(_plr15.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class"))).m_8193_()
				: false)
				&& (!(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).AbilityUse) && !entity.m_6144_())) {
			{
				// AbilityUse is set first so that a repeat use during the scheduled sequence fails
				// the gate above until the tick-80 task resets it. Each capability write calls
				// syncPlayerVariables, so every field below is synced on its own.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			yaw = entity.m_146908_();
			{
				// Xdata, Ydata and Zdata fix the strike origin at cast time. Every later wave and
				// effect spawn reads these stored values rather than the entity's position when
				// the task runs, so moving after the cast does not move the hit area.
				double _setval = entity.m_20185_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The values of the two attributes, as read by m_22115_, are saved as Jump and
				// Walk before the modifier below changes them, and the tick-65 task writes them
				// back with m_22100_. An entity lacking an attribute saves 0, and the restore step
				// skips that attribute for the same reason.
				double _setval = (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22288_))
						? _livEnt0.m_21051_(Attributes.f_22288_).m_22115_()
						: 0;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Jump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22279_))
						? _livEnt1.m_21051_(Attributes.f_22279_).m_22115_()
						: 0;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Walk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only players get the 200-tick cooldown on the item; the other mode below uses 100.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			// Costs one point of durability. When the hurt call reports that the stack broke, the
			// stack is shrunk by one and its damage value is reset to 0.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			{
				// Immunnity makes the damage loops skip this entity, so the caster is not hit by
				// its own waves; it stays true until the tick-80 task. Any other entity whose
				// capability reports Immunnity true is skipped the same way.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// First wave after 14 ticks. Nested delays count from when the enclosing task runs, so
			// the waves land at ticks 14, 30 (14+16) and 53 (30+23).
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				{
					// The hit centre is the stored position plus twice the direction vector from
					// m_20154_. That vector is read when the task runs, so turning after the cast
					// swings the centre around the stored point. Example: stored (100, 64, 200)
					// with a vector of (0, 0, 1) gives a centre of (100, 64, 202).
					final Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)));
					// A zero-size box at the centre inflated by 2.5 gives a 5-block cube, so in
					// the example above it spans x 97.5 to 102.5 and z 199.5 to 204.5. The sort
					// only orders the hits nearest first by squared distance; every match is still
					// processed.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Item entities, item frames, glow item frames and item displays are
						// excluded, as are entities whose capability reports Immunnity true.
						// Everything else in the box is hit, including other players.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
								&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
								&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Immunnity)) {
							// Every wave in both modes deals 11 through a DamageSource built from
							// the level's damage type registry.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 11);
							// The effect (60 ticks, amplifier 5) is applied only to living
							// entities and only on the server side.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
						}
					}
				}
				// These particles use the x, y, z passed to execute, not the stored strike centre.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
				// The second wave inflates the box by 5.5, giving an 11-block cube. It deals
				// damage with no effect.
				RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
					{
						// The centre is recomputed when this task runs, so a changed direction
						// vector puts this wave somewhere other than the first.
						final Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)));
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
									&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Immunnity)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 11);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
					// The third wave returns to the 2.5 cube and, after the damage, pushes each
					// hit entity upward by 0.7 with m_5997_.
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						{
							final Vec3 _center = new Vec3(
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)));
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
										&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
										&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Immunnity)) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 11);
									entityiterator.m_5997_(0, 0.7, 0);
								}
							}
						}
						// Both particle bursts are centred on the strike centre with a spread of
						// 2, 0.3 and 2, which is wide and shallow. They are not placed at the use
						// coordinates.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)),
									20, 2, 0.3, 2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123783_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)),
									20, 2, 0.3, 2, 0);
					});
				});
			});
			// Both effect entities spawn at once at the block containing the stored position,
			// turned to the captured yaw and with their motion zeroed. Example: stored (100.7,
			// 64.2, -3.4) becomes block (100, 64, -4).
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().m_262496_(_level,
						BlockPos.m_274561_(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata,
								entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata,
								entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata),
						MobSpawnType.MOB_SUMMONED);
				// The spawn call can return null, in which case the rotation and motion steps are
				// skipped.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get().m_262496_(_level,
						BlockPos.m_274561_(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata,
								entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata,
								entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// One modifier instance serves both attributes so that the tick-65 task can remove the
			// same object from each. With MULTIPLY_TOTAL, an amount of -1 scales the final value
			// by 1 + (-1) = 0.
			final AttributeModifier _rootModifier = new AttributeModifier(UUID.randomUUID(), "diamond_battle_axe_root", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
			{
				// A transient modifier holds the two attributes at 0 until the task at 65 removes it.
				// Only entities that have each attribute are changed.
				double _setval = 0;
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22118_(_rootModifier);
			}
			{
				double _setval = 0;
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
					_entity.m_21051_(Attributes.f_22288_).m_22118_(_rootModifier);
			}
			// Sound chain: heavyswing at ticks 12 and 32 (12+20), firewhoosh at 49 and rockimpact
			// at 61, all at the use coordinates. The server branch passes a null player, so no
			// player is excluded; the client branch plays the sound locally only.
			RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
								1, 2);
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
								1, 2, false);
					}
				}
				RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
									1, 2);
						} else {
							_level.m_7785_(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
									1, 2, false);
						}
					}
					// Volume and pitch of 15 here, and 20 for the next sound, are far above the 1
					// and 2 used for the swings.
					RpgStyleMoreWeaponsRMod.queueServerWork(17, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")),
										SoundSource.PLAYERS, (float) 15, (float) 15);
							} else {
								_level.m_7785_(x, y, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")),
										SoundSource.PLAYERS, (float) 15, (float) 15, false);
							}
						}
						RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:rockimpact")),
											SoundSource.PLAYERS, (float) 20, (float) 20);
								} else {
									_level.m_7785_(x, y, z,
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:rockimpact")),
											SoundSource.PLAYERS, (float) 20, (float) 20, false);
								}
							}
						});
					});
				});
			});
			// Tick 65 falls after the last wave at 53 and the last sound at 61. The task removes
			// the shared modifier from each attribute, then writes back the saved Jump and Walk
			// values, skipping at each step any attribute the entity lacks.
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22130_(_rootModifier);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
					_entity.m_21051_(Attributes.f_22288_).m_22130_(_rootModifier);
				{
					double _setval = (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
							? (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Walk)
							: 0;
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_(_setval);
				}
				{
					double _setval = (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
							? (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Jump)
							: 0;
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
						_entity.m_21051_(Attributes.f_22288_).m_22100_(_setval);
				}
			});
			// Tick 80 clears AbilityUse and Immunnity. Until then this entity cannot start another
			// mode and is skipped by every damage loop. The 200-tick item cooldown set earlier
			// outlasts this.
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// The gate for the second mode matches the first except that m_6144_ must be true. When
		// the first branch has run it has already set AbilityUse, so this check fails in that case
		// regardless of m_6144_.
		if ((entity instanceof ServerPlayer _plr168 && _plr168.m_9236_() instanceof ServerLevel
				? _plr168.m_8960_().m_135996_(_plr168.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class"))).m_8193_()
				: false)
				&& (!(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).AbilityUse) && entity.m_6144_())) {
			{
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// As in the first mode, yaw and the stored position are captured now; this mode saves
			// and changes no attributes.
			yaw = entity.m_146908_();
			{
				double _setval = entity.m_20185_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Shorter cooldown of 100 ticks. Durability is charged and immunity set exactly as in
			// the first mode.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			{
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A single wave after 20 ticks; the flags are cleared at tick 45.
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				{
					// This centre keeps the stored Y without the vertical term, so only the
					// horizontal parts of the direction vector shift it. Example: stored (100, 64,
					// 200) with a vector of (0.6, -0.8, 0) gives (101.2, 64, 200), while the
					// particles below add the vertical part and sit at y 62.4.
					final Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)));
					// Inflating by 3 gives a 6-block cube; the exclusions match the first mode.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
								&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
								&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Immunnity)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 11);
							// A lighter effect than in the first mode: 30 ticks at amplifier 1,
							// with the two false flags passed to MobEffectInstance.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)),
							20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata + (entity.m_20154_().f_82480_ * 2)),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2)),
							20, 2, 0.3, 2, 0);
			});
			// The effect entity spawns immediately at the horizontally offset centre, using the
			// direction vector at cast time. The wave instead reads that vector 20 ticks later, so
			// the two can land apart if the user turns.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get().m_262496_(_level,
						BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Xdata + (entity.m_20154_().f_82479_ * 2)),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Ydata),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables()).Zdata + (entity.m_20154_().f_82481_ * 2))),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// One swing sound after 11 ticks at the use coordinates.
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
								1, 2);
					} else {
						_level.m_7785_(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS,
								1, 2, false);
					}
				}
			});
			// Tick 45 ends the busy and immune window, well after the wave at 20. The 100-tick
			// item cooldown still outlasts it.
			RpgStyleMoreWeaponsRMod.queueServerWork(45, () -> {
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
