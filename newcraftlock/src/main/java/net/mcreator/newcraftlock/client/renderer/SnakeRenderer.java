/*
 * Draws snake entities with the baked Modelsnake layer and a 0.5-block shadow; the layer must
 * already be registered under LAYER_LOCATION when this renderer is built.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.Modelsnake;
import net.mcreator.newcraftlock.entity.SnakeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SnakeRenderer extends MobRenderer<SnakeEntity, Modelsnake<SnakeEntity>> {
	public SnakeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsnake<>(context.m_174023_(Modelsnake.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SnakeEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/snake.png");
	}
}
