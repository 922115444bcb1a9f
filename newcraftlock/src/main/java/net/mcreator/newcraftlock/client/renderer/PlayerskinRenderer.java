/*
 * Renders playerskin entities with the baked Modelplayerskin layer and a 0.5-block shadow; that
 * layer must be registered under LAYER_LOCATION before this constructor runs, or baking it fails.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.Modelplayerskin;
import net.mcreator.newcraftlock.entity.PlayerskinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerskinRenderer extends MobRenderer<PlayerskinEntity, Modelplayerskin<PlayerskinEntity>> {
	public PlayerskinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelplayerskin<>(context.m_174023_(Modelplayerskin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PlayerskinEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/playerskin.png");
	}
}
