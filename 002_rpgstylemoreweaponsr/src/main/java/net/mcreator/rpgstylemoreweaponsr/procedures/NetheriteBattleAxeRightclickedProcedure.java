/*
 * Handles a right-click with the axe for a server player who has completed the berserk_class
 * advancement and has no ability running, and picks one of two timed attacks depending on whether
 * the player is sneaking. Each attack sets AbilityUse and Immunnity in the player's synced
 * capability, stores the start position there, puts the item on cooldown, wears it by one point
 * and spawns effect entities. It then queues delayed tasks through queueServerWork that deal area
 * damage and play sounds and particles. Those tasks take their anchor from the saved start
 * position in the capability but read the look direction at the moment they run. The last queued
 * task of each branch clears both flags, and the standing branch also roots the player and
 * restores the saved attributes before that.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Comparator;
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
 * Holds no state of its own; anything a cast needs between its delayed steps is kept in the player
 * capability or captured by the queued lambdas.
 */
public class NetheriteBattleAxeRightclickedProcedure {
	/**
	 * The caller supplies x, y and z, which are used only for sounds and the small particle burst;
	 * strike areas and effect spawns use the saved capability coordinates instead. The entity is
	 * both the caster and the owner of that capability. When neither branch's gate matches, the
	 * call does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any capability is read.
		if (entity == null)
			return;
		// yaw is read once per cast and used only by the effect entities spawned in this same
		// call, so they face the way the player faced when clicking.
		double yaw = 0;
		// right click without sneaking
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class"))).m_8193_()
				&& ((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse == false)
				&& (!(entity.m_6144_()))) {
			// Reaching this point needs a ServerPlayer in a ServerLevel with the berserk_class
			// advancement done, AbilityUse false and no sneaking. Setting AbilityUse first means
			// any further click makes the gate fail until the task at tick 80 clears it. Every
			// capability write here calls syncPlayerVariables, so the client copy follows each
			// change.
			if (true) {
				boolean _setval = (true);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only the standing branch's spawn blocks below use this value. The sneaking branch
			// reads its own yaw.
			yaw = entity.m_146908_();
			// remember where the ability was started
			{
				// Xdata, Ydata and Zdata anchor every strike center and effect spawn below, so the
				// attack lands relative to where the click happened, even if the player is moved
				// afterwards. Each coordinate is written and synced separately.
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
				// Jump and Walk are saved here as base values, and the restore at tick 65 writes
				// them back. A player
				// without the attribute saves 0 here, and the restore then skips that attribute.
				double _setval = ((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(Attributes.f_22288_))
						? _livingEntity6.m_21051_(Attributes.f_22288_).m_22115_()
						: 0);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Jump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Both base values are read before the root modifier is added further down, so
				// Walk and Jump never hold the rooted value. Reading the base rather than the
				// modified value also keeps other modifiers out of what the restore writes back.
				double _setval = ((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22279_))
						? _livingEntity7.m_21051_(Attributes.f_22279_).m_22115_()
						: 0);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Walk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The 200-tick cooldown on the item outlasts the 80-tick ability window, so the flags
			// clear well before the axe can be used again.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
			// Wears the stack by one point with no player credited. When that uses up the last
			// durability, the stack is shrunk by one and its damage value reset to zero.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// Each strike loop skips entities whose capability has Immunnity set, so setting it
			// before any strike is queued keeps the caster out of their own hits until it clears
			// at tick 80.
			if (true) {
				boolean _setval = (true);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// First strike, 14 ticks after the click. The nested delays add up, so the strikes
			// fall at ticks 14, 30 (14+16) and 53 (30+23).
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				// Strike center is the saved start position plus twice the look vector taken when
				// this task runs. Example: start (100, 64, 200) looking along +x gives look (1, 0,
				// 0) and a center at (102, 64, 200).
				Vec3 _center = new Vec3(
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2);
				// Inflating a zero-size box by 2.5 gives a cube 5 blocks wide, not a sphere. With
				// the example center that runs from (99.5, 61.5, 197.5) to (104.5, 66.5, 202.5).
				// Hits are ordered nearest first by squared distance, and toList fixes the set
				// before any damage is dealt.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// Item entities, item frames, glow item frames and item displays are excluded,
					// as is any entity whose capability reports Immunnity; an entity without the
					// capability is judged by a fresh PlayerVariables. Every other entity in the
					// box, living or not, receives the hurt call.
					if ((!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
							&& !(entityiterator instanceof Display.ItemDisplay)) && (!(entityiterator.getCapability(
									RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity)) {
						// The damage source is rebuilt for each target from the level's registry
						// lookup of DamageTypes.f_268464_; each hit is 12.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 12);
						// Only living entities on the server side receive MobEffects.f_19597_, for
						// 60 ticks at amplifier 5, which lasts well past the second strike at tick
						// 30.
						if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
							_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
					}
				}
				// This burst is placed at the click position x, y, z, not at the strike center: 20
				// particles spread 1 on each axis, with speed 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
				// Second strike at tick 30. It deals damage with no effect and uses a much larger
				// box.
				RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
					// The center is recomputed from the look direction at tick 30, so a player who
					// turns between strikes moves where each one lands.
					Vec3 _center1 = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2);
					// An inflation of 5.5 gives an 11-block cube. With the center at (102, 64,
					// 200) it reaches from x 96.5 to 107.5, which takes in the start position too;
					// only Immunnity keeps the caster out.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(5.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList()) {
						if ((!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
								&& !(entityiterator instanceof Display.ItemDisplay)) && (!(entityiterator.getCapability(
										RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity)) {
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 12);
						}
					}
					// Same burst at the click position as the first strike.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
					// Third strike at tick 53, back to the 5-block cube, and each entity hit is
					// also pushed upward.
					RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
						Vec3 _center2 = new Vec3(
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2);
						for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList()) {
							if ((!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
									&& !(entityiterator instanceof Display.ItemDisplay)) && (!(entityiterator.getCapability(
											RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity)) {
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 12);
								// Adds 0.7 to each hit entity's vertical motion on top of the
								// motion it already has, so the entity is tossed up after the
								// damage.
								entityiterator.m_5997_(0, 0.7, 0);
							}
						}
						// Two 20-particle bursts at the strike center, spread 2 horizontally and
						// only 0.3 vertically, so they lie flat around the impact point.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2,
									20, 2, 0.3, 2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123783_,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2,
									20, 2, 0.3, 2, 0);
					});
				});
			});
			// The effect entities spawn at once, in the block containing the saved start position.
			// BlockPos.containing floors each coordinate, so (100.7, 64.0, -3.2) becomes (100, 64,
			// -4).
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().m_262496_(_level,
						BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
						MobSpawnType.MOB_SUMMONED);
				// The spawn can return null, in which case the facing and motion setup is skipped.
				if (entityToSpawn != null) {
					// Entity, body and head yaw all take the player's yaw, so the effect faces
					// along the swing; zeroed motion keeps it at the spawn point.
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// A second effect entity goes into the same block with the same facing.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get().m_262496_(_level,
						BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// root the player in place until the restore task; the modifier is transient, so it is
			// not saved with the player
			final AttributeModifier _rootModifier = new AttributeModifier(UUID.randomUUID(), "berserk_root", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
			// MULTIPLY_TOTAL with -1 multiplies the final value by 1 + (-1) = 0, so both
			// attributes read 0 whatever their base value, for as long as the modifier is
			// attached. The same instance goes on both attributes, and the restore task removes it
			// through that captured reference.
			if (entity instanceof LivingEntity _livingEntity59 && _livingEntity59.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity59.m_21051_(Attributes.f_22279_).m_22118_(_rootModifier);
			if (entity instanceof LivingEntity _livingEntity60 && _livingEntity60.m_21204_().m_22171_(Attributes.f_22288_))
				_livingEntity60.m_21051_(Attributes.f_22288_).m_22118_(_rootModifier);
			// The sound chain runs at ticks 12, 32 (12+20), 49 (32+17) and 61 (49+12), every sound
			// at the click position.
			RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
				if (world instanceof Level _level) {
					// On the server, playSound with a null player sends the sound to nearby
					// players; on the client it is only played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, (float) 1, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, (float) 1, (float) 2, false);
					}
				}
				// Second heavyswing at tick 32, just after the second strike at 30.
				RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, (float) 1, (float) 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
									SoundSource.PLAYERS, (float) 1, (float) 2, false);
						}
					}
					// firewhoosh at tick 49, with volume and pitch 15, a few ticks before the
					// third strike at 53.
					RpgStyleMoreWeaponsRMod.queueServerWork(17, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, (float) 15,
										(float) 15);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")),
										SoundSource.PLAYERS, (float) 15, (float) 15, false);
							}
						}
						// rockimpact at tick 61, volume and pitch 20; this is the last sound, four
						// ticks before the restore.
						RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:rockimpact")), SoundSource.PLAYERS, (float) 20,
											(float) 20);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:rockimpact")),
											SoundSource.PLAYERS, (float) 20, (float) 20, false);
								}
							}
						});
					});
				});
			});
			// This runs at tick 65, after the last strike at 53 and before AbilityUse clears at
			// 80. Keeping AbilityUse set until after this restore stops a new use from starting
			// while the player is still rooted.
			RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
				// Removing the modifier is what lets the player move and jump again. The attribute
				// checks mirror the ones at the save, so an attribute that was never saved is left
				// untouched.
				if (entity instanceof LivingEntity _livingEntity71 && _livingEntity71.m_21204_().m_22171_(Attributes.f_22279_))
					_livingEntity71.m_21051_(Attributes.f_22279_).m_22130_(_rootModifier);
				if (entity instanceof LivingEntity _livingEntity72 && _livingEntity72.m_21204_().m_22171_(Attributes.f_22288_))
					_livingEntity72.m_21051_(Attributes.f_22288_).m_22130_(_rootModifier);
				// Walk and Jump are read from the capability at tick 65 rather than from locals.
				// Any change made to these base values during the ability is overwritten by the
				// values saved at the click.
				if (entity instanceof LivingEntity _livingEntity69 && _livingEntity69.m_21204_().m_22171_(Attributes.f_22279_))
					_livingEntity69.m_21051_(Attributes.f_22279_)
							.m_22100_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Walk);
				if (entity instanceof LivingEntity _livingEntity70 && _livingEntity70.m_21204_().m_22171_(Attributes.f_22288_))
					_livingEntity70.m_21051_(Attributes.f_22288_)
							.m_22100_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Jump);
			});
			// From tick 80 the caster can be hit again and can start a new ability, though this
			// axe stays on cooldown until tick 200.
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
				if (true) {
					boolean _setval = (false);
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					boolean _setval = (false);
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		// right click while sneaking
		if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
				&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class"))).m_8193_()
				&& ((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse == false)
				&& (entity.m_6144_())) {
			// Same gate as above except that the player must be sneaking, so the two branches
			// never both run in one call. This branch saves no attributes and adds no root, and
			// its timeline ends at tick 45.
			if (true) {
				boolean _setval = (true);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Used only by the single effect entity spawned below.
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
			// A 100-tick cooldown here, which still outlasts the 45-tick ability window.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			// Same durability step as the standing branch: one point of wear, with the stack
			// removed if it breaks.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			if (true) {
				boolean _setval = (true);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A single strike at tick 20. No further strikes are nested inside it.
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				// Only the horizontal look components shift the center; Y stays at the saved
				// height. Looking straight down, look (0, -1, 0) puts the center on the start
				// position, and a 45-degree downward look shortens the offset to about 1.41
				// blocks.
				Vec3 _center = new Vec3(
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2);
				// An inflation of 3.0 gives a cube 6 blocks wide around the center.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// Same exclusions as the standing branch: item-type entities and anything
					// whose capability reports Immunnity, which includes the caster until tick 45.
					if ((!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame)
							&& !(entityiterator instanceof Display.ItemDisplay)) && (!(entityiterator.getCapability(
									RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity)) {
						// 12 damage per target, the same damage type as the standing strikes.
						entityiterator.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 12);
						// 30 ticks at amplifier 1, with ambient and visible both false, so the
						// effect shows no particles on the target.
						if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
							_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
					}
				}
				// Same burst as the standing strikes, placed at the click position.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
				// Unlike the strike center, these particles add the vertical look component too,
				// so they sit above or below the hit area when the player looks up or down.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2,
							20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_) * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2,
							20, 2, 0.3, 2, 0);
			});
			if (world instanceof ServerLevel _level) {
				// Spawned immediately, with the horizontal look offset read now. If the player
				// turns before tick 20, the effect and the strike area no longer line up.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get().m_262496_(_level,
						BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_) * 2,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_) * 2),
						MobSpawnType.MOB_SUMMONED);
				// Facing and zeroed motion are set as for the standing effects, and only if the
				// spawn succeeded.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// heavyswing at tick 11, nine ticks before the strike lands.
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, (float) 1, (float) 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, (float) 1, (float) 2, false);
					}
				}
			});
			// At tick 45 the caster becomes hittable and can start a new ability, while the
			// 100-tick item cooldown keeps this axe unusable until tick 100.
			RpgStyleMoreWeaponsRMod.queueServerWork(45, () -> {
				if (true) {
					boolean _setval = (false);
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (true) {
					boolean _setval = (false);
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
