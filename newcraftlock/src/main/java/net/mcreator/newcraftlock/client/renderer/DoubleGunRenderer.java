/*
 * Renders double-gun entities with the baked Modeldoublegun2 layer and a 0.5-block shadow; that
 * layer has to be registered under LAYER_LOCATION before this constructor runs, or baking it
 * fails.
 */
package net.mcreator.newcraftlock.client.renderer;

import net.mcreator.newcraftlock.client.model.Modeldoublegun2;
import net.mcreator.newcraftlock.entity.DoubleGunEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DoubleGunRenderer extends MobRenderer<DoubleGunEntity, Modeldoublegun2<DoubleGunEntity>> {
	public DoubleGunRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldoublegun2<>(context.m_174023_(Modeldoublegun2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DoubleGunEntity entity) {
		return new ResourceLocation("craftlock:textures/entities/double_gun.png");
	}
}
