/*
 * Declares every item the mod adds, each as a lazily resolved handle in one shared deferred
 * register under the "rpg_style_more_weapons_r" namespace. Static initialisers run top to bottom,
 * so the register calls queue 56 entries in declaration order. These are 12 weapons, 36 armour
 * pieces (three sets, each in three tiers), five fabrics, two scrolls and one debug item. No item
 * is built at class load: each supplier runs only after REGISTRY has been attached to the mod
 * event bus and the item registry is being filled. get() on any public handle resolves only after
 * item registration has finished.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.item.BlackFabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.BlazeFabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.ClassChooseScrollItem;
import net.mcreator.rpgstylemoreweaponsr.item.ClassRemoveScrollItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondAssassinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondBattleAxeItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondBerserkArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondGreatswordItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondKnifeItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondPaladinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.ExoframeBattleAxeItem;
import net.mcreator.rpgstylemoreweaponsr.item.ExoframeGreatswordItem;
import net.mcreator.rpgstylemoreweaponsr.item.ExoframeKnifeItem;
import net.mcreator.rpgstylemoreweaponsr.item.FabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.GreenFabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.IronAssassinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.IronBattleAxeItem;
import net.mcreator.rpgstylemoreweaponsr.item.IronBerserkArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.IronGreatswordItem;
import net.mcreator.rpgstylemoreweaponsr.item.IronKnifeItem;
import net.mcreator.rpgstylemoreweaponsr.item.IronPaladinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.NetheriteAssassinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.NetheriteBattleAxeItem;
import net.mcreator.rpgstylemoreweaponsr.item.NetheriteBerserkArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.NetheriteGreatswordItem;
import net.mcreator.rpgstylemoreweaponsr.item.NetheriteKnifeItem;
import net.mcreator.rpgstylemoreweaponsr.item.NetheritePaladinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.RedFabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.TeamGiverDebugItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgStyleMoreWeaponsRModItems {
    /**
     * The register does nothing until it is registered on the mod event bus. Entries added after
     * the registry event has fired are rejected, so every item must be declared here as a static
     * field rather than added later.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("rpg_style_more_weapons_r");


    /**
     * Each path string becomes the permanent item id, e.g.
     * "rpg_style_more_weapons_r:diamond_battle_axe". Renaming one orphans stacks of that item in
     * existing saves and breaks any model, texture, recipe or language file keyed by the old id.
     * Paths must use lowercase resource-location characters and be unique in this register,
     * because a second registration of the same path is refused. The constructor reference is
     * stored as the supplier and invoked only during item registration.
     */
    public static final DeferredItem<Item> DIAMOND_BATTLE_AXE = REGISTRY.register("diamond_battle_axe", DiamondBattleAxeItem::new);
    public static final DeferredItem<Item> DIAMOND_GREATSWORD = REGISTRY.register("diamond_greatsword", DiamondGreatswordItem::new);
    public static final DeferredItem<Item> DIAMOND_KNIFE = REGISTRY.register("diamond_knife", DiamondKnifeItem::new);


    /**
     * Each armour set supplies four nested classes, one per slot, and each slot gets its own id
     * ending in _helmet, _chestplate, _leggings or _boots. All nine set-and-tier combinations
     * below follow this same four-entry pattern, so adding a tier means adding four entries.
     */
    public static final DeferredItem<Item> IRON_PALADIN_ARMOR_HELMET = REGISTRY.register("iron_paladin_armor_helmet", IronPaladinArmorItem.Helmet::new);
    public static final DeferredItem<Item> IRON_PALADIN_ARMOR_CHESTPLATE = REGISTRY.register("iron_paladin_armor_chestplate", IronPaladinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> IRON_PALADIN_ARMOR_LEGGINGS = REGISTRY.register("iron_paladin_armor_leggings", IronPaladinArmorItem.Leggings::new);
    public static final DeferredItem<Item> IRON_PALADIN_ARMOR_BOOTS = REGISTRY.register("iron_paladin_armor_boots", IronPaladinArmorItem.Boots::new);

    //pala
    public static final DeferredItem<Item> DIAMOND_PALADIN_ARMOR_HELMET = REGISTRY.register("diamond_paladin_armor_helmet", DiamondPaladinArmorItem.Helmet::new);
    /**
     * The field type is widened to DeferredItem<Item> rather than the nested class. Code holding
     * the handle therefore sees only Item methods and must cast the resolved value to reach
     * anything specific to the armour class.
     */
    public static final DeferredItem<Item> DIAMOND_PALADIN_ARMOR_CHESTPLATE = REGISTRY.register("diamond_paladin_armor_chestplate", DiamondPaladinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> DIAMOND_PALADIN_ARMOR_LEGGINGS = REGISTRY.register("diamond_paladin_armor_leggings", DiamondPaladinArmorItem.Leggings::new);
    public static final DeferredItem<Item> DIAMOND_PALADIN_ARMOR_BOOTS = REGISTRY.register("diamond_paladin_armor_boots", DiamondPaladinArmorItem.Boots::new);

    public static final DeferredItem<Item> NETHERITE_PALADIN_ARMOR_HELMET = REGISTRY.register("netherite_paladin_armor_helmet", NetheritePaladinArmorItem.Helmet::new);
    public static final DeferredItem<Item> NETHERITE_PALADIN_ARMOR_CHESTPLATE = REGISTRY.register("netherite_paladin_armor_chestplate", NetheritePaladinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> NETHERITE_PALADIN_ARMOR_LEGGINGS = REGISTRY.register("netherite_paladin_armor_leggings", NetheritePaladinArmorItem.Leggings::new);
    public static final DeferredItem<Item> NETHERITE_PALADIN_ARMOR_BOOTS = REGISTRY.register("netherite_paladin_armor_boots", NetheritePaladinArmorItem.Boots::new);

    //ASSASSIN
    //iron
    public static final DeferredItem<Item> IRON_ASSASSIN_ARMOR_HELMET = REGISTRY.register("iron_assassin_armor_helmet", IronAssassinArmorItem.Helmet::new);
    public static final DeferredItem<Item> IRON_ASSASSIN_ARMOR_CHESTPLATE = REGISTRY.register("iron_assassin_armor_chestplate", IronAssassinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> IRON_ASSASSIN_ARMOR_LEGGINGS = REGISTRY.register("iron_assassin_armor_leggings", IronAssassinArmorItem.Leggings::new);
    public static final DeferredItem<Item> IRON_ASSASSIN_ARMOR_BOOTS = REGISTRY.register("iron_assassin_armor_boots", IronAssassinArmorItem.Boots::new);
    //diamond
    public static final DeferredItem<Item> DIAMOND_ASSASSIN_ARMOR_HELMET = REGISTRY.register("diamond_assassin_armor_helmet", DiamondAssassinArmorItem.Helmet::new);
    public static final DeferredItem<Item> DIAMOND_ASSASSIN_ARMOR_CHESTPLATE = REGISTRY.register("diamond_assassin_armor_chestplate", DiamondAssassinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> DIAMOND_ASSASSIN_ARMOR_LEGGINGS = REGISTRY.register("diamond_assassin_armor_leggings", DiamondAssassinArmorItem.Leggings::new);
    public static final DeferredItem<Item> DIAMOND_ASSASSIN_ARMOR_BOOTS = REGISTRY.register("diamond_assassin_armor_boots", DiamondAssassinArmorItem.Boots::new);
    //netherite
    public static final DeferredItem<Item> NETHERITE_ASSASSIN_ARMOR_HELMET = REGISTRY.register("netherite_assassin_armor_helmet", NetheriteAssassinArmorItem.Helmet::new);
    public static final DeferredItem<Item> NETHERITE_ASSASSIN_ARMOR_CHESTPLATE = REGISTRY.register("netherite_assassin_armor_chestplate", NetheriteAssassinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> NETHERITE_ASSASSIN_ARMOR_LEGGINGS = REGISTRY.register("netherite_assassin_armor_leggings", NetheriteAssassinArmorItem.Leggings::new);
    public static final DeferredItem<Item> NETHERITE_ASSASSIN_ARMOR_BOOTS = REGISTRY.register("netherite_assassin_armor_boots", NetheriteAssassinArmorItem.Boots::new);
    //BERSERK
    //iron
    public static final DeferredItem<Item> IRON_BERSERK_ARMOR_HELMET = REGISTRY.register("iron_berserk_armor_helmet", IronBerserkArmorItem.Helmet::new);
    public static final DeferredItem<Item> IRON_BERSERK_ARMOR_CHESTPLATE = REGISTRY.register("iron_berserk_armor_chestplate", IronBerserkArmorItem.Chestplate::new);
    public static final DeferredItem<Item> IRON_BERSERK_ARMOR_LEGGINGS = REGISTRY.register("iron_berserk_armor_leggings", IronBerserkArmorItem.Leggings::new);
    public static final DeferredItem<Item> IRON_BERSERK_ARMOR_BOOTS = REGISTRY.register("iron_berserk_armor_boots", IronBerserkArmorItem.Boots::new);
    //diamond
    public static final DeferredItem<Item> DIAMOND_BERSERK_ARMOR_HELMET = REGISTRY.register("diamond_berserk_armor_helmet", DiamondBerserkArmorItem.Helmet::new);
    public static final DeferredItem<Item> DIAMOND_BERSERK_ARMOR_CHESTPLATE = REGISTRY.register("diamond_berserk_armor_chestplate", DiamondBerserkArmorItem.Chestplate::new);
    public static final DeferredItem<Item> DIAMOND_BERSERK_ARMOR_LEGGINGS = REGISTRY.register("diamond_berserk_armor_leggings", DiamondBerserkArmorItem.Leggings::new);
    public static final DeferredItem<Item> DIAMOND_BERSERK_ARMOR_BOOTS = REGISTRY.register("diamond_berserk_armor_boots", DiamondBerserkArmorItem.Boots::new);
    //netherite
    public static final DeferredItem<Item> NETHERITE_BERSERK_ARMOR_HELMET = REGISTRY.register("netherite_berserk_armor_helmet", NetheriteBerserkArmorItem.Helmet::new);
    public static final DeferredItem<Item> NETHERITE_BERSERK_ARMOR_CHESTPLATE = REGISTRY.register("netherite_berserk_armor_chestplate", NetheriteBerserkArmorItem.Chestplate::new);
    public static final DeferredItem<Item> NETHERITE_BERSERK_ARMOR_LEGGINGS = REGISTRY.register("netherite_berserk_armor_leggings", NetheriteBerserkArmorItem.Leggings::new);
    public static final DeferredItem<Item> NETHERITE_BERSERK_ARMOR_BOOTS = REGISTRY.register("netherite_berserk_armor_boots", NetheriteBerserkArmorItem.Boots::new);
    /**
     * The choose scroll sits between the armour and fabric groups. Its position among the fields
     * only changes the order in which entries are queued, not its id.
     */
    public static final DeferredItem<Item> CLASS_CHOOSE_SCROLL = REGISTRY.register("class_choose_scroll", ClassChooseScrollItem::new);
    //Fabric
    public static final DeferredItem<Item> BLACK_FABRIC = REGISTRY.register("black_fabric", BlackFabricItem::new);
    public static final DeferredItem<Item> RED_FABRIC = REGISTRY.register("red_fabric", RedFabricItem::new);
    public static final DeferredItem<Item> GREEN_FABRIC = REGISTRY.register("green_fabric", GreenFabricItem::new);
    public static final DeferredItem<Item> FABRIC = REGISTRY.register("fabric", FabricItem::new);
    /**
     * Iron and netherite weapons are declared after the fabrics, even though the diamond weapons
     * come first. Declaration order only fixes the queueing order, and the ids do not depend on
     * it.
     */
    public static final DeferredItem<Item> IRON_BATTLE_AXE = REGISTRY.register("iron_battle_axe", IronBattleAxeItem::new);
    public static final DeferredItem<Item> IRON_GREATSWORD = REGISTRY.register("iron_greatsword", IronGreatswordItem::new);
    public static final DeferredItem<Item> IRON_KNIFE = REGISTRY.register("iron_knife", IronKnifeItem::new);
    public static final DeferredItem<Item> NETHERITE_BATTLE_AXE = REGISTRY.register("netherite_battle_axe", NetheriteBattleAxeItem::new);
    public static final DeferredItem<Item> NETHERITE_GREATSWORD = REGISTRY.register("netherite_greatsword", NetheriteGreatswordItem::new);
    public static final DeferredItem<Item> NETHERITE_KNIFE = REGISTRY.register("netherite_knife", NetheriteKnifeItem::new);
    public static final DeferredItem<Item> BLAZE_FABRIC = REGISTRY.register("blaze_fabric", BlazeFabricItem::new);
    public static final DeferredItem<Item> CLASS_REMOVE_SCROLL = REGISTRY.register("class_remove_scroll", ClassRemoveScrollItem::new);
    /**
     * The debug item is registered with no condition, like every other entry, so it exists in
     * every game that loads these items.
     */
    public static final DeferredItem<Item> TEAM_GIVER_DEBUG = REGISTRY.register("team_giver_debug", TeamGiverDebugItem::new);
    /**
     * Exoframe weapons repeat the battle axe, greatsword and knife trio used for iron, diamond and
     * netherite, giving four tiers of three weapons.
     */
    public static final DeferredItem<Item> EXOFRAME_BATTLE_AXE = REGISTRY.register("exoframe_battle_axe", ExoframeBattleAxeItem::new);
    public static final DeferredItem<Item> EXOFRAME_GREATSWORD = REGISTRY.register("exoframe_greatsword", ExoframeGreatswordItem::new);
    public static final DeferredItem<Item> EXOFRAME_KNIFE = REGISTRY.register("exoframe_knife", ExoframeKnifeItem::new);


}
