/*
 * Supplies the client with the shape definitions of twelve custom models by mapping each model's
 * layer location to its createBodyLayer factory. The class listens on the mod bus only on the
 * client, so it is never registered on a dedicated server. The game calls registerLayerDefinitions
 * while setting up entity renderers, then bakes each definition so renderers can fetch the model
 * by the same location.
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
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpgStyleMoreWeaponsRModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call pairs a layer location with a factory that returns a LayerDefinition. A model
		// whose location is left out of this list has no baked layer, so looking it up later
		// fails.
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
