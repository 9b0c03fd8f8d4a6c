/*
 * Registers the mod's four menu types in the menu registry under the same namespace. Each type is
 * built by a factory that also receives a network buffer, so the side opening a menu can send
 * extra data for the client-side constructor to read.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseAssassinMenu;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseBerserkMenu;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChoosePaladinMenu;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.TeamChooseMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgStyleMoreWeaponsRModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "rpg_style_more_weapons_r");
	/**
	 * IMenuTypeExtension.create expects a factory taking a window id, the player's Inventory and
	 * that buffer. Each menu class therefore needs a constructor of that shape for the constructor
	 * reference to compile. The holder resolves only after the menu registry has been filled.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ClassChooseAssassinMenu>> CLASS_CHOOSE_ASSASSIN = REGISTRY.register("class_choose_assassin", () -> IMenuTypeExtension.create(ClassChooseAssassinMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ClassChoosePaladinMenu>> CLASS_CHOOSE_PALADIN = REGISTRY.register("class_choose_paladin", () -> IMenuTypeExtension.create(ClassChoosePaladinMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ClassChooseBerserkMenu>> CLASS_CHOOSE_BERSERK = REGISTRY.register("class_choose_berserk", () -> IMenuTypeExtension.create(ClassChooseBerserkMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TeamChooseMenu>> TEAM_CHOOSE = REGISTRY.register("team_choose", () -> IMenuTypeExtension.create(TeamChooseMenu::new));
}
