/*
 * Registers the geometry of ten client-side models with Forge so that renderers can later bake
 * them by layer location. Forge finds the class through the annotation and calls the single
 * handler once on the mod event bus during client startup. Nothing here holds state, and the calls
 * can run in any order.
 */
package net.mcreator.newcraftlock.init;

import net.mcreator.newcraftlock.client.model.ModelCustomModel;
import net.mcreator.newcraftlock.client.model.Modelbolota;
import net.mcreator.newcraftlock.client.model.Modeldoublegun2;
import net.mcreator.newcraftlock.client.model.Modelmonster;
import net.mcreator.newcraftlock.client.model.Modelnovouniformes;
import net.mcreator.newcraftlock.client.model.Modelplayerskin;
import net.mcreator.newcraftlock.client.model.Modelsnake;
import net.mcreator.newcraftlock.client.model.Modelswordscrew;
import net.mcreator.newcraftlock.client.model.Modeluniforms;
import net.mcreator.newcraftlock.client.model.Modelweb;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limiting the subscriber to Dist.CLIENT keeps these client-only model classes from loading on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CraftlockModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call ties a model's LAYER_LOCATION key to its createBodyLayer factory. The factory
		// runs later, when layers are baked, so a model left out here fails when its renderer asks
		// to bake that key.
		event.registerLayerDefinition(Modeldoublegun2.LAYER_LOCATION, Modeldoublegun2::createBodyLayer);
		event.registerLayerDefinition(Modelweb.LAYER_LOCATION, Modelweb::createBodyLayer);
		event.registerLayerDefinition(Modelnovouniformes.LAYER_LOCATION, Modelnovouniformes::createBodyLayer);
		event.registerLayerDefinition(Modeluniforms.LAYER_LOCATION, Modeluniforms::createBodyLayer);
		event.registerLayerDefinition(Modelplayerskin.LAYER_LOCATION, Modelplayerskin::createBodyLayer);
		event.registerLayerDefinition(Modelswordscrew.LAYER_LOCATION, Modelswordscrew::createBodyLayer);
		event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
		event.registerLayerDefinition(Modelmonster.LAYER_LOCATION, Modelmonster::createBodyLayer);
		event.registerLayerDefinition(Modelbolota.LAYER_LOCATION, Modelbolota::createBodyLayer);
		event.registerLayerDefinition(Modelsnake.LAYER_LOCATION, Modelsnake::createBodyLayer);
	}
}
