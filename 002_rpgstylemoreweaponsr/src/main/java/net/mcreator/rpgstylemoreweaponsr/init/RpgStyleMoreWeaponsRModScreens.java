/*
 * Ties the three class-choice menu types to the screen constructors that the client opens for
 * them. The binding runs once during client setup.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChooseAssassinScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChooseBerserkScreen;
import net.mcreator.rpgstylemoreweaponsr.client.gui.ClassChoosePaladinScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Work passed to enqueueWork runs on the main thread after the parallel setup phase, so
		// the menu registry objects are already filled when get() is called.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_ASSASSIN.get(), ClassChooseAssassinScreen::new);
			MenuScreens.m_96206_(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_PALADIN.get(), ClassChoosePaladinScreen::new);
			MenuScreens.m_96206_(RpgStyleMoreWeaponsRModMenus.CLASS_CHOOSE_BERSERK.get(), ClassChooseBerserkScreen::new);
		});
	}
}
