/*
 * Tells the client which screen class to build for each of the mod's four menu types, so a menu
 * the server opens shows the matching class- or team-choice screen on the player's side.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChooseAssassinScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChooseBerserkScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChoosePaladinScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.TeamChooseScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Listens only on the physical client and on the mod bus, because screen classes exist only on the
 * client and this event is posted on the mod bus.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RpgStyleMoreWeaponsRModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each get() resolves a registered menu type from the menus holder class, and the
		// constructor reference is called with the menu, the player's inventory and the title
		// whenever a menu of that type opens.
		event.register(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_ASSASSIN.get(), ClassChooseAssassinScreen::new);
		event.register(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_PALADIN.get(), ClassChoosePaladinScreen::new);
		event.register(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_BERSERK.get(), ClassChooseBerserkScreen::new);
		event.register(RpgStyleMoreWeaponsRModMenus.TEAM_CHOOSE.get(), TeamChooseScreen::new);
	}
}
