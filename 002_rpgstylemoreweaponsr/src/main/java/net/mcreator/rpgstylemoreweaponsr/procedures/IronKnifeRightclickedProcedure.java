/*
 * Runs a right-click ability with the iron knife for a ServerPlayer in a ServerLevel whose
 * progress on rpg_style_more_weapons_r:assassin_class is marked done, picking one of two abilities
 * by the m_6144_ check. Without it, the caster is rooted and a visual entity is spawned at the
 * cast spot. Bursts at ticks 2, 8, 14 and 18 then hit nearby entities, and a separate tick-18 task
 * clears the flags and restores the attributes. With it, the base value of the attribute that the
 * first path saves as Walk is raised by 0.02 for 80 ticks and an effect is applied. The first path
 * keeps its state in the player capability fields AbilityUse, Immunnity, Xdata, Ydata, Zdata, Walk
 * and Jump, which the delayed lambdas read back, so those fields are written before any task is
 * queued.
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
import net.minecraft.sounds.SoundEvent;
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
 * Holds no state of its own; everything lives in execute, its locals, and the capability fields it
 * reads and writes.
 */
public class IronKnifeRightclickedProcedure {
	/**
	 * Produces only side effects on the entity, its capability, the item stack and the world. The
	 * x, y and z arguments are used only as the sound position, captured by the lambdas at cast
	 * time. Hit and particle positions come from the saved capability coordinates instead. The
	 * cooldown and stack damage go to the passed itemstack's item, while the knife check reads
	 * m_21206_ on the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity returns before any capability read; everything after this dereferences
		// entity without further checks.
		if (entity == null)
			return;
		// Only the first path uses Yaw; it is read once and reused for every rotation of the
		// spawned entity.
		double Yaw = 0;
		// Gate for the rooted strike. It requires a ServerPlayer in a ServerLevel, the
		// assassin_class progress done, AbilityUse currently false, IRON_KNIFE in the m_21206_
		// stack, and m_6144_ false. The AbilityUse test keeps a second cast from queueing another
		// set of tasks while the previous 18-tick window is still open.
		if (entity instanceof ServerPlayer _ply && _ply.m_9236_() instanceof ServerLevel && _ply.m_8960_().m_135996_(_ply.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class"))).m_8193_()
				&& !(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get() && !entity.m_6144_()) {
			{
				// Set before anything is queued so that a re-entry during the window fails the
				// gate above; only the tick-18 cleanup task clears it.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Captured before any delay, so the spawned entity faces the cast-time direction even
			// if the player turns afterwards.
			Yaw = entity.m_146908_();
			// Remember the starting position and movement attributes so they can be restored when the ability ends
			{
				// The burst lambdas read Xdata, Ydata and Zdata back instead of the live position,
				// so every hit stays anchored to this spot.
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
				// Stores the base value (m_22115_) of f_22288_ when the entity has that attribute,
				// otherwise 0. The LivingEntity test is repeated because each pattern variable is
				// scoped to its own branch. The modifier added below changes the total and not
				// this base, so Jump keeps the unrooted value that tick 18 writes back.
				double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22288_) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22288_).m_22115_() : 0)
						: 0;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Jump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Same scheme for f_22279_ into Walk. An entity without that attribute stores 0,
				// but the tick-18 restore skips it anyway because it rechecks m_22171_.
				double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22279_) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22279_).m_22115_() : 0)
						: 0;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Walk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cooldown of 100 on the passed stack's item; the sneaking path uses 160 instead.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 100);
			// When m_220157_ with an amount of 1 returns true, the stack is shrunk by one and
			// m_41721_(0) is applied; otherwise the stack is left as is.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			{
				// Marks the caster so that each burst's filter skips it. The caster stands about
				// one block from every burst centre, so without this flag they would fall into
				// their own hit area.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Spawned only on a ServerLevel, at the block position of the saved coordinates, with
			// MOB_SUMMONED; the null check covers m_262496_ returning no entity.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get().m_262496_(_level,
						BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// All three rotation setters get the same cast-time Yaw, and m_20334_ receives
					// 0, 0, 0.
					entityToSpawn.m_146922_((float) Yaw);
					entityToSpawn.m_5618_((float) Yaw);
					entityToSpawn.m_5616_((float) Yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// A transient modifier holds movement and jump at 0; it is not saved with the player,
			// and the tick-18 restore removes it.
			final AttributeModifier _rootModifier = new AttributeModifier(UUID.randomUUID(), "iron_knife_root", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
			{
				double _setval = 0;
				// The same _rootModifier object is added to both attributes. The tick-18 task
				// passes this exact object to m_22130_, which is why it is created once here and
				// captured by that lambda.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22118_(_rootModifier);
			}
			{
				double _setval = 0;
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
					_entity.m_21051_(Attributes.f_22288_).m_22118_(_rootModifier);
			}
			// Tick-2 burst. Its centre is the saved position plus one times the m_20154_ vector,
			// which is read when the task runs. Example: saved (10, 64, 10) with vector (0, 0, 1)
			// gives a centre of (10, 64, 11).
			RpgStyleMoreWeaponsRMod.queueServerWork(2, () -> {
				{
					final Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 1);
					// Collects every Entity in a box built at _center with m_82400_(2.5), sorted
					// by ascending m_20238_(_center). Each match gets the same treatment, so the
					// order does not change who is hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Skips item entities, item frames, glow item frames and item displays,
						// plus any entity whose capability reports Immunnity. Entities without the
						// capability are tested against a new PlayerVariables.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
								&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							// Deals 5.1 damage of type DamageTypes.f_268464_, with a DamageSource
							// built from the type alone so no causing entity is attached. A target
							// that stays in range through all four bursts takes up to 4 × 5.1 =
							// 20.4 before any reduction.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 5.1);
							// The effect is added only when the target's level is not client side:
							// f_19597_ for 60 ticks at amplifier 5, applied again by each burst.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
						}
					}
				}
				// The sound plays at the cast-time x, y, z rather than at the burst centre;
				// m_5776_ picks m_5594_ with a null player or the m_7785_ branch.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Sends 3 particles at the burst centre with spread 1, 1, 1 and speed 0, only
				// through a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 1, 3, 1, 1, 1, 0);
			});
			// Tick-8 burst, the same as tick 2. The centre is recomputed here, so if the m_20154_
			// vector changed since tick 2, the hit area swings around the saved position.
			RpgStyleMoreWeaponsRMod.queueServerWork(8, () -> {
				{
					final Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 1);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
								&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 5.1);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 1, 3, 1, 1, 1, 0);
			});
			// Tick-14 burst, the same as ticks 2 and 8, with the centre again taken from the
			// current vector.
			RpgStyleMoreWeaponsRMod.queueServerWork(14, () -> {
				{
					final Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 1);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
								&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 5.1);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 1,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 1, 3, 1, 1, 1, 0);
			});
			// The final burst at tick 18 reaches twice as far: saved (10, 64, 10) with vector (0,
			// 0, 1) now centres at (10, 64, 12). It plays the crit sound instead of the strong one
			// and adds a second particle type.
			RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
				{
					final Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 2);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ItemFrame) && !(entityiterator instanceof GlowItemFrame) && !(entityiterator instanceof Display.ItemDisplay)
								&& !(entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 5.1);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 2, 3, 1, 1, 1, 0);
				// Sends 20 particles of f_123783_ at the same doubled-distance centre, next to the
				// 3 of f_123766_ above.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata + entity.m_20154_().f_82479_ * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata + entity.m_20154_().f_82480_ * 2,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + entity.m_20154_().f_82481_ * 2, 20, 1,
							1, 1, 0);
			});
			// Cleanup for the rooted strike, queued with the same delay as the final burst. Which
			// of the two tick-18 tasks runs first depends on queueServerWork; if this one runs
			// first, Immunnity is already false when the last burst filters.
			RpgStyleMoreWeaponsRMod.queueServerWork(18, () -> {
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Clearing AbilityUse reopens the gate, so after tick 18 the next cast is
						// held back only by the item cooldown of 100.
						capability.AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Immunnity goes back to false, so later bursts, whether the caster's own
						// or another player's, can hit this entity again.
						capability.Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Restores the values saved at cast time and lifts the root.
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22130_(_rootModifier);
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
						_entity.m_21051_(Attributes.f_22288_).m_22130_(_rootModifier);
					// Walk and Jump are written back as base values with m_22100_ after the
					// modifier is removed. Any change made to these bases during the 18 ticks is
					// overwritten by the saved values.
					double _setval = (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Walk;
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_((_setval));
				}
				{
					// Jump is restored the same way. An entity that lacked the attribute stored 0
					// at cast but is skipped here by the same m_22171_ test.
					double _setval = (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Jump;
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22288_))
						_entity.m_21051_(Attributes.f_22288_).m_22100_((_setval));
				}
			});
		}
		// Gate for the second ability, with the same checks except that m_6144_ must be true, so
		// one call runs at most one of the two blocks. This path never sets AbilityUse, so its
		// AbilityUse test only blocks it while a rooted strike is active.
		if (entity instanceof ServerPlayer _ply && _ply.m_9236_() instanceof ServerLevel && _ply.m_8960_().m_135996_(_ply.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:assassin_class"))).m_8193_()
				&& !(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get() && entity.m_6144_()) {
			// Adds 0.02 to the current base value of f_22279_; for example, a base of 0.1 becomes
			// 0.12.
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
				_entity.m_21051_(Attributes.f_22279_)
						.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_)) ? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
								: 0) + 0.02);
			// Applies f_19598_ for 80 ticks at amplifier 0 with both boolean flags false, matching
			// the 80-tick delay of the undo task below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 80, 0, false, false));
			// The undo subtracts 0.02 from whatever the base is after 80 ticks rather than
			// restoring a saved value. So 0.12 returns to 0.1 only if nothing else changed the
			// base in between.
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
				{
					double _setval = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_)) ? _livEnt.m_21051_(Attributes.f_22279_).m_22115_() : 0)
							- 0.02;
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_((_setval));
				}
			});
			// Cooldown of 160 on the passed stack's item, compared with 100 on the rooted strike.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 160);
			// Same stack-damage rule as the rooted strike: when m_220157_ returns true, the stack
			// shrinks by one and m_41721_(0) is applied.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
		}
	}
}
