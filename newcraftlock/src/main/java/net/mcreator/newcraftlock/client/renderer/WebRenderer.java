/*
 * Draws web entities with the baked Modelweb layer and a 0.5-block shadow; the layer must already
 * be registered under LAYER_LOCATION when this renderer is built.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.Modelweb;
import net.mcreator.newcraftlock.entity.WebEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WebRenderer extends MobRenderer<WebEntity, Modelweb<WebEntity>> {
	public WebRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelweb<>(context.m_174023_(Modelweb.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(WebEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/web.png");
	}
}
