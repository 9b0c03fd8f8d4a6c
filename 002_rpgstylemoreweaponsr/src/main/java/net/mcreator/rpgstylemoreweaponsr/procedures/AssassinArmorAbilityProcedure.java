/*
 * Runs an area ability around an entity: it raises two flags in the entity's player-variables
 * capability, stores a centre point there and schedules two server tasks. After a delay of 3,
 * nearby entities that are not items and not flagged Immunnity get three effects, particles appear
 * at the centre and a sound plays. A visual-effect entity is spawned at the centre at once. After
 * a delay of 20 both flags are cleared again.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModEntities;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AssassinArmorAbilityProcedure {
	/**
	 * A null entity makes this do nothing. The x, y, z arguments are used only for the sound; the
	 * area, the particles and the spawn use the position stored in the capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each write calls syncPlayerVariables, so activation syncs five times. If the entity
			// has no such capability, ifPresent skips the write, and later reads fall back to a
			// new default PlayerVariables.
			boolean _setval = (true);
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbilityUse = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The three values read from the entity become Xdata, Ydata and Zdata, the centre that
			// the delayed task and the VFX spawn read back.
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
			// The caster's own Immunnity makes the area filter below skip it, because the flag
			// stays true until the delay-20 task clears it.
			boolean _setval = (true);
			entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Immunnity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		RpgStyleMoreWeaponsRMod.queueServerWork(3, () -> {
			{
				Vec3 _center = new Vec3((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata);
				// Builds a zero-size box at the centre, grows it by 8 / 2d = 4 and sorts what it
				// finds by m_20238_ against the centre. Every entity that qualifies gets the same
				// effects, so the sort order does not change the result.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips dropped items, item frames, glow item frames, item displays and any
					// entity whose Immunnity is true. Entities without the capability are judged
					// by a default PlayerVariables.
					if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ItemFrame || entityiterator instanceof GlowItemFrame || entityiterator instanceof Display.ItemDisplay)
							&& !((entityiterator.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Immunnity)) {
						// The three effects have particles and icon off: 80 ticks, 20 ticks, and
						// 80 ticks at amplifier 2. Each applies only to living entities that pass
						// the level's m_5776_ check.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 2, false, false));
					}
				}
			}
			// Sends 120 particles at the stored centre with spread 4, 2, 4 and speed 0; levels
			// that are not server levels get none.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, (entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
						(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata, 120, 4, 2, 4, 0);
			// The m_5776_ result picks a broadcast m_5594_ call with no source player or a local
			// m_7785_ call, both at volume 1 and pitch 2.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 1, 2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rpg_style_more_weapons_r:firewhoosh")), SoundSource.PLAYERS, 1, 2, false);
				}
			}
		});
		// Stays null on levels that are not server levels, so the check below skips the follow-up
		// call.
		Entity ASSASSINentity = null;
		if (world instanceof ServerLevel _level)
			ASSASSINentity = RpgStyleMoreWeaponsRModEntities.ASSASSIN_ARMOR_ABILITY_VFX.get().m_262496_(_level,
					BlockPos.m_274561_((entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Xdata,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Ydata,
							(entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpgStyleMoreWeaponsRModVariables.PlayerVariables())).Zdata),
					MobSpawnType.MOB_SUMMONED);
		if (ASSASSINentity != null) {
			ASSASSINentity.m_20334_(0, 0, 0);
		}
		// Clears both flags after a delay of 20, later than the area task at delay 3.
		RpgStyleMoreWeaponsRMod.queueServerWork(20, () -> {
			{
				boolean _setval = (false);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilityUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Immunnity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}
