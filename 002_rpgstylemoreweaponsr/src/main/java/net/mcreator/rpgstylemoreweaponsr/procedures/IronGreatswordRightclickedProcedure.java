/*
 * Handles a right-click with an item for a server player who passes the
 * rpg_style_more_weapons_r:paladin_class check and has no ability running, choosing one of two
 * routines by m_6144_. Both routines set AbilityUse in the player's capability, store the player's
 * position there, call m_41524_ with the item, may change the stack through m_220157_, spawn an
 * ability entity ahead of the stored point, and queue work that clears AbilityUse later. The first
 * routine also applies two effects to the user and plays an anvil sound. The second sets
 * Immunnity, queues a hit on entities around the stored point, then a chain of thirteen passes
 * that give nearby players two effects and draw particles, and clears both flags after a delay of
 * 800. The capability fields are the state shared between the immediate steps and the queued
 * lambdas, which reread them each time they run.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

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
 * Holds a single static entry point and no fields. Anything that must outlive the call lives in
 * the player capability, because the queued lambdas read the target position back from Xdata,
 * Ydata, Zdata, Xvol and Zvol each time they run instead of capturing it.
 */
public class IronGreatswordRightclickedProcedure {
	/**
	 * The x, y and z arguments are used only for sounds and for the particle burst of the first
	 * hit. Every area, spawn point and effect target is built from the position stored in the
	 * capability. The entity is the user. The itemstack gives the item passed to m_41524_ and is
	 * the stack m_220157_ may change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Every later step dereferences entity, including the lambdas queued for much later, so
		// this return is what keeps a null entity from reaching any of them.
		if (entity == null)
			return;
		// Gets a value in each branch, from m_146908_. The spawned entity's three
		// rotation setters read it.
		double yaw = 0;
		//Right click without sneaking
		if ((((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel)
				? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:paladin_class"))).m_8193_()
				: false) && !((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse == true)
				&& !entity.m_6144_())) {
			{
				// Setting AbilityUse to true first makes both branches' guards false for later
				// calls until the task queued with 80 clears it. When the capability is present,
				// it also makes the sneaking branch's guard false within this same call.
				boolean _setval = true;
				// ifPresent writes only when the capability exists. Without it the write is
				// skipped silently, and later orElse reads fall back to a new PlayerVariables
				// instead of the value written here. Each block calls syncPlayerVariables right
				// after its one field change, so there is one call per field.
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Read here, before the spawn, and cast to float for the spawned entity's three
			// setters. The sneaking branch reads it separately, just before its own spawn.
			yaw = entity.m_146908_();
			{
				// Xdata, Ydata and Zdata take m_20185_, m_20186_ and m_20189_ of the user at this
				// moment. The spawn below reads them back through the capability, so these three
				// writes must come before it.
				double _setval = entity.m_20185_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Zdata pairs with the f_82481_ component at the spawn, as Xdata pairs with
				// f_82479_. Ydata is used with no offset at all.
				double _setval = entity.m_20189_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a Player gets this call, with the held item and 160. The flag that blocks both
			// branches is released by the task queued with 80, so on this branch the two numbers
			// differ: 160 here against 80 for AbilityUse.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 160);
			// m_220157_ is called with an amount of 1, a fresh RandomSource.m_216327_ and a null
			// third argument. Only when it returns true do m_41774_(1) and then m_41721_(0) run;
			// on false neither follow-up call is made.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// Both MobEffectInstance values use a duration of 160 and amplifier 0, with both
			// boolean flags false. Each is applied only to a LivingEntity, and only when m_5776_
			// on that entity's level returns false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 160, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 160, 0, false, false));
			// Spawning needs a ServerLevel. In any other LevelAccessor the ability entity is
			// skipped, while the flag, the stored position, the m_41524_ call and the queued tasks
			// still take effect.
			if (world instanceof ServerLevel _level) {
				// Spawn position example: with Xdata 10.4, Zdata -3.0 and m_20154_ components
				// f_82479_ 0.6 and f_82481_ -0.8, m_274561_ receives 11.0, Ydata and -3.8. That is
				// the stored point offset once by the horizontal parts of that vector.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.FIRST_GTREATSWORD_ABILITY.get().m_262496_(_level,
						BlockPos.m_274561_(
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ entity.m_20154_().f_82479_ * 1,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ entity.m_20154_().f_82481_ * 1),
						MobSpawnType.MOB_SUMMONED);
				// m_262496_ may return null, so the setters run only for a non-null result.
				// m_146922_, m_5618_ and m_5616_ all get the same yaw cast to float, and m_20334_
				// is then called with 0, 0, 0.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// Queued with 10, after the flag, the stored position and the spawn are set up. It
			// plays block.anvil.place at the caller's x, y, z rather than at the stored point,
			// with 1 and 2 as the last numeric arguments.
			RpgStyleMoreWeaponsRMod.queueServerWork(10, () -> {
				// world is captured by the lambda and tested again when the task runs, so a world
				// that is not a Level skips the sound entirely without error.
				if (world instanceof Level _level) {
					// m_5594_, with a null first argument, is used when m_5776_ is false, and
					// m_7785_ otherwise. Both get the same sound and coordinates, and
					// ForgeRegistries.SOUND_EVENTS.getValue resolves the sound from its
					// ResourceLocation each time the task runs.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
			});
			// Clears AbilityUse after 80, which reopens both branches' guards. It leaves Immunnity
			// alone, which this branch does not set.
			RpgStyleMoreWeaponsRMod.queueServerWork(80, () -> {
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
		//Right click while sneaking
		if ((((entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel)
				? _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("rpg_style_more_weapons_r:paladin_class"))).m_8193_()
				: false) && !((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).AbilityUse == true)
				&& entity.m_6144_())) {
			{
				// Same lock as the other branch, but here it is released only by the task queued
				// with 800 at the end of this branch. The whole chain of passes, whose delays sum
				// to 280, therefore runs while the lock holds, and no call of this method can
				// overwrite the stored position under it.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stores the user's position as the fixed point that the hit and every pass aim
				// at. The passes reread these fields on each run, so the area stays where the user
				// stood at this call unless something else rewrites the fields.
				double _setval = entity.m_20185_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Xdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Ydata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Zdata = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Xvol and Zvol keep the f_82479_ and f_82481_ components of m_20154_ times 1,
				// fixing the horizontal offset of the target at this moment. There is no Y
				// counterpart, so the target uses Ydata unchanged. For example, Xdata 5.0 and Xvol
				// 0.6 give a target X of 5.6.
				double _setval = entity.m_20154_().f_82479_ * 1;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Xvol = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Zvol must be written before the task queued with 23 runs, because the hit center
				// reads Zdata plus Zvol. With Zdata 2.0 and Zvol -0.8 the center Z is 1.2.
				double _setval = entity.m_20154_().f_82481_ * 1;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Zvol = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Uses 800, the same number as the delay of the task that clears AbilityUse and
			// Immunnity, so on this branch the two limits line up rather than differing as they do
			// on the other branch.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 800);
			// Same m_220157_ test as the other branch, with the same two follow-up calls made only
			// when it returns true.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			{
				// Immunnity must be true before the hit queued with 23 runs. That hit skips any
				// entity whose capability reports Immunnity true, which keeps the user out of its
				// own damage when the capability is present. The flag stays true until the task
				// queued with 800.
				boolean _setval = true;
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The first hit, delayed by 23. That is the same delay as the task below that plays
			// the swing sounds, so the damage and the sounds are queued with matching numbers.
			RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
				//FIRST HIT
				{
					// The center is (Xdata + Xvol, Ydata, Zdata + Zvol), reread at run time. For
					// example, stored 5.0, 64.0, 2.0 with Xvol 0.6 and Zvol -0.8 gives (5.6, 64.0,
					// 1.2).
					Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
									+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
									+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
					// m_6443_ collects every Entity in the zero-size box at _center widened
					// through m_82400_ with 3, using a filter that accepts all. The list is sorted
					// in ascending order of m_20238_ to the center, which only sets the order the
					// loop visits them in.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					// The list is built once before the loop, so an entity that enters the box
					// while the loop runs is not visited. Each entity in the list is visited
					// exactly once.
					for (Entity entityiterator : _entfound) {
						// Skips item entities, both frame types, Display.ItemDisplay and any
						// entity whose capability reads Immunnity true. An entity without the
						// capability is judged by the Immunnity of a new PlayerVariables, since
						// orElse supplies one.
						if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame
								|| entityiterator instanceof Display.ItemDisplay || (entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity == true)) {
							{
								Entity _ent = entityiterator;
								// 8.1 damage, from a DamageSource built from the
								// DamageTypes.f_268464_ holder, with the caster as the attacking
								// entity.
								_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) 8.1);
							}
							{
								// m_5997_ is called with 0, 0.5, 0 right after the damage call for
								// each entity that passed the filter. The boolean returned by
								// m_6469_ is ignored, so this call happens either way.
								Entity _ent = entityiterator;
								_ent.m_5997_(0, 0.5, 0);
							}
						}
					}
					// Unlike the damage area, this burst is centered on the caller's x, y, z
					// rather than the stored point plus Xvol and Zvol, with 20, 2, 1, 2 and 0 as
					// its numeric arguments. It runs once after the loop, even when no entity was
					// found.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175828_, x, y, z, 20, 2, 1, 2, 0);
				}
			});
			//Effects and particles around the stored position, repeated every 20 ticks
			RpgStyleMoreWeaponsRMod.queueServerWork(40, () -> {
				// The first pass of the chain, delayed by 40. It draws particles at the stored
				// center with 80, 4, 1, 4 and 0 before its player scan. The later passes do the
				// scan first and the particles second.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
							+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
									+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
							80, 4, 1, 4, 0);
				{
					// Same center formula as the hit, recomputed here because each lambda reads
					// the capability again rather than sharing a Vec3 with another lambda.
					Vec3 _center = new Vec3(
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
									+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
									+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
					// Same box, widened by 3 around the same center as the hit. This scan hands
					// out effects instead of damage, with no Immunnity or item filter, only the
					// Player test below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only Player entities get the effects, the user included when standing in
						// the box. The LivingEntity pattern that follows is always true for a
						// Player and only serves to bind _entity.
						if (entityiterator instanceof Player) {
							// Both effects use a duration of 100 and amplifier 0, both flags
							// false. The 100 is larger than the 20 each pass queues for the next,
							// so a player who stays in the box is given them again within that
							// span.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
						}
					}
				}
				// Second pass, with delays along the chain summing to 40 + 20 = 60. Each pass
				// queues the next from inside its own lambda, so a pass is scheduled only after
				// the one before it has run.
				RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
					{
						Vec3 _center = new Vec3(
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
										.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
							}
						}
					}
					// Same center and the same 80, 4, 1, 4, 0 as the first pass, so every pass in
					// this chain draws the same burst at the same stored point.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
								+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
								80, 4, 1, 4, 0);
					// Third pass, with delays summing to 80. Its body is the same scan followed by
					// the same particle call as the pass before it.
					RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
						{
							Vec3 _center = new Vec3(
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Player) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
								}
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
									+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
									(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
											+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
									80, 4, 1, 4, 0);
						// Fourth pass, sum 100. Like the others it rereads the capability for each
						// coordinate term, so a change to Xdata, Xvol, Ydata, Zdata or Zvol
						// between passes moves every remaining pass.
						RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
							{
								Vec3 _center = new Vec3(
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
												+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
												.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof Player) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
									}
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
										(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
												+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
										80, 4, 1, 4, 0);
							// Fifth pass, sum 120. If the capability is missing when this runs,
							// the orElse reads switch to a new PlayerVariables and the center
							// moves to that instance's fields.
							RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
								{
									Vec3 _center = new Vec3(
											(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
													+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
											(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
											(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
													.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof Player) {
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
										}
									}
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
											+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
											(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
											(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
													+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
											80, 4, 1, 4, 0);
								// Sixth pass, sum 140. Changing the 20 at any level shifts all
								// later passes, because each later pass is queued only from inside
								// the one before it.
								RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
									{
										Vec3 _center = new Vec3(
												(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
														+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
												(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
												(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
														.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof Player) {
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
											}
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
												+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
												(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
												(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
														.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
												80, 4, 1, 4, 0);
									// Seventh pass, sum 160. There is no counter; the number of
									// passes equals the number of nested levels, so adding or
									// removing a level is the only way to change it.
									RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
										{
											Vec3 _center = new Vec3(
													(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
															+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
													(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
													(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
															.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof Player) {
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
												}
											}
										}
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_175828_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
													+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
													(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
													(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
															.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
													80, 4, 1, 4, 0);
										// Eighth pass, sum 180. The player list is rebuilt here,
										// so a player who has left the box since the previous pass
										// gets nothing from this one.
										RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
											{
												Vec3 _center = new Vec3(
														(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
														(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
														(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
												List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
														.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
												for (Entity entityiterator : _entfound) {
													if (entityiterator instanceof Player) {
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
													}
												}
											}
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_175828_,
														(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
														(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
														(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
														80, 4, 1, 4, 0);
											// Ninth pass, sum 200. As in every pass, the effects
											// are applied only where m_5776_ on the player's level
											// returns false.
											RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
												{
													Vec3 _center = new Vec3(
															(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
															(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
															(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																	.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
													List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
															.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
													for (Entity entityiterator : _entfound) {
														if (entityiterator instanceof Player) {
															if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
															if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
														}
													}
												}
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_175828_,
															(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
															(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
															(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																	.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
															80, 4, 1, 4, 0);
												// Tenth pass, sum 220. The world type is tested
												// again inside this lambda before the particles,
												// using the world captured when the method was
												// called.
												RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
													{
														Vec3 _center = new Vec3(
																(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																		+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
														List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
														for (Entity entityiterator : _entfound) {
															if (entityiterator instanceof Player) {
																if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																	_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
																if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																	_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
															}
														}
													}
													if (world instanceof ServerLevel _level)
														_level.m_8767_(ParticleTypes.f_175828_,
																(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																		.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																80, 4, 1, 4, 0);
													// Eleventh pass, sum 240. Its particles use the same
													// arguments as every other pass.
													RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
														{
															Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																	+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																	(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																	(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																			+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
															List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
																	.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
															for (Entity entityiterator : _entfound) {
																if (entityiterator instanceof Player) {
																	if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
																	if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																		_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
																}
															}
														}
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_175828_,
																	(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																			+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																	(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																	(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																			+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																	80, 4, 1, 4, 0);
														// Twelfth pass, sum 260. This is the last pass that
														// queues another one.
														RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
															{
																Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																		+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																		(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																		(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																				+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
																List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
																		.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
																for (Entity entityiterator : _entfound) {
																	if (entityiterator instanceof Player) {
																		if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
																		if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
																	}
																}
															}
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_175828_,
																		(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																				+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																		(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																		(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																				.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																		80, 4, 1, 4, 0);
															// Thirteenth and last pass, sum 280. It queues
															// nothing further, so effects and particles stop
															// here, well before the 800 delay that clears
															// AbilityUse and Immunnity.
															RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
																{
																	Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																			+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																			(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																			(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
																					+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol);
																	List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
																			.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
																	for (Entity entityiterator : _entfound) {
																		if (entityiterator instanceof Player) {
																			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, false, false));
																			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
																		}
																	}
																}
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(ParticleTypes.f_175828_,
																			(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
																					+ (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xvol,
																			(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
																			(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata + (entity
																					.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zvol,
																			80, 4, 1, 4, 0);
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
			// Read here, after the hit and the chain have been queued and just before the spawn
			// that uses it.
			yaw = entity.m_146908_();
			if (world instanceof ServerLevel _level) {
				// Spawn example: Xdata 5.0 with f_82479_ 0.6 gives 6.2, twice the offset the hit
				// area uses, because here the current m_20154_ is multiplied by 2 instead of using
				// Xvol. Zdata 2.0 with f_82481_ -0.8 gives 0.4.
				Entity entityToSpawn = RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get().m_262496_(_level,
						BlockPos.m_274561_(
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata
										+ entity.m_20154_().f_82479_ * 2,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
								(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata
										+ entity.m_20154_().f_82481_ * 2),
						MobSpawnType.MOB_SUMMONED);
				// Same null check and the same three yaw setters followed by m_20334_ with zeros
				// as the spawn in the other branch.
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) yaw);
					entityToSpawn.m_5618_((float) yaw);
					entityToSpawn.m_5616_((float) yaw);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// Queued with 23, like the first hit. It plays two sounds at the caller's x, y, z:
			// rpg_style_more_weapons_r:heavyswing with 1 and 2, then block.anvil.fall with 1 and
			// 1. Each is chosen between m_5594_ and m_7785_ by the same m_5776_ test used
			// elsewhere.
			RpgStyleMoreWeaponsRMod.queueServerWork(23, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:heavyswing")), SoundSource.PLAYERS, 1, 2, false);
					}
				}
				// The second sound sits in the same task, so both are issued in one run, in this
				// order.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			});
			// The only place that clears Immunnity, and it clears AbilityUse in the same run.
			// Until then the user is skipped by the first-hit filter and, with the capability
			// present, neither branch of this method can start again.
			RpgStyleMoreWeaponsRMod.queueServerWork(800, () -> {
				{
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).AbilityUse = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Immunnity is written after AbilityUse in this task. Each write calls
					// syncPlayerVariables on its own, as every capability write in this method
					// does.
					boolean _setval = false;
					entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RpgStyleMoreWeaponsRModVariables.PlayerVariables) capability).Immunnity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
