/*
 * Registers the layer definitions for twelve client model classes, so the game can later build
 * their geometry by the same layer locations. Each call pairs a model's static LAYER_LOCATION with
 * a reference to its createBodyLayer method. The game calls that method when it builds model
 * layers, not here. Renderers that look up one of these locations can only find it if its pairing
 * is registered here.
 */
package net.mcreator.rpgstylemoreweaponsr.init;

import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNAAB;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNAABoo;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNAAH;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNAAL;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNBAB;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNBABoo;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNBAH;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNBAL;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPAB;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPABoo;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPAH;
import net.mcreator.rpgstylemoreweaponsr.client.model.ModelNPAL;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listening on the mod bus for the client dist only keeps these client model classes out of
 * dedicated-server loading.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A method reference is passed rather than a built definition, so createBodyLayer runs
		// only when the event's consumer asks for it. A new model needs its own line here, or
		// lookups of its location will not find a definition.
		event.registerLayerDefinition(ModelNPAL.LAYER_LOCATION, ModelNPAL::createBodyLayer);
		event.registerLayerDefinition(ModelNAAB.LAYER_LOCATION, ModelNAAB::createBodyLayer);
		event.registerLayerDefinition(ModelNAAL.LAYER_LOCATION, ModelNAAL::createBodyLayer);
		event.registerLayerDefinition(ModelNPABoo.LAYER_LOCATION, ModelNPABoo::createBodyLayer);
		event.registerLayerDefinition(ModelNBAB.LAYER_LOCATION, ModelNBAB::createBodyLayer);
		event.registerLayerDefinition(ModelNPAH.LAYER_LOCATION, ModelNPAH::createBodyLayer);
		event.registerLayerDefinition(ModelNAABoo.LAYER_LOCATION, ModelNAABoo::createBodyLayer);
		event.registerLayerDefinition(ModelNPAB.LAYER_LOCATION, ModelNPAB::createBodyLayer);
		event.registerLayerDefinition(ModelNAAH.LAYER_LOCATION, ModelNAAH::createBodyLayer);
		event.registerLayerDefinition(ModelNBAL.LAYER_LOCATION, ModelNBAL::createBodyLayer);
		event.registerLayerDefinition(ModelNBABoo.LAYER_LOCATION, ModelNBABoo::createBodyLayer);
		event.registerLayerDefinition(ModelNBAH.LAYER_LOCATION, ModelNBAH::createBodyLayer);
	}
}
