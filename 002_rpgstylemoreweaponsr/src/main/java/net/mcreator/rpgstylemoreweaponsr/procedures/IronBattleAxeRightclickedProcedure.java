/*
 * Runs a two-mode area attack for a player using the iron battle axe. A ServerPlayer passes the
 * gate only if the progress looked up for the rpg_style_more_weapons_r:berserk_class resource
 * reports m_8193_() true and the AbilityUse flag in its PLAYER_VARIABLES_CAPABILITY is clear;
 * m_6144_() then picks one branch. Each branch sets AbilityUse and Immunnity, saves the player's
 * position into the capability's Xdata, Ydata and Zdata, spawns effect entities, and schedules
 * damage, particles and sounds through nested RpgStyleMoreWeaponsRMod.queueServerWork calls whose
 * delays add up. Strike centres are the saved position offset by twice the m_20154_() vector, so
 * walking away after the cast does not move them. A last queued task clears both flags, which
 * reopens the gate.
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
 * Has no fields, so all state shared between the immediate steps and the delayed tasks lives in
 * the entity's capability fields and in locals captured by the lambdas.
 */
public class IronBattleAxeRightclickedProcedure {
	/**
	 * The x, y, z arguments are used only for the dust particles and the sounds. Particles and
	 * spawned entities need world to be a ServerLevel, and sounds need a Level; otherwise those
	 * steps are skipped without error.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// Stays 0 unless a branch runs. Each branch stores m_146908_() here before spawning, so
		// the effect entities get the yaw held at cast time, not a later one.
		double yaw = 0;
		// A player without the capability is judged on a fresh PlayerVariables instance. Because
		// AbilityUse stays true until the reset at delay 80, further uses while the attack plays
		// out fail this check and do nothing.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class")))
						.m_8193_()
				: false) && !(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse) {
			// Runs when m_6144_() is false; the block at the end of the method handles the true
			// case.
			if (!entity.m_6144_()) {
				{
					// Setting AbilityUse first also makes the second gate below false within this
					// same call. Every field write calls syncPlayerVariables, so each of the
					// following fields is synced on its own.
					boolean _setval = true;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				yaw = entity.m_146908_();
				// Xdata
				{
					// The cast position goes into the capability rather than into locals. Every
					// delayed strike, particle burst and spawned entity reads it back from there,
					// so they stay anchored where the player stood. A new cast cannot overwrite it
					// mid-attack because AbilityUse blocks the gate.
					double _setval = entity.m_20185_();
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Xdata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Ydata
				{
					double _setval = entity.m_20186_();
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Ydata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Zdata
				{
					double _setval = entity.m_20189_();
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zdata = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Jump
				{
					// Saves the base values of f_22288_ and f_22279_ into Jump and Walk before the
					// root modifier is added below. The task at delay 65 writes them back. An
					// entity lacking the attribute stores 0, but that 0 is never written back
					// because the restore checks for the same attribute.
					double _setval = (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(Attributes.f_22288_))
									? _livEnt.m_21051_(Attributes.f_22288_).m_22115_()
									: 0;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Jump = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Walk
				{
					double _setval = (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
									? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
									: 0;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Walk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Passes the held item and 200 to the player's m_36335_(); the m_6144_() branch
				// passes 100.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 200);
				// Costs one point of durability. When m_220157_ returns true, the stack is shrunk
				// by one and its damage value is set to 0.
				if (itemstack.m_220157_(1, RandomSource.m_216327_(), null instanceof ServerPlayer _serverPlayer ? _serverPlayer : null)) {
					itemstack.m_41774_(1);
					itemstack.m_41721_(0);
				}
				{
					// The damage loops skip any entity whose Immunnity is true, so the caster is
					// never hit by these strikes. It is cleared together with AbilityUse at delay
					// 80, well after the last strike at 53.
					boolean _setval = true;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The first strike runs 14 after the cast. The nested calls chain from here, so
				// the second strike lands at 14+16=30 and the third at 30+23=53. Each centre adds
				// twice the m_20154_() vector to the saved position. That vector is read when the
				// strike runs, so the direction can change between strikes while the base point
				// stays fixed.
				RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
					{
						Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2));
						// Collects every entity in a box grown by 2.5 around the single point
						// _center, sorted ascending by m_20238_(_center). The order only decides
						// which target is processed first; each one gets the same treatment.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Item entities, item frames, glow item frames and item displays are
							// excluded from damage and effects.
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
									&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
								// Entities without the capability are checked against a new
								// PlayerVariables object. Any entity with Immunnity set is
								// skipped, and that includes a player in the middle of their own
								// or another cast of this attack.
								if (!(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
									// Deals 9 damage of the DamageTypes.f_268464_ type fetched
									// from the world's registry. Every strike in both branches
									// uses this same amount and type.
									entityiterator.m_6469_(
											new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(DamageTypes.f_268464_)),
											9);
									// Only living entities get the f_19597_ effect, for 60 at
									// amplifier 5. The m_5776_() test keeps it off a client-side
									// level.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
								}
							}
						}
					}
					// This dust burst is centred on the raw x, y, z passed to execute, not on the
					// strike centre.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
					// The second strike uses a wider box, grown by 5.5 instead of 2.5, and deals
					// damage only, with no effect.
					RpgStyleMoreWeaponsRMod.queueServerWork(16, () -> {
						{
							Vec3 _center = new Vec3(
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
										&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
									if (!(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
										entityiterator.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(DamageTypes.f_268464_)),
												9);
									}
								}
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
						// The third strike uses the 2.5 box again. Each entity it damages is also
						// passed (0, 0.7, 0) through m_5997_.
						RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
							{
								Vec3 _center = new Vec3(
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
											&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
										if (!(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
											entityiterator.m_6469_(new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(DamageTypes.f_268464_)),
													9);
											entityiterator.m_5997_(0, 0.7, 0);
										}
									}
								}
							}
							// Two bursts at the strike centre close the sequence. Unlike the dust,
							// they use the offset point, spread 2, 0.3, 2 along x, y and z.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_,
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2),
										20, 2, 0.3, 2, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123783_,
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2),
										20, 2, 0.3, 2, 0);
						});
					});
				});
				// Two effect entities are spawned at once at the block containing the saved
				// position, without the forward offset the strikes use. m_262496_ can return null,
				// which the checks below handle.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get().m_262496_(_level,
							BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// m_146922_, m_5618_ and m_5616_ all receive the cast yaw, and m_20334_ is
						// given zeros.
						entityToSpawn.m_146922_((float) yaw);
						entityToSpawn.m_5618_((float) yaw);
						entityToSpawn.m_5616_((float) yaw);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get().m_262496_(_level,
							BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_((float) yaw);
						entityToSpawn.m_5618_((float) yaw);
						entityToSpawn.m_5616_((float) yaw);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// Held at 0 by a transient modifier right after the values were saved, until tick 65.
				final AttributeModifier _rootModifier = new AttributeModifier(UUID.randomUUID(), "iron_battle_axe_root", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
				// Added only where the attribute exists. The restore step checks the same
				// condition, so each added modifier has a matching removal.
				if ((entity instanceof LivingEntity _livingEntity59 && _livingEntity59.m_21204_().m_22171_(Attributes.f_22279_))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22118_(_rootModifier);
				}
				if ((entity instanceof LivingEntity _livingEntity60 && _livingEntity60.m_21204_().m_22171_(Attributes.f_22288_))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22288_).m_22118_(_rootModifier);
				}
				// Plays the sound chain at the raw x, y, z: heavyswing at 12 and at 12+20=32,
				// firewhoosh at 32+17=49, and rockimpact at 49+12=61. The last two use volume and
				// pitch of 15 and 20, against 1 and 2 for heavyswing.
				RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
					if (world instanceof Level _level) {
						// The m_5776_() split picks m_5594_ or m_7785_. Both receive the same
						// sound, source, volume and pitch.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
									SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
									SoundSource.PLAYERS, 1, 2, false);
						}
					}
					RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
										SoundSource.PLAYERS, 1, 2);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
										SoundSource.PLAYERS, 1, 2, false);
							}
						}
						RpgStyleMoreWeaponsRMod.queueServerWork(17, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")),
											SoundSource.PLAYERS, 15, 15);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")),
											SoundSource.PLAYERS, 15, 15, false);
								}
							}
							RpgStyleMoreWeaponsRMod.queueServerWork(12, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:rockimpact")),
												SoundSource.PLAYERS, 20, 20);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:rockimpact")),
												SoundSource.PLAYERS, 20, 20, false);
									}
								}
							});
						});
					});
				});
				// Runs at 65, twelve after the third strike. It removes the root modifier from
				// both attributes and passes the saved Walk and Jump to m_22100_. Any change to
				// those base values made elsewhere during the attack is replaced by the saved
				// numbers.
				RpgStyleMoreWeaponsRMod.queueServerWork(65, () -> {
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22130_(_rootModifier);
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
						_entity.m_21051_(Attributes.f_22288_).m_22130_(_rootModifier);
					if ((entity instanceof LivingEntity _livingEntity69 && _livingEntity69.m_21204_().m_22171_(Attributes.f_22279_))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22100_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Walk);
					}
					if ((entity instanceof LivingEntity _livingEntity70 && _livingEntity70.m_21204_().m_22171_(Attributes.f_22288_))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22288_)
								.m_22100_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Jump);
					}
				});
				// The last task runs at 80. Until then the caster cannot start either branch again
				// and is skipped by every strike in this code.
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
		}
		// Repeats the class and AbilityUse checks and requires m_6144_() to be true. It is
		// evaluated after the first block, but that block needs m_6144_() false and sets
		// AbilityUse, so the two never both run in one call.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("rpg_style_more_weapons_r:berserk_class")))
						.m_8193_()
				: false) && !(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse
				&& entity.m_6144_()) {
			{
				// Locks the ability as the other branch does; here the reset comes at delay 45.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Used only to turn the SECOND_BERSERK_ABILITY_VFX entity spawned below.
			yaw = entity.m_146908_();
			// Xdata
			{
				// Only the position is saved in this branch. Attributes are left alone, so Walk
				// and Jump keep whatever an earlier cast stored.
				double _setval = entity.m_20185_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Ydata
			{
				double _setval = entity.m_20186_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Zdata
			{
				double _setval = entity.m_20189_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The cooldown value here is 100, half the other branch's 200.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			// Costs durability the same way as the other branch.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null instanceof ServerPlayer _serverPlayer ? _serverPlayer : null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			{
				// Keeps the caster out of the single strike below; cleared at delay 45.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A single strike 20 after the cast. Its centre is offset only horizontally, by twice
			// the X and Z parts of m_20154_(), while Ydata is used as saved. The box is grown by
			// 3.
			RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
				{
					Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame)
								&& !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)) {
							if (!(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
								// Uses the same 9 damage and damage type as the other branch.
								entityiterator.m_6469_(
										new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_)
														.m_246971_(DamageTypes.f_268464_)),
										9);
								// Here the f_19597_ effect lasts 30 at amplifier 1, with the two
								// extra false flags. That is shorter and weaker than the 60 at
								// amplifier 5 from the first strike of the other branch.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1, false, false));
							}
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 20, 1, 1, 1, 0);
				// These two bursts add the Y part of the vector as well, so they can sit above or
				// below the strike centre, which used Ydata alone.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2),
							20, 2, 0.3, 2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2),
							20, 2, 0.3, 2, 0);
			});
			// Spawned right away at the block holding the X/Z-offset point. That point uses
			// m_20154_() at cast time, but the strike reads the vector again 20 later, so the two
			// can differ if the entity turns.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get().m_262496_(_level,
						BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ (entity.m_20154_().f_82481_ * 2)),
						MobSpawnType.MOB_SUMMONED);
				// Gets the same cast-yaw rotation and zero m_20334_ as the other branch's effect
				// entities.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// A single heavyswing sound at 11, before the strike at 20.
			RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")),
								SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Clears both flags at 45, 25 after the strike, which reopens the gate for either
			// branch.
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
