/*
 * Drives the class choice through console-style commands via run, then reads back the open screen,
 * the finished class advancements and the scrolls held. The tests walk the paladin, berserk and
 * assassin screens with buttons, refuse a player who already holds a class, grant without a
 * scroll, check how the button images are drawn plain and hovered, and keep a class through a
 * respawn.
 */
package net.mcreator.rpgstylemoreweaponsr;

import static net.mcreator.rpgstylemoreweaponsr.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChooseAssassinScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChooseBerserkScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChoosePaladinScreen;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import standin.Host;

/**
 * The class choose scroll opens the class screens; choosing a class grants its advancement and
 * takes the scroll.
 */
class ClassChoiceTest {
	Host host;

	@BeforeEach
	void newPlayer() {
		host = Game.host();
	}

	private Class<? extends Screen> screen() {
		// A null screen means none is open.
		Screen screen = host.client(() -> Minecraft.getInstance().screen);
		return screen == null ? null : screen.getClass();
	}

	private List<String> classes() {
		// Keeps, in paladin, berserk, assassin order, the classes whose advancement is done.
		return host.server(() -> List.of("paladin", "berserk", "assassin").stream()
				.filter(c -> host.player().getAdvancements().getOrStartProgress(host.server().getAdvancements().get(ResourceLocation.parse("rpg_style_more_weapons_r:" + c + "_class"))).isDone()).toList());
	}

	private int scrolls() {
		// With a count of 0, clearOrCountMatchingItems removes nothing and returns how many
		// scrolls are held, crafting slots included.
		return host.server(() -> host.player().getInventory().clearOrCountMatchingItems(s -> s.getItem() == RpgStyleMoreWeaponsRModItems.CLASS_CHOOSE_SCROLL.get(), 0, host.player().inventoryMenu.getCraftSlots()));
	}

	@Test
	void theScrollOpensTheScreensAndChoosingGrantsTheClassAndTakesTheScroll() {
		run("give class_choose_scroll", "use");
		assertEquals(ClassChoosePaladinScreen.class, screen());
		// Button numbers differ per screen: paladin's 1 goes to berserk, berserk's 2 to assassin,
		// assassin's 1 back to berserk.
		run("click 1");
		assertEquals(ClassChooseBerserkScreen.class, screen());
		run("click 2");
		assertEquals(ClassChooseAssassinScreen.class, screen());
		run("click 1");
		assertEquals(ClassChooseBerserkScreen.class, screen());
		// Berserk's button 0 chooses: berserk is granted, the scroll is gone, the screen closes
		// and the server's open menu is the inventory again.
		run("click 0");
		assertEquals(List.of("berserk"), classes());
		assertEquals(0, scrolls());
		assertNull(screen());
		assertTrue(host.server(() -> host.player().containerMenu == host.player().inventoryMenu));
	}

	@Test
	void aPlayerWhoHoldsAClassGetsNothingFromTheScrollOrTheButtons() {
		run("grant paladin_class", "give class_choose_scroll", "use");
		// With paladin held, using the scroll opens no screen.
		assertNull(screen());
		// Opening the assassin screen directly and pressing choose still leaves only paladin.
		run("open class_choose_assassin", "click 0");
		assertEquals(List.of("paladin"), classes());
		// A tick passes before counting, and the one scroll is still held.
		run("tick");
		assertEquals(1, scrolls());
	}

	@Test
	void choosingWithoutAScrollStillGrantsTheClass() {
		// Pressing choose with no scroll still grants assassin.
		run("open class_choose_assassin", "click 0");
		assertEquals(List.of("assassin"), classes());
	}

	@Test
	void theButtonsDrawTheirStackedFramesTheHoveredOneBelow() {
		run("give class_choose_scroll", "use");
		List<String> drawn = run("screen");
		// No sprite draws: the buttons are drawn as images from the atlas textures.
		assertFalse(drawn.stream().anyMatch(line -> line.startsWith("sprite")));
		// Unhovered, the 74x43 button at (176, 184) is drawn with no source offset, so its top
		// frame shows.
		assertTrue(drawn.contains("image rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton14.png at (176, 184) 74x43"));
		List<String> hovered = host.client(() -> {
			GuiGraphics graphics = Minecraft.getInstance().newGuiGraphics();
			// The mouse at (265, 190) lies inside the 22x41 button at (257, 185), which spans x
			// 257 to 279 and y 185 to 226.
			Minecraft.getInstance().screen.render(graphics, 265, 190, 0);
			return graphics.drawn();
		});
		// Hovered, the source starts 41 down, one frame's height, so the lower frame is drawn.
		assertTrue(hovered.contains("image rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton11.png at (257, 185) 22x41 from (0, 41)"), hovered.toString());
	}

	@Test
	void theClassOutlastsADeath() {
		// Grants berserk, respawns, then uses an iron battle axe beside a zombie two blocks away
		// and waits 20 ticks.
		run("grant berserk_class", "respawn", "give iron_battle_axe", "spawn zombie 0 64 2", "use", "tick 20");
		assertEquals(List.of("berserk"), classes());
		// Exactly one zombie within 5 blocks is hurt, so the axe still acted after the respawn.
		assertTrue(host.server(() -> host.level().getEntitiesOfClass(Zombie.class, host.player().getBoundingBox().inflate(5), e -> e.getHealth() < e.getMaxHealth()).size() == 1));
	}
}
