/*
 * Declares eleven entity types in a deferred entity-type registry under the
 * rpg_style_more_weapons_r namespace and connects them to two mod-bus lifecycle events. Each
 * static holder is created through register, which defers building the EntityType until the
 * registry fires. Common setup then runs each entity class's static init on the main thread, and
 * attribute creation attaches each type's attribute map. The holders, init calls and attribute
 * puts are listed in the same order, so adding a type means adding it to all three lists.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.entity.AssassinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.BerserkArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstAxeAttackVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstGtreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstKnifeAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.PPEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.PaladinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondGreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondKnifeAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Subscribes to the mod event bus, where both FMLCommonSetupEvent and EntityAttributeCreationEvent
 * are posted.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RpgStyleMoreWeaponsRModEntities {
	/**
	 * This is declared before every holder because static fields initialize top to bottom and
	 * register() reads REGISTRY. If it were placed below them, it would still be null when the
	 * first holder is built.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "rpg_style_more_weapons_r");
	/**
	 * All eleven types share the same builder chain: MONSTER category, velocity updates sent to
	 * clients, a tracking range of 64, updates every 3 ticks, and immunity to fire. Only
	 * sized(width, height) differs; this one gives a hitbox 1 block wide and 0.3 blocks tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WarAxeVFXEntity>> WAR_AXE_VFX = register("war_axe_vfx",
			EntityType.Builder.<WarAxeVFXEntity>of(WarAxeVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<FirstAxeAttackVFXEntity>> FIRST_AXE_ATTACK_VFX = register("first_axe_attack_vfx",
			EntityType.Builder.<FirstAxeAttackVFXEntity>of(FirstAxeAttackVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<FirstKnifeAbilityVFXEntity>> FIRST_KNIFE_ABILITY_VFX = register("first_knife_ability_vfx",
			EntityType.Builder.<FirstKnifeAbilityVFXEntity>of(FirstKnifeAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 0.3f));
	/**
	 * This type uses a taller 1 by 1.35 hitbox, the same size as the three armor ability types
	 * below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SecondBerserkAbilityVFXEntity>> SECOND_BERSERK_ABILITY_VFX = register("second_berserk_ability_vfx",
			EntityType.Builder.<SecondBerserkAbilityVFXEntity>of(SecondBerserkAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 1.35f));
	/**
	 * The two greatsword ability types use the tallest hitbox in this list, 1 wide by 2 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FirstGtreatswordAbilityEntity>> FIRST_GTREATSWORD_ABILITY = register("first_gtreatsword_ability",
			EntityType.Builder.<FirstGtreatswordAbilityEntity>of(FirstGtreatswordAbilityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<SecondGreatswordAbilityEntity>> SECOND_GREATSWORD_ABILITY = register("second_greatsword_ability",
			EntityType.Builder.<SecondGreatswordAbilityEntity>of(SecondGreatswordAbilityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<BerserkArmorAbilityVFXEntity>> BERSERK_ARMOR_ABILITY_VFX = register("berserk_armor_ability_vfx",
			EntityType.Builder.<BerserkArmorAbilityVFXEntity>of(BerserkArmorAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 1.35f));
	public static final DeferredHolder<EntityType<?>, EntityType<PaladinArmorAbilityVFXEntity>> PALADIN_ARMOR_ABILITY_VFX = register("paladin_armor_ability_vfx",
			EntityType.Builder.<PaladinArmorAbilityVFXEntity>of(PaladinArmorAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 1.35f));
	public static final DeferredHolder<EntityType<?>, EntityType<AssassinArmorAbilityVFXEntity>> ASSASSIN_ARMOR_ABILITY_VFX = register("assassin_armor_ability_vfx",
			EntityType.Builder.<AssassinArmorAbilityVFXEntity>of(AssassinArmorAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 1.35f));
	/**
	 * This type and PP go back to the flat 1 by 0.3 hitbox and the same builder settings as the
	 * rest.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SecondKnifeAbilityEntity>> SECOND_KNIFE_ABILITY = register("second_knife_ability",
			EntityType.Builder.<SecondKnifeAbilityEntity>of(SecondKnifeAbilityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 0.3f));
	public static final DeferredHolder<EntityType<?>, EntityType<PPEntity>> PP = register("pp",
			EntityType.Builder.<PPEntity>of(PPEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.fireImmune().sized(1f, 0.3f));

	/**
	 * Wraps the builder in a supplier so that build(registryname) runs only when the registry
	 * fires, not during static initialization. The same string is both the registry path and the
	 * id passed to build; for example, "war_axe_vfx" becomes rpg_style_more_weapons_r:war_axe_vfx.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers can run off the main thread, so the static init calls are queued
		// with enqueueWork to run on it, in the order listed.
		event.enqueueWork(() -> {
			WarAxeVFXEntity.init();
			FirstAxeAttackVFXEntity.init();
			FirstKnifeAbilityVFXEntity.init();
			SecondBerserkAbilityVFXEntity.init();
			FirstGtreatswordAbilityEntity.init();
			SecondGreatswordAbilityEntity.init();
			BerserkArmorAbilityVFXEntity.init();
			PaladinArmorAbilityVFXEntity.init();
			AssassinArmorAbilityVFXEntity.init();
			SecondKnifeAbilityEntity.init();
			PPEntity.init();
		});
	}

	/**
	 * This event fires after entity types are registered, so get() on each holder already
	 * resolves. Each put pairs a type with the attribute map built by its own class's
	 * createAttributes().
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// There are eleven puts, one for each holder declared above and in the same order; a type
		// added to the holders needs a matching put here.
		event.put(WAR_AXE_VFX.get(), WarAxeVFXEntity.createAttributes().build());
		event.put(FIRST_AXE_ATTACK_VFX.get(), FirstAxeAttackVFXEntity.createAttributes().build());
		event.put(FIRST_KNIFE_ABILITY_VFX.get(), FirstKnifeAbilityVFXEntity.createAttributes().build());
		event.put(SECOND_BERSERK_ABILITY_VFX.get(), SecondBerserkAbilityVFXEntity.createAttributes().build());
		event.put(FIRST_GTREATSWORD_ABILITY.get(), FirstGtreatswordAbilityEntity.createAttributes().build());
		event.put(SECOND_GREATSWORD_ABILITY.get(), SecondGreatswordAbilityEntity.createAttributes().build());
		event.put(BERSERK_ARMOR_ABILITY_VFX.get(), BerserkArmorAbilityVFXEntity.createAttributes().build());
		event.put(PALADIN_ARMOR_ABILITY_VFX.get(), PaladinArmorAbilityVFXEntity.createAttributes().build());
		event.put(ASSASSIN_ARMOR_ABILITY_VFX.get(), AssassinArmorAbilityVFXEntity.createAttributes().build());
		event.put(SECOND_KNIFE_ABILITY.get(), SecondKnifeAbilityEntity.createAttributes().build());
		event.put(PP.get(), PPEntity.createAttributes().build());
	}
}
