/*
 * Binds each of eleven mod entity types to the renderer that draws it, on the client only. These
 * are the same eleven types whose animation requests the tick handler copies. The work runs once,
 * when the renderer-registration event fires on the mod bus. Any entity type added without a line
 * here has no renderer bound to it.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.client.renderer.AssassinArmorAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.BerserkArmorAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.FirstAxeAttackVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.FirstGtreatswordAbilityRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.FirstKnifeAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.PPRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.PaladinArmorAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.SecondBerserkAbilityVFXRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.SecondGreatswordAbilityRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.SecondKnifeAbilityRenderer;
import net.mcreator.rpgstylemoreweaponsr.client.renderer.WarAxeVFXRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * MOD bus plus Dist.CLIENT keeps this class, and the client renderer classes it references, out of
 * dedicated-server loading.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() resolves each registered entity type, so the entity registrations must
		// already be complete when this event fires. The constructor references are factories the
		// game calls later with a rendering context; no renderer instances are created here.
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.WAR_AXE_VFX.get(), WarAxeVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.FIRST_AXE_ATTACK_VFX.get(), FirstAxeAttackVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.FIRST_KNIFE_ABILITY_VFX.get(), FirstKnifeAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.SECOND_BERSERK_ABILITY_VFX.get(), SecondBerserkAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.FIRST_GTREATSWORD_ABILITY.get(), FirstGtreatswordAbilityRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.SECOND_GREATSWORD_ABILITY.get(), SecondGreatswordAbilityRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.BERSERK_ARMOR_ABILITY_VFX.get(), BerserkArmorAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.PALADIN_ARMOR_ABILITY_VFX.get(), PaladinArmorAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.ASSASSIN_ARMOR_ABILITY_VFX.get(), AssassinArmorAbilityVFXRenderer::new);
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.SECOND_KNIFE_ABILITY.get(), SecondKnifeAbilityRenderer::new);
		// The last of the eleven pairings; its entity type and renderer class must refer to the
		// same entity.
		event.registerEntityRenderer(RpgStyleMoreWeaponsRModEntities.PP.get(), PPRenderer::new);
	}
}
