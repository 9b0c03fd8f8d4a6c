/*
 * Tests the team screen and the team giver item through console commands, reading the player's
 * Team value and the world's team counts on the server and the client. WorldVariables are reset
 * before each test, so counts start at zero for each new player.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.data;
import static net.mcreator.rpgstylemoreweaponsr.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.network.RpgStyleMoreWeaponsRModVariables.WorldVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import standin.Host;

/**
 * The team screen's buttons join and leave teams and keep the world's team counts; the team giver
 * debug item gives the team it hits team 1.
 */
class TeamTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
		// The host and its world are kept across tests, so the team counts are cleared by reading
		// an empty tag before each test.
		host.server(() -> WorldVariables.get(host.level()).read(new net.minecraft.nbt.CompoundTag(), null));
	}

	private double team() {
		// Team is stored as a double; 0 means no team.
		return host.server(() -> data(host.player()).Team);
	}

	private double blueMembers() {
		return host.server(() -> WorldVariables.get(host.level()).BlueTeamMembers);
	}

	@Test
	void aButtonJoinsItsTeamOnceAndTheLeaveButtonLeavesIt() {
		// Button 3 puts the player on team 4, blue, and raises the blue count to 1. The new count
		// is drawn on the screen and reported on the action bar.
		run("open team_choose", "click 3");
		assertEquals(4, team());
		assertEquals(4, host.client(() -> data(host.clientPlayer()).Team));
		assertEquals(1, blueMembers());
		assertTrue(run("screen").contains("text \"1\" at (131, 83)"), "the count drawn beside the blue team");
		assertTrue(Host.takeRecords().contains("client action bar: You are now on the \u00A79blue\u00A7r team"));
		// While on a team, clicking blue again or clicking button 0 changes nothing: no count
		// moves and nothing is recorded.
		run("click 3", "click 0");
		assertEquals(4, team());
		assertEquals(1, blueMembers());
		assertEquals(0, host.server(() -> WorldVariables.get(host.level()).RedTeamMembers));
		assertEquals(List.of(), Host.takeRecords());
		// Button 8 leaves: Team returns to 0, the blue count drops back to 0 and the screen
		// closes.
		run("click 8");
		assertEquals(0, team());
		assertEquals(0, blueMembers());
		assertNull(host.client(() -> Minecraft.getInstance().screen));
	}

	@Test
	void leavingWithNoTeamChangesNothing() {
		// With no team, button 8 leaves the counts alone and the screen stays open.
		run("open team_choose", "click 8");
		assertEquals(0, team());
		assertEquals(0, blueMembers());
		assertNotNull(host.client(() -> Minecraft.getInstance().screen));
	}

	@Test
	void theTeamGiverDebugItemGivesTheEntityItHitsTeamOne() {
		run("spawn zombie 0 64 1", "give team_giver_debug");
		// The only entities are the player and the zombie, so the first non-player entity is the
		// zombie.
		Entity zombie = host.server(() -> host.level().getEntities().stream().filter(e -> e != host.player()).findFirst().orElseThrow());
		run("hit " + zombie.getId());
		assertEquals(1, host.server(() -> data(zombie).Team));
	}
}
