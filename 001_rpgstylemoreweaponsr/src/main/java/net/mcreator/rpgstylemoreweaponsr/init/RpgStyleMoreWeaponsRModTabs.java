/*
 * Registers a single creative-mode tab for the mod and fills it with the mod's scrolls, weapons,
 * class armor sets and fabrics. Building is deferred: the supplier given to REGISTRY.register runs
 * only when the deferred register fires, and the displayItems callback runs later, when the game
 * builds the tab's contents, so every item holder it reads has to be registered by then. The icon
 * is a supplier as well, so the diamond battle axe is looked up only when the tab is drawn and not
 * when this class loads.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgStyleMoreWeaponsRModTabs {
	/**
	 * Shares the mod's namespace with the other registers, giving the tab the id
	 * rpg_style_more_weapons_r:rpg_style_more_weapons; this register too must be attached to the
	 * mod event bus before the tab exists.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "rpg_style_more_weapons_r");
	/**
	 * The title is a translation key, so the tab's visible name comes from the language files, and
	 * if no entry exists the raw key is what the player sees.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RPG_STYLE_MORE_WEAPONS = REGISTRY.register("rpg_style_more_weapons",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.rpg_style_more_weapons_r.rpg_style_more_weapons")).icon(() -> new ItemStack(RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in exactly the order they are accepted here, and the tab
				// builder rejects the same stack being accepted twice with an exception, so each
				// item must be listed once.
				tabData.accept(RpgStyleMoreWeaponsRModItems.CLASS_CHOOSE_SCROLL.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.CLASS_REMOVE_SCROLL.get());
				// Each weapon kind is listed as four tiers in the same order, iron, diamond,
				// netherite, exoframe, which keeps the three weapon groups lined up in the tab
				// grid.
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.EXOFRAME_BATTLE_AXE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.EXOFRAME_GREATSWORD.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get());
				// Armor runs class by class, paladin then assassin then berserk, each in three
				// tiers of helmet, chestplate, leggings and boots; there is no exoframe armor, so
				// each class fills twelve slots against sixteen for the three weapon groups
				// together.
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_BOOTS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_BOOTS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get());
				// Assassin sets follow the same tier and piece order as the paladin sets above.
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_BOOTS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get());
				// Berserk sets close the armor section with the same twelve-slot layout.
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_BOOTS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get());
				// Fabrics come after all armor, so they sit at the end of the tab's list.
				tabData.accept(RpgStyleMoreWeaponsRModItems.BLACK_FABRIC.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.RED_FABRIC.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.GREEN_FABRIC.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.FABRIC.get());
				tabData.accept(RpgStyleMoreWeaponsRModItems.BLAZE_FABRIC.get());
			})

					.build());
}
