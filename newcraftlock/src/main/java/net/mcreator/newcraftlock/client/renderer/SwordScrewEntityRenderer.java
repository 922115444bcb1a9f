/*
 * Renders sword-screw entities with the baked Modelswordscrew layer and a 0.5-block shadow; that
 * layer must be registered under LAYER_LOCATION before this constructor runs, or baking it fails.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.Modelswordscrew;
import net.mcreator.newcraftlock.entity.SwordScrewEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SwordScrewEntityRenderer extends MobRenderer<SwordScrewEntityEntity, Modelswordscrew<SwordScrewEntityEntity>> {
	public SwordScrewEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelswordscrew<>(context.m_174023_(Modelswordscrew.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SwordScrewEntityEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/sword_screw.png");
	}
}
