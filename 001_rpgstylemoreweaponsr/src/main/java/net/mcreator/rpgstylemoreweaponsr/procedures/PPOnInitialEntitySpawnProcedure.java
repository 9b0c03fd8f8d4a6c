/*
 * When the entity first spawns, sets the entity's Immunnity flag and syncs it. It then shows the
 * blank texture at once, switches to the pp texture after a queued delay of 4, and discards the
 * entity after a queued delay of 11.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.entity.PPEntity;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PPOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			RpgStyleMoreWeaponsRModVariables.PlayerVariables _vars = entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
			_vars.Immunnity = true;
			_vars.syncPlayerVariables(entity);
		}
		// @formatter:off
		RpgStyleMoreWeaponsRMod.queueServerWork(11, () -> {
			// The discard is skipped on the client side, so only the server-side entity is
			// removed.
			if (!entity.level().isClientSide())
				entity.discard();
		});
		// The texture is blank until the delay of 4 ends; since 4 is less than 11, the pp texture
		// then shows until the discard.
		if (entity instanceof PPEntity _datEntSetS)
			_datEntSetS.setTexture("blank");
		RpgStyleMoreWeaponsRMod.queueServerWork(4, () -> {
			if (entity instanceof PPEntity _datEntSetS)
				_datEntSetS.setTexture("pp");
		});
		// @formatter:on
	}
}
