/*
 * Defines the four netherite paladin armor pieces on one shared base, each slot a small subclass
 * that fixes its armor type and durability. On the client, a mod-bus event ties each piece to an
 * extension that bakes a custom model from its layer whenever a humanoid armor model is asked for.
 * Only the helmet adds behavior: while a player wears it, each inventory tick also runs the set's
 * tick procedure.
 */
package net.mcreator.rpgstylemoreweaponsr.item;

import java.util.Map;

import net.mcreator.rpgstylemoreweaponsr.client.model.ArmorModel;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPAB;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPABoo;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPAH;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPAL;
import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.mcreator.rpgstylemoreweaponsr.procedures.NetheritePaladinArmorHelmetTickEventProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * The netherite paladin set on the vanilla netherite armor material, one nested class a slot.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public abstract class NetheritePaladinArmorItem extends ArmorItem {
	/**
	 * Subclasses pick the slot type and pass properties that already carry their durability; the
	 * material is the same for every piece.
	 */
	public NetheritePaladinArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.NETHERITE, type, properties);
	}

	/**
	 * On the client each piece is drawn with its own model, baked from its layer: the helmet on the
	 * head, the chestplate on the body and arms, the leggings and boots on the legs.
	 */
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		// Each extension is bound to exactly one item, fetched through get() from the mod's item
		// class at the moment this event fires.
		event.registerItem(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				// A fresh model is baked from the layer on each call; nothing here keeps it
				// between calls.
				ModelNPAH<?> model = new ModelNPAH<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelNPAH.LAYER_LOCATION));
				// Only one baked part is handed over, under the key "head".
				return ArmorModel.of(Map.of("head", model.Head));
			}
		}, RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				ModelNPAB<?> model = new ModelNPAB<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelNPAB.LAYER_LOCATION));
				// Three parts, under the keys "body", "right_arm" and "left_arm".
				return ArmorModel.of(Map.of("body", model.Body, "right_arm", model.RightArm, "left_arm", model.LeftArm));
			}
		}, RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				ModelNPAL<?> model = new ModelNPAL<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelNPAL.LAYER_LOCATION));
				return ArmorModel.of(Map.of("right_leg", model.RightLeg, "left_leg", model.LeftLeg));
			}
		}, RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				ModelNPABoo<?> model = new ModelNPABoo<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelNPABoo.LAYER_LOCATION));
				// Boots use the same two leg keys as the leggings, but their parts come from the
				// boots' own baked layer.
				return ArmorModel.of(Map.of("right_leg", model.RightLeg, "left_leg", model.LeftLeg));
			}
		}, RpgStyleMoreWeaponsRModItems.NETHERITE_PALADIN_ARMOR_BOOTS.get());
	}

	public static class Helmet extends NetheritePaladinArmorItem {
		public Helmet() {
			// getDurability multiplies the slot's base value by 37, so the helmet gets 11 × 37 =
			// 407 points.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(37)));
		}

		/**
		 * The set's charge ticks only while this helmet is worn, not while it is carried.
		 */
		@Override
		public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			super.inventoryTick(itemstack, world, entity, slot, selected);
			// The check compares references, so only the very stack in the head slot counts; an
			// identical helmet carried elsewhere in the inventory does not fire the procedure.
			if (entity instanceof Player player && player.getItemBySlot(EquipmentSlot.HEAD) == itemstack)
				NetheritePaladinArmorHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends NetheritePaladinArmorItem {
		public Chestplate() {
			// Chestplate base 16 × 37 = 592 durability.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(37)));
		}
	}

	public static class Leggings extends NetheritePaladinArmorItem {
		public Leggings() {
			// Leggings base 15 × 37 = 555 durability.
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(37)));
		}
	}

	public static class Boots extends NetheritePaladinArmorItem {
		public Boots() {
			// Boots base 13 × 37 = 481 durability.
			super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(37)));
		}
	}
}
