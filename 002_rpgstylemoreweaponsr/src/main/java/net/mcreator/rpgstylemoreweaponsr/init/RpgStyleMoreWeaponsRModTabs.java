/*
 * Defines the mod's single creative inventory tab through a deferred register. It builds the tab
 * with a translated title, an icon and a fixed list of entries. Each item is looked up with get()
 * inside suppliers, so nothing is resolved until the tab is actually built and filled. By then the
 * item registry objects must be populated. As with the sounds, REGISTRY only takes effect once it
 * is attached to the mod event bus.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RpgStyleMoreWeaponsRModTabs {
	/**
	 * The namespace string matches the one used by the other registers, so the tab's key falls
	 * under the same mod id.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rpg_style_more_weapons_r");
	/**
	 * The title comes from a translation key, so the shown name comes from the language files. The
	 * icon is a supplier that creates a new ItemStack of the diamond battle axe when it is asked
	 * for. This means the item is not resolved while the tab object is being built. The entries
	 * lambda ignores its parameters argument and only pushes items into tabData.
	 */
	public static final RegistryObject<CreativeModeTab> RPG_STYLE_MORE_WEAPONS = REGISTRY.register("rpg_style_more_weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.rpg_style_more_weapons_r.rpg_style_more_weapons")).m_257737_(() -> new ItemStack(RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get())).m_257501_((parameters, tabData) -> {
				// Entries are added in the order written, and that order is the tab's display
				// order. There are 51 entries: one scroll, nine weapons, 36 armor pieces and five
				// fabrics. An item that is registered but has no line here does not appear in this
				// tab.
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.CLASS_CHOOSE_SCROLL.get());
				// There are three weapon kinds, each in iron, diamond and netherite order, giving
				// 3 × 3 = 9 entries.
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get());
				// There are three armor sets, each in three tiers with helmet, chestplate,
				// leggings and boots, giving 3 × 3 × 4 = 36 entries.
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_PALADIN_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_PALADIN_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_ASSASSIN_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_ASSASSIN_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_ASSASSIN_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.IRON_BERSERK_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.DIAMOND_BERSERK_ARMOR_BOOTS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_HELMET.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_LEGGINGS.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.NETHERITE_BERSERK_ARMOR_BOOTS.get());
				// The five fabric items come last, after all weapons and armor.
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.BLACK_FABRIC.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.RED_FABRIC.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.GREEN_FABRIC.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.FABRIC.get());
				tabData.m_246326_(RpgStyleMoreWeaponsRModItems.BLAZE_FABRIC.get());
			}).m_257652_());
}
