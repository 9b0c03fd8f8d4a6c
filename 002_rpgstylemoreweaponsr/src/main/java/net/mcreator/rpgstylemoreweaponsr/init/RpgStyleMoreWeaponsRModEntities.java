package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.entity.AssassinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.BerserkArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstAxeAttackVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstGtreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.FirstKnifeAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.PaladinArmorAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondBerserkAbilityVFXEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.SecondGreatswordAbilityEntity;
import net.mcreator.rpgstylemoreweaponsr.entity.WarAxeVFXEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry and attribute events are posted on the mod bus, not the Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RpgStyleMoreWeaponsRModEntities {
	/**
	 * The namespace must match the one the models use, or the entities and their assets would sit
	 * under different ids.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rpg_style_more_weapons_r");
	/**
	 * Every effect type shares the same tracking range of 64, an update interval of 3 and velocity
	 * updates, and differs only in size.
	 */
	public static final RegistryObject<EntityType<WarAxeVFXEntity>> WAR_AXE_VFX = register("war_axe_vfx",
			EntityType.Builder.<WarAxeVFXEntity>m_20704_(WarAxeVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WarAxeVFXEntity::new).m_20719_().m_20699_(1f, 0.3f));
	public static final RegistryObject<EntityType<FirstAxeAttackVFXEntity>> FIRST_AXE_ATTACK_VFX = register("first_axe_attack_vfx",
			EntityType.Builder.<FirstAxeAttackVFXEntity>m_20704_(FirstAxeAttackVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FirstAxeAttackVFXEntity::new).m_20719_().m_20699_(1f, 0.3f));
	public static final RegistryObject<EntityType<FirstKnifeAbilityVFXEntity>> FIRST_KNIFE_ABILITY_VFX = register("first_knife_ability_vfx",
			EntityType.Builder.<FirstKnifeAbilityVFXEntity>m_20704_(FirstKnifeAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FirstKnifeAbilityVFXEntity::new).m_20719_().m_20699_(1f, 0.3f));
	public static final RegistryObject<EntityType<SecondBerserkAbilityVFXEntity>> SECOND_BERSERK_ABILITY_VFX = register("second_berserk_ability_vfx",
			EntityType.Builder.<SecondBerserkAbilityVFXEntity>m_20704_(SecondBerserkAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SecondBerserkAbilityVFXEntity::new).m_20719_().m_20699_(1f, 1.35f));
	public static final RegistryObject<EntityType<FirstGtreatswordAbilityEntity>> FIRST_GTREATSWORD_ABILITY = register("first_gtreatsword_ability",
			EntityType.Builder.<FirstGtreatswordAbilityEntity>m_20704_(FirstGtreatswordAbilityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FirstGtreatswordAbilityEntity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<SecondGreatswordAbilityEntity>> SECOND_GREATSWORD_ABILITY = register("second_greatsword_ability",
			EntityType.Builder.<SecondGreatswordAbilityEntity>m_20704_(SecondGreatswordAbilityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SecondGreatswordAbilityEntity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<BerserkArmorAbilityVFXEntity>> BERSERK_ARMOR_ABILITY_VFX = register("berserk_armor_ability_vfx",
			EntityType.Builder.<BerserkArmorAbilityVFXEntity>m_20704_(BerserkArmorAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BerserkArmorAbilityVFXEntity::new).m_20719_().m_20699_(1f, 1.35f));
	public static final RegistryObject<EntityType<PaladinArmorAbilityVFXEntity>> PALADIN_ARMOR_ABILITY_VFX = register("paladin_armor_ability_vfx",
			EntityType.Builder.<PaladinArmorAbilityVFXEntity>m_20704_(PaladinArmorAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PaladinArmorAbilityVFXEntity::new).m_20719_().m_20699_(1f, 1.35f));
	public static final RegistryObject<EntityType<AssassinArmorAbilityVFXEntity>> ASSASSIN_ARMOR_ABILITY_VFX = register("assassin_armor_ability_vfx",
			EntityType.Builder.<AssassinArmorAbilityVFXEntity>m_20704_(AssassinArmorAbilityVFXEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AssassinArmorAbilityVFXEntity::new).m_20719_().m_20699_(1f, 1.35f));

	/**
	 * The builder is only built inside the supplier, so each type is created when the registry
	 * fires, under the same name it is registered with.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds these init calls until the parallel setup phase has finished, then
		// runs them one after another.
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
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(WAR_AXE_VFX.get(), WarAxeVFXEntity.createAttributes().m_22265_());
		event.put(FIRST_AXE_ATTACK_VFX.get(), FirstAxeAttackVFXEntity.createAttributes().m_22265_());
		event.put(FIRST_KNIFE_ABILITY_VFX.get(), FirstKnifeAbilityVFXEntity.createAttributes().m_22265_());
		event.put(SECOND_BERSERK_ABILITY_VFX.get(), SecondBerserkAbilityVFXEntity.createAttributes().m_22265_());
		event.put(FIRST_GTREATSWORD_ABILITY.get(), FirstGtreatswordAbilityEntity.createAttributes().m_22265_());
		event.put(SECOND_GREATSWORD_ABILITY.get(), SecondGreatswordAbilityEntity.createAttributes().m_22265_());
		event.put(BERSERK_ARMOR_ABILITY_VFX.get(), BerserkArmorAbilityVFXEntity.createAttributes().m_22265_());
		event.put(PALADIN_ARMOR_ABILITY_VFX.get(), PaladinArmorAbilityVFXEntity.createAttributes().m_22265_());
		event.put(ASSASSIN_ARMOR_ABILITY_VFX.get(), AssassinArmorAbilityVFXEntity.createAttributes().m_22265_());
	}
}
