/*
 * Registers the three menu types opened when a class is chosen, under the same namespace as the
 * items, through a deferred register that must be attached to the mod event bus.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseAssassinMenu;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseBerserkMenu;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChoosePaladinMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RpgStyleMoreWeaponsRModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rpg_style_more_weapons_r");
	/**
	 * IForgeMenuType.create wraps a three-argument factory, so each menu constructor takes the
	 * window id, the player inventory and a buffer of extra data sent by the server when the menu
	 * opens.
	 */
	public static final RegistryObject<MenuType<ClassChooseAssassinMenu>> CLASS_CHOOSE_ASSASSIN = REGISTRY.register("class_choose_assassin", () -> IForgeMenuType.create(ClassChooseAssassinMenu::new));
	public static final RegistryObject<MenuType<ClassChoosePaladinMenu>> CLASS_CHOOSE_PALADIN = REGISTRY.register("class_choose_paladin", () -> IForgeMenuType.create(ClassChoosePaladinMenu::new));
	public static final RegistryObject<MenuType<ClassChooseBerserkMenu>> CLASS_CHOOSE_BERSERK = REGISTRY.register("class_choose_berserk", () -> IForgeMenuType.create(ClassChooseBerserkMenu::new));
}
