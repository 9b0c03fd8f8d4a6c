/*
 * Declares every item of the mod as a deferred registry entry in one namespace: nine weapons in
 * iron, diamond and netherite tiers, thirty-six armor pieces, a scroll and five fabric materials.
 * Each field pairs a registry id with a supplier, and nothing is constructed when the class loads.
 * The suppliers run only when REGISTRY, once attached to the mod event bus, receives the item
 * registration event. Other code reaches an item through the field's get(), which only succeeds
 * after that event.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.item.BlackFabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.BlazeFabricItem;
import net.mcreator.rpgstylemoreweaponsr.item.ClassChooseScrollItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondAssassinArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondBattleAxeItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondBerserkArmorItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondGreatswordItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondKnifeItem;
import net.mcreator.rpgstylemoreweaponsr.item.DiamondPaladinArmorItem;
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
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RpgStyleMoreWeaponsRModItems {
	/**
	 * The namespace string must equal the mod id used by assets, language keys and recipes,
	 * because each item's full id becomes namespace:path, for example
	 * rpg_style_more_weapons_r:diamond_battle_axe; changing it or any path renames the item, so
	 * items saved in existing worlds no longer resolve.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rpg_style_more_weapons_r");
	/**
	 * Fields are typed as plain Item rather than the concrete class, so code needing a subclass
	 * method must cast the result of get(); registering the same path twice in this register makes
	 * DeferredRegister throw when the class initialises.
	 */
	public static final RegistryObject<Item> DIAMOND_BATTLE_AXE = REGISTRY.register("diamond_battle_axe", () -> new DiamondBattleAxeItem());
	public static final RegistryObject<Item> DIAMOND_GREATSWORD = REGISTRY.register("diamond_greatsword", () -> new DiamondGreatswordItem());
	public static final RegistryObject<Item> DIAMOND_KNIFE = REGISTRY.register("diamond_knife", () -> new DiamondKnifeItem());
	/**
	 * Each armor set class exposes four nested subclasses, one per slot, and every slot is its own
	 * item with its own id, so one set needs four entries; the pattern repeats for three sets in
	 * three tiers, giving 3 × 3 × 4 = 36 armor fields.
	 */
	public static final RegistryObject<Item> IRON_PALADIN_ARMOR_HELMET = REGISTRY.register("iron_paladin_armor_helmet", () -> new IronPaladinArmorItem.Helmet());
	public static final RegistryObject<Item> IRON_PALADIN_ARMOR_CHESTPLATE = REGISTRY.register("iron_paladin_armor_chestplate", () -> new IronPaladinArmorItem.Chestplate());
	public static final RegistryObject<Item> IRON_PALADIN_ARMOR_LEGGINGS = REGISTRY.register("iron_paladin_armor_leggings", () -> new IronPaladinArmorItem.Leggings());
	public static final RegistryObject<Item> IRON_PALADIN_ARMOR_BOOTS = REGISTRY.register("iron_paladin_armor_boots", () -> new IronPaladinArmorItem.Boots());
	/**
	 * Diamond paladin pieces keep the same helmet, chestplate, leggings, boots order as the iron
	 * ones above; field order here is the order in which DeferredRegister registers the suppliers.
	 */
	public static final RegistryObject<Item> DIAMOND_PALADIN_ARMOR_HELMET = REGISTRY.register("diamond_paladin_armor_helmet", () -> new DiamondPaladinArmorItem.Helmet());
	public static final RegistryObject<Item> DIAMOND_PALADIN_ARMOR_CHESTPLATE = REGISTRY.register("diamond_paladin_armor_chestplate", () -> new DiamondPaladinArmorItem.Chestplate());
	public static final RegistryObject<Item> DIAMOND_PALADIN_ARMOR_LEGGINGS = REGISTRY.register("diamond_paladin_armor_leggings", () -> new DiamondPaladinArmorItem.Leggings());
	public static final RegistryObject<Item> DIAMOND_PALADIN_ARMOR_BOOTS = REGISTRY.register("diamond_paladin_armor_boots", () -> new DiamondPaladinArmorItem.Boots());
	public static final RegistryObject<Item> NETHERITE_PALADIN_ARMOR_HELMET = REGISTRY.register("netherite_paladin_armor_helmet", () -> new NetheritePaladinArmorItem.Helmet());
	public static final RegistryObject<Item> NETHERITE_PALADIN_ARMOR_CHESTPLATE = REGISTRY.register("netherite_paladin_armor_chestplate", () -> new NetheritePaladinArmorItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_PALADIN_ARMOR_LEGGINGS = REGISTRY.register("netherite_paladin_armor_leggings", () -> new NetheritePaladinArmorItem.Leggings());
	public static final RegistryObject<Item> NETHERITE_PALADIN_ARMOR_BOOTS = REGISTRY.register("netherite_paladin_armor_boots", () -> new NetheritePaladinArmorItem.Boots());
	/**
	 * The assassin set uses the same four-slot layout; each path is the lower-case form of its
	 * field name, a convention every entry in this class keeps.
	 */
	public static final RegistryObject<Item> IRON_ASSASSIN_ARMOR_HELMET = REGISTRY.register("iron_assassin_armor_helmet", () -> new IronAssassinArmorItem.Helmet());
	public static final RegistryObject<Item> IRON_ASSASSIN_ARMOR_CHESTPLATE = REGISTRY.register("iron_assassin_armor_chestplate", () -> new IronAssassinArmorItem.Chestplate());
	public static final RegistryObject<Item> IRON_ASSASSIN_ARMOR_LEGGINGS = REGISTRY.register("iron_assassin_armor_leggings", () -> new IronAssassinArmorItem.Leggings());
	public static final RegistryObject<Item> IRON_ASSASSIN_ARMOR_BOOTS = REGISTRY.register("iron_assassin_armor_boots", () -> new IronAssassinArmorItem.Boots());
	public static final RegistryObject<Item> DIAMOND_ASSASSIN_ARMOR_HELMET = REGISTRY.register("diamond_assassin_armor_helmet", () -> new DiamondAssassinArmorItem.Helmet());
	/**
	 * The line break is only formatting; the supplier still builds the Chestplate subclass lazily,
	 * like the single-line entries.
	 */
	public static final RegistryObject<Item> DIAMOND_ASSASSIN_ARMOR_CHESTPLATE = REGISTRY.register("diamond_assassin_armor_chestplate",
			() -> new DiamondAssassinArmorItem.Chestplate());
	public static final RegistryObject<Item> DIAMOND_ASSASSIN_ARMOR_LEGGINGS = REGISTRY.register("diamond_assassin_armor_leggings", () -> new DiamondAssassinArmorItem.Leggings());
	public static final RegistryObject<Item> DIAMOND_ASSASSIN_ARMOR_BOOTS = REGISTRY.register("diamond_assassin_armor_boots", () -> new DiamondAssassinArmorItem.Boots());
	public static final RegistryObject<Item> NETHERITE_ASSASSIN_ARMOR_HELMET = REGISTRY.register("netherite_assassin_armor_helmet", () -> new NetheriteAssassinArmorItem.Helmet());
	public static final RegistryObject<Item> NETHERITE_ASSASSIN_ARMOR_CHESTPLATE = REGISTRY.register("netherite_assassin_armor_chestplate",
			() -> new NetheriteAssassinArmorItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_ASSASSIN_ARMOR_LEGGINGS = REGISTRY.register("netherite_assassin_armor_leggings", () -> new NetheriteAssassinArmorItem.Leggings());
	public static final RegistryObject<Item> NETHERITE_ASSASSIN_ARMOR_BOOTS = REGISTRY.register("netherite_assassin_armor_boots", () -> new NetheriteAssassinArmorItem.Boots());
	/**
	 * The berserk set in iron, diamond and netherite, four slots each, closes the armor block.
	 */
	public static final RegistryObject<Item> IRON_BERSERK_ARMOR_HELMET = REGISTRY.register("iron_berserk_armor_helmet", () -> new IronBerserkArmorItem.Helmet());
	public static final RegistryObject<Item> IRON_BERSERK_ARMOR_CHESTPLATE = REGISTRY.register("iron_berserk_armor_chestplate", () -> new IronBerserkArmorItem.Chestplate());
	public static final RegistryObject<Item> IRON_BERSERK_ARMOR_LEGGINGS = REGISTRY.register("iron_berserk_armor_leggings", () -> new IronBerserkArmorItem.Leggings());
	public static final RegistryObject<Item> IRON_BERSERK_ARMOR_BOOTS = REGISTRY.register("iron_berserk_armor_boots", () -> new IronBerserkArmorItem.Boots());
	public static final RegistryObject<Item> DIAMOND_BERSERK_ARMOR_HELMET = REGISTRY.register("diamond_berserk_armor_helmet", () -> new DiamondBerserkArmorItem.Helmet());
	public static final RegistryObject<Item> DIAMOND_BERSERK_ARMOR_CHESTPLATE = REGISTRY.register("diamond_berserk_armor_chestplate", () -> new DiamondBerserkArmorItem.Chestplate());
	public static final RegistryObject<Item> DIAMOND_BERSERK_ARMOR_LEGGINGS = REGISTRY.register("diamond_berserk_armor_leggings", () -> new DiamondBerserkArmorItem.Leggings());
	public static final RegistryObject<Item> DIAMOND_BERSERK_ARMOR_BOOTS = REGISTRY.register("diamond_berserk_armor_boots", () -> new DiamondBerserkArmorItem.Boots());
	public static final RegistryObject<Item> NETHERITE_BERSERK_ARMOR_HELMET = REGISTRY.register("netherite_berserk_armor_helmet", () -> new NetheriteBerserkArmorItem.Helmet());
	public static final RegistryObject<Item> NETHERITE_BERSERK_ARMOR_CHESTPLATE = REGISTRY.register("netherite_berserk_armor_chestplate", () -> new NetheriteBerserkArmorItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_BERSERK_ARMOR_LEGGINGS = REGISTRY.register("netherite_berserk_armor_leggings", () -> new NetheriteBerserkArmorItem.Leggings());
	public static final RegistryObject<Item> NETHERITE_BERSERK_ARMOR_BOOTS = REGISTRY.register("netherite_berserk_armor_boots", () -> new NetheriteBerserkArmorItem.Boots());
	/**
	 * The scroll sits alone between armor and materials; its id shares the class_choose prefix
	 * with the three menu ids, but those live in the menu-type registry, so the names cannot
	 * clash.
	 */
	public static final RegistryObject<Item> CLASS_CHOOSE_SCROLL = REGISTRY.register("class_choose_scroll", () -> new ClassChooseScrollItem());
	/**
	 * Five crafting materials follow: black, red, green, plain and, at the end, blaze fabric; each
	 * has its own item class, so none shares a constructor with another.
	 */
	public static final RegistryObject<Item> BLACK_FABRIC = REGISTRY.register("black_fabric", () -> new BlackFabricItem());
	public static final RegistryObject<Item> RED_FABRIC = REGISTRY.register("red_fabric", () -> new RedFabricItem());
	public static final RegistryObject<Item> GREEN_FABRIC = REGISTRY.register("green_fabric", () -> new GreenFabricItem());
	public static final RegistryObject<Item> FABRIC = REGISTRY.register("fabric", () -> new FabricItem());
	/**
	 * The iron weapon tier is declared here, after the diamond tier at the top; only field order,
	 * not material, decides where an entry falls in registration.
	 */
	public static final RegistryObject<Item> IRON_BATTLE_AXE = REGISTRY.register("iron_battle_axe", () -> new IronBattleAxeItem());
	public static final RegistryObject<Item> IRON_GREATSWORD = REGISTRY.register("iron_greatsword", () -> new IronGreatswordItem());
	public static final RegistryObject<Item> IRON_KNIFE = REGISTRY.register("iron_knife", () -> new IronKnifeItem());
	/**
	 * The netherite weapons mirror the iron trio directly above, one battle axe, greatsword and
	 * knife each, completing three tiers of three weapons.
	 */
	public static final RegistryObject<Item> NETHERITE_BATTLE_AXE = REGISTRY.register("netherite_battle_axe", () -> new NetheriteBattleAxeItem());
	public static final RegistryObject<Item> NETHERITE_GREATSWORD = REGISTRY.register("netherite_greatsword", () -> new NetheriteGreatswordItem());
	public static final RegistryObject<Item> NETHERITE_KNIFE = REGISTRY.register("netherite_knife", () -> new NetheriteKnifeItem());
	/**
	 * Blaze fabric is declared last although it belongs with the other fabrics; moving the line
	 * changes only registration order, not its id.
	 */
	public static final RegistryObject<Item> BLAZE_FABRIC = REGISTRY.register("blaze_fabric", () -> new BlazeFabricItem());
}
