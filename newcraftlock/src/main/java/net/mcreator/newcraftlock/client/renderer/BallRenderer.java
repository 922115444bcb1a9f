/*
 * Draws every ball entity with the baked Modelbolota layer and a 0.5-block shadow; baking needs
 * that layer registered under LAYER_LOCATION before this renderer is created.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.Modelbolota;
import net.mcreator.newcraftlock.entity.BallEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BallRenderer extends MobRenderer<BallEntity, Modelbolota<BallEntity>> {
	public BallRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbolota<>(context.m_174023_(Modelbolota.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BallEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/ball.png");
	}
}
