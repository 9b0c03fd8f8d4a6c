/*
 * Tests that the PlayerVariables attachment and WorldVariables survive a relog, a non-death
 * respawn and a world save, and that a death resets the player's data. After each step it compares
 * the server's serialized copy with the client's copy filled by the sync payloads. setOnServer
 * gives each test the same starting values, synced and flushed.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.data;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables.PlayerVariables;
import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables.WorldVariables;
import net.minecraft.nbt.CompoundTag;
import standin.Host;

/**
 * A player's data and the world's team counts: saved, kept or reset, and the client's copies filled
 * by the sync payloads.
 */
class PlayerDataTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	private void setOnServer() {
		// Sets a double, a fractional double and a boolean, so each kind of field is saved and
		// synced. The flush delivers the sync before any read.
		host.server(() -> {
			PlayerVariables vars = data(host.player());
			vars.Team = 3;
			vars.PaladinArmorAbility = 40.5;
			vars.Knife = true;
			vars.syncPlayerVariables(host.player());
		});
		host.flush();
	}

	private CompoundTag serverCopy() {
		return host.server(() -> data(host.player()).serializeNBT(null));
	}

	private CompoundTag clientCopy() {
		return host.client(() -> data(host.clientPlayer()).serializeNBT(null));
	}

	@Test
	void playerDataIsSavedWithThePlayerAndTeamCountsWithTheWorld() {
		setOnServer();
		assertEquals(serverCopy(), clientCopy());
		// After the relog, the values are read back from the saved player.
		host.relog();
		assertEquals(3, host.server(() -> data(host.player()).Team));
		assertEquals(40.5, host.server(() -> data(host.player()).PaladinArmorAbility));
		assertEquals(serverCopy(), clientCopy());

		host.server(() -> {
			WorldVariables world = WorldVariables.get(host.level());
			world.BlueTeamMembers = 2;
			world.syncData(host.level());
		});
		host.flush();
		assertEquals(2, host.client(() -> WorldVariables.get(host.clientLevel()).BlueTeamMembers));
		// Saves and unloads the world's data; the count must read back as 2 afterwards.
		host.server(() -> host.level().saveAndUnloadData());
		assertEquals(2, host.server(() -> WorldVariables.get(host.level()).BlueTeamMembers));
	}

	@Test
	void aRespawnThatIsNotADeathKeepsTheData() {
		setOnServer();
		host.respawn(false);
		assertEquals(3, host.server(() -> data(host.player()).Team));
		assertEquals(true, host.server(() -> data(host.player()).Knife));
		assertEquals(serverCopy(), clientCopy());
	}

	@Test
	void aDeathPutsTheDataBackToItsDefaults() {
		setOnServer();
		host.respawn(true);
		// A death resets the data to what a new PlayerVariables serializes to, and the client's
		// copy is reset too.
		assertEquals(new PlayerVariables().serializeNBT(null), serverCopy());
		assertEquals(serverCopy(), clientCopy());
	}
}
