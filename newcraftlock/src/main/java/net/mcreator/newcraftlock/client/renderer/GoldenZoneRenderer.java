/*
 * Renders golden-zone entities with the baked ModelCustomModel layer and a 0.5-block shadow; that
 * layer must be registered under LAYER_LOCATION before this constructor runs, or baking it fails.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.ModelCustomModel;
import net.mcreator.newcraftlock.entity.GoldenZoneEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldenZoneRenderer extends MobRenderer<GoldenZoneEntity, ModelCustomModel<GoldenZoneEntity>> {
	public GoldenZoneRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel<>(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoldenZoneEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/golden_zone.png");
	}
}
