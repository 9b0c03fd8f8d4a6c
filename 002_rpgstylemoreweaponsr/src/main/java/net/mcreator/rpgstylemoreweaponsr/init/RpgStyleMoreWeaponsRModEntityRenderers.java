/*
 * Binds a client-side renderer to each of the mod's nine visual-effect and ability entity types.
 * Forge posts RegisterRenderers once on the mod event bus, on the client only. Each call pairs a
 * registered EntityType with a constructor reference, which the game invokes later to build the
 * renderer.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.client.renderer.AssassinArmorAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.BerserkArmorAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.FirstAxeAttackVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.FirstGtreatswordAbilityRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.FirstKnifeAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.PaladinArmorAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.SecondBerserkAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.SecondGreatswordAbilityRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.WarAxeVFXRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Restricting this to Dist.CLIENT keeps the renderer classes from loading on a dedicated server,
 * where client rendering classes do not exist; the MOD bus is where RegisterRenderers is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each .get() resolves the deferred EntityType, which works here because this event fires
		// after entity registration; an entity type left out of this list has no renderer on the
		// client.
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get(), WarAxeVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get(), FirstAxeAttackVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get(), FirstKnifeAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get(), SecondBerserkAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.FIRST_GTREATSWORD_ABILITY.get(), FirstGtreatswordAbilityRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get(), SecondGreatswordAbilityRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.BERSERK_ARMOR_ABILITY_VFX.get(), BerserkArmorAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.PALADIN_ARMOR_ABILITY_VFX.get(), PaladinArmorAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.ASSASSIN_ARMOR_ABILITY_VFX.get(), AssassinArmorAbilityVFXRenderer::new);
	}
}
