package net.mcreator.rpgstylemoreweaponsr;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;
import standin.Console;
import standin.Host;

/**
 * The stand-in host for the tests: started once per test class (each class runs in its own JVM),
 * with a new player for each test.
 */
final class Game {
	private static Host host;

	static synchronized Host host() {
		if (host == null)
			host = Host.start();
		host.newPlayer();
		Host.takeRecords();
		return host;
	}

	/**
	 * Runs console commands, as the program's start runs them, and returns what they print.
	 */
	static List<String> run(String... commands) {
		List<String> out = new ArrayList<>();
		for (String command : commands)
			out.addAll(new Console(host).run(command));
		return out;
	}

	static PlayerVariables data(Entity entity) {
		return entity.getData(RpgStyleMoreWeaponsRModVariables.PLAYER_VARIABLES);
	}
}
