/*
 * Builds and draws a fixed, non-animated 3D mesh made of two mirrored halves, one spanning x 8 to
 * 12 and the other x -12 to -8. createBodyLayer puts every box under one part named bb_main plus
 * two rotated child parts, and the constructor looks that same part up again from a baked root.
 * Rendering draws bb_main, which carries its children with it, so the shape on screen always
 * matches what createBodyLayer built, with no per-frame changes.
 */
package net.mcreator.newcraftlock.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The entity type parameter only reaches the animation hook, which ignores it, so the model places
 * no limits on which entity uses it.
 */
public class Modeldoublegun2<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key with namespace "craftlock" and path "modeldoublegun_2"; the root given to the
	 * constructor has to be built from createBodyLayer's definition, or the "bb_main" lookup finds
	 * nothing.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("craftlock", "modeldoublegun_2"), "main");
	public final ModelPart bb_main;

	public Modeldoublegun2(ModelPart root) {
		// The name must match the "bb_main" part added in createBodyLayer exactly; renaming either
		// one alone makes this lookup fail and the model cannot be constructed.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each chained pair sets a texture offset and then adds a box given as origin x, y, z
		// followed by width, height and depth, all with zero deformation. The second half repeats
		// the first with x flipped: a box at x 8 with width 4 spans 8 to 12, and its twin at x -12
		// with width 4 spans -12 to -8. The longest box starts at z -14 with depth 23, so it
		// reaches z 9. The part pose offsets the whole group by 24 on y.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(18, 52).m_171488_(8.0F, -1.0F, 4.0F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 9).m_171488_(8.0F, -5.0F, 5.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 34).m_171488_(8.0F, -6.0F, 4.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 7).m_171488_(8.0F, -8.0F, 5.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 19).m_171488_(8.0F, -8.0F, 4.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 32).m_171488_(8.0F, -10.0F, 4.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 9).m_171488_(8.0F, -9.0F, 3.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 21).m_171488_(8.0F, -10.0F, 3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(49, 47).m_171488_(8.0F, -12.0F, 3.0F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 34).m_171488_(9.0F, -10.0F, -4.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 34).m_171488_(9.0F, -6.0F, -4.0F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 26).m_171488_(8.0F, -12.0F, -14.0F, 4.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(8.0F, -15.0F, -14.0F, 4.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 38).m_171488_(8.0F, -10.0F, 2.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 38).m_171488_(9.0F, -10.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 52).m_171488_(9.0F, -8.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 52).m_171488_(9.0F, -16.0F, -14.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 47).m_171488_(9.0F, -12.0F, -15.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 47).m_171488_(9.0F, -15.0F, -15.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 19).m_171488_(8.0F, -12.0F, 8.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 19).m_171488_(9.0F, -14.0F, 8.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(43, 45).m_171488_(9.0F, -16.0F, 8.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 52).m_171488_(-12.0F, -1.0F, 4.0F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-12.0F, -5.0F, 5.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 26).m_171488_(-12.0F, -6.0F, 4.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 0).m_171488_(-12.0F, -8.0F, 5.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 14).m_171488_(-12.0F, -8.0F, 4.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 26).m_171488_(-12.0F, -10.0F, 4.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 0).m_171488_(-12.0F, -9.0F, 3.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 21).m_171488_(-12.0F, -10.0F, 3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 42).m_171488_(-12.0F, -12.0F, 3.0F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-11.0F, -10.0F, -4.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-11.0F, -6.0F, -4.0F, 2.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 0).m_171488_(-12.0F, -12.0F, -14.0F, 4.0F, 2.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-12.0F, -15.0F, -14.0F, 4.0F, 3.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(10, 18).m_171488_(-12.0F, -10.0F, 2.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 41).m_171488_(-11.0F, -10.0F, 0.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(37, 45).m_171488_(-11.0F, -8.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 45).m_171488_(-11.0F, -16.0F, -14.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(41, 14).m_171488_(-11.0F, -12.0F, -15.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 39).m_171488_(-11.0F, -15.0F, -15.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(-12.0F, -12.0F, 8.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 52).m_171488_(-11.0F, -14.0F, 8.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 31).m_171488_(-11.0F, -16.0F, 8.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// These two small boxes sit in a child of bb_main placed at (0, -8, -2.75) and turned
		// -1.5708 radians, a quarter turn, about z; as a child it moves and renders together with
		// bb_main.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(31, 41).m_171488_(4.0F, -9.0F, -12.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 45).m_171488_(4.0F, -12.0F, -12.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, -2.75F, 0.0F, 0.0F, -1.5708F));

		// Mirror of cube_r1: same pivot, box x flipped from 4..6 to -6..-4, and the quarter turn
		// reversed to +1.5708 radians so the two halves stay symmetric.
		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(43, 47).m_171488_(-6.0F, -9.0F, -12.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 46).m_171488_(-6.0F, -12.0F, -12.25F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, -2.75F, 0.0F, 0.0F, 1.5708F));
		// The texture is declared 128 by 128; the texture offsets used above go no higher than 54
		// on either axis.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * All six arguments are ignored, so the parts keep the poses set in createBodyLayer on every
	 * frame, whatever the entity's movement or age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bb_main also draws cube_r1 and cube_r2 because they are its children; light,
		// overlay and the colour multipliers are passed through unchanged.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
