/*
 * Runs a netherite knife's right-click ability for a server-side player who has completed the
 * assassin_class advancement and is not already mid-ability, with the knife in the off hand.
 * Standing, it saves the start position and the base values of two attributes in the player's
 * capability, pins movement with a transient modifier and spawns a visual entity. It then queues
 * strikes at ticks 2, 8, 14 and 18 and a cleanup at tick 18 that clears the flags and restores the
 * saved values. Sneaking, it adds 0.03 to one attribute's base value and gives an effect for 80
 * ticks, then subtracts 0.03 again. The capability flags AbilityUse and Immunnity are state shared
 * with the queued tasks: AbilityUse blocks both branches until cleanup, and Immunnity keeps the
 * caster out of its own strikes. Both branches put the item on cooldown and spend one point of
 * durability.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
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
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; everything that must survive between ticks lives in the player
 * capability or in the lambdas captured by queued tasks.
 */
public class NetheriteKnifeRightclickedProcedure {
	/**
	 * The x, y, z arguments are used only as the sound position, and itemstack is the stack that
	 * gets the cooldown and the durability loss, while both branches gate on whatever item sits in
	 * the off hand.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stays 0 unless the standing branch runs, where it is captured once at cast time.
		double yaw = 0;
		// Gate: server player on a server level, advancement progress reported done, and
		// AbilityUse false; when the capability is missing, the flag is read from a fresh default
		// PlayerVariables object instead.
		if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && (_plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class"))).m_8193_()
				&& !(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse)) {
			// The standing branch needs the knife in the off hand and the shift key up; the
			// sneaking branch below needs the same item with the key down, so one call runs at
			// most one branch.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) && !entity.m_6144_())) {
				{
					// AbilityUse is set before anything else so that a second right-click before
					// the tick-18 cleanup fails the gate in both branches.
					boolean _setval = true;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Taken once here so the visual entity faces the cast direction, even if the
				// player turns later.
				yaw = entity.m_146908_();
				// remember the start position and the base movement values so they can be restored later
				{
					// These stored coordinates are the fixed origin of every later strike; each
					// sync call pushes the updated capability after every single field write.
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
					// Stores the base value, not the modified total, so a later restore does not
					// bake active modifiers in; 0 is stored when the attribute is absent, and
					// cleanup skips absent attributes too.
					double _setval = (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(Attributes.f_22288_))
							? _livingEntity8.m_21051_(Attributes.f_22288_).m_22115_()
							: 0;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Jump = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22279_))
							? _livingEntity9.m_21051_(Attributes.f_22279_).m_22115_()
							: 0;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Walk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemCooldowns _cooldowns = _player.m_36335_();
					// 100-tick cooldown for the standing ability.
					_cooldowns.m_41524_(itemstack.m_41720_(), 100);
				}
				{
					ItemStack _ist = itemstack;
					// Costs one durability point with no player passed; when the call reports that
					// the stack broke, one item is removed and the damage counter reset to 0.
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				{
					// Must be true before the strikes run, because each strike skips every entity
					// whose Immunnity flag is set, and that includes the caster.
					boolean _setval = true;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _level) {
					// BlockPos.containing floors each coordinate, so a stored start of (10.7,
					// 64.0, -3.2) spawns the visual at block (10, 64, -4); the spawn may return
					// null.
					Entity entitytospawn = RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get()
							.m_262496_(_level, BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
									MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						// Applies the cast yaw to the entity's rotation, body and head, then
						// zeroes its velocity so it stays where it spawned.
						entitytospawn.m_146922_((float) yaw);
						entitytospawn.m_5618_((float) yaw);
						entitytospawn.m_5616_((float) yaw);
						entitytospawn.m_20334_(0, 0, 0);
					}
				}
				// keep the player in place while the ability plays out; the modifier is transient and never saved
				final AttributeModifier _rootModifier = new AttributeModifier(UUID.randomUUID(), "netherite_knife_root", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
				// The same modifier object goes onto both attribute instances; keeping it in a
				// final local lets the cleanup remove exactly this one.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22118_(_rootModifier);
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
					_entity.m_21051_(Attributes.f_22288_).m_22118_(_rootModifier);
				// Delays are server ticks; each task re-reads the capability and the look vector
				// when it runs, so the strike origin is fixed but its direction follows where the
				// player faces at that moment.
				RpgStyleMoreWeaponsRMod.queueServerWork(2, () -> {
					{
						// Strike center is the stored start plus one unit of look vector: starting
						// at (0, 64, 0) and looking along +Z gives (0, 64, 1).
						Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 1), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 1),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 1));
						// A zero-size box inflated by 2.5 each way is a 5×5×5 cube around the
						// center; sorting by squared distance only sets the order in which targets
						// are hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Items on the ground, item frames, glow item frames and item displays
							// are never hit, nor is any entity whose capability reports Immunnity.
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
								// Deals 7.1 damage with a type looked up from the level's
								// damage-type registry; the source carries no attacking entity.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 7.1f);
								// 60-tick effect at amplifier 5, which is level 6; applied only on
								// the server side.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// A null player sends the sound to every nearby listener; it plays at
							// the call coordinates x, y, z, not at the stored start or the strike
							// center.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
						} else {
							// Client-side branch: plays the sound only for the local player.
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					// Three particles spread 1 on each axis with speed 0, at the same point as the
					// strike center.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 1),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 1), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 1),
								3, 1, 1, 1, 0);
				});
				// Second strike, the same as the first: same reach, damage, effect, sound and
				// particles.
				RpgStyleMoreWeaponsRMod.queueServerWork(8, () -> {
					{
						Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 1), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 1),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 1));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 7.1f);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 1),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 1), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 1),
								3, 1, 1, 1, 0);
				});
				// Third strike, again identical, six ticks after the second.
				RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
					{
						Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 1), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 1),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 1));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 7.1f);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 1),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 1), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 1),
								3, 1, 1, 1, 0);
				});
				// Final strike reaches twice as far: from (0, 64, 0) looking along +Z the center
				// is (0, 64, 2); it also uses the crit sound and adds a second particle burst.
				RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
					{
						Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
									&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 7.1f);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2),
								3, 1, 1, 1, 0);
					// Extra burst of 20 particles of a second type at the same doubled-reach
					// point.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123783_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + (entity.m_20154_().f_82479_ * 2),
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + (entity.m_20154_().f_82480_ * 2), (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity.m_20154_().f_82481_ * 2),
								20, 1, 1, 1, 0);
				});
				// end of the ability: clear the flags and restore the stored movement values
				RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
					{
						// Clearing AbilityUse lets the gates accept the next cast; this task
						// shares delay 18 with the final strike.
						boolean _setval = false;
						entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbilityUse = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Clearing Immunnity makes the caster a valid target again for any later
						// strike, whoever casts it.
						boolean _setval = false;
						entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Immunnity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Resets each base value to the one saved at cast time, so any base change
					// made in between is overwritten.
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Walk);
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
						_entity.m_21051_(Attributes.f_22288_).m_22100_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Jump);
					// Removal takes the same modifier instance created at cast time, so only this
					// cast's root is lifted; once it is gone the restored base values apply again.
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22130_(_rootModifier);
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
						_entity.m_21051_(Attributes.f_22288_).m_22130_(_rootModifier);
				});
			}
		}
		// Same gate as the standing branch; if that branch just ran, AbilityUse is now true and
		// this one is skipped as well.
		if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel && (_plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class"))).m_8193_()
				&& !(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse)) {
			// Sneaking branch: the knife in the off hand with the shift key held.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) && entity.m_6144_())) {
				// Relative change to the base value: 0.1 becomes 0.13, and the queued task takes
				// it back to 0.1, so any other base change made in the meantime survives.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livingEntity96 && _livingEntity96.m_21204_().m_22171_(Attributes.f_22279_) ? _livingEntity96.m_21051_(Attributes.f_22279_).m_22115_() : 0) + 0.03);
				// 80-tick effect at amplifier 0, with ambient and visible both false, so it shows
				// no particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 80, 0, false, false));
				// The 80-tick delay matches the effect's duration, so the bonus and the effect end
				// on the same tick.
				RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_((entity instanceof LivingEntity _livingEntity99 && _livingEntity99.m_21204_().m_22171_(Attributes.f_22279_) ? _livingEntity99.m_21051_(Attributes.f_22279_).m_22115_() : 0) - 0.03);
				});
				if (entity instanceof Player _player) {
					ItemCooldowns _cooldowns = _player.m_36335_();
					// 160-tick cooldown, longer than the standing ability's 100.
					_cooldowns.m_41524_(itemstack.m_41720_(), 160);
				}
				{
					ItemStack _ist = itemstack;
					// Same durability step as the standing branch: one point lost, and the stack
					// shrinks by one when the call reports a break.
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
			}
		}
	}
}
