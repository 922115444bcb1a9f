/*
 * Builds a humanoid-shaped mesh frozen in one posed stance and draws it without animation.
 * createBodyLayer hangs six empty pivot parts (Head, Body, both arms, both legs) off a root part
 * named bone. Each pivot holds one or more rotated child parts that carry the actual boxes, so
 * each box's final placement is its child pose applied inside its pivot's pose. Rendering bone
 * draws this whole tree.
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

public class Modelmonster<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("craftlock", "modelmonster"), "main");
	public final ModelPart bone;

	public Modelmonster(ModelPart root) {
		// The string has to match the "bone" part created in createBodyLayer; renaming only one
		// side breaks the lookup.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone holds no boxes of its own and only supplies the 24-unit y offset shared by every
		// pivot below it.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Angles are in radians; a pitch of 0.4705 is about 27 degrees, and the yaw and roll tilt
		// the head further. The pivot itself has no box until its children are added below.
		PartDefinition Head = bone.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171423_(-9.8F, -28.0F, 8.2F, 0.4705F, -0.4534F, -0.269F));

		// A box with width 0 is a flat 11 by 15 plane rather than a solid. Head_r2 adds a second
		// such plane at a different x and yaw, and Head_r3 adds an 8 by 8 by 8 cube, all three
		// sharing the same child offset.
		Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(4.5322F, -6.5421F, -6.405F, 0.0F, 11.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.426F, -1.7767F, 3.9062F, 0.0423F, 0.0392F, 0.1562F));

		Head.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-4.1502F, -6.5421F, -6.425F, 0.0F, 11.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.426F, -1.7767F, 3.9062F, 0.0423F, -0.0654F, 0.1518F));

		Head.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(22, 29).m_171488_(-3.8092F, -3.5421F, -6.6334F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.426F, -1.7767F, 3.9062F, 0.0423F, -0.0131F, 0.154F));

		PartDefinition Body = bone.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171423_(-9.7F, -18.0F, 9.6F, 0.1977F, -0.2398F, -0.0475F));

		// Like every limb, Body gets its single box from an inner child, so this child's -0.3858
		// radian yaw is applied on top of Body's own tilt.
		Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-3.4566F, -6.7777F, -0.909F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.3785F, -0.2039F, 0.0618F, 0.0041F, -0.3858F, 0.0728F));

		PartDefinition RightArm = bone.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-13.4F, -22.7F, 12.8F, -1.148F, 0.5852F, 0.2436F));

		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(46, 16).m_171488_(-8.2551F, -2.7626F, -5.9041F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.818F, 4.837F, 2.9644F, -0.0576F, -0.1206F, -0.3661F));

		PartDefinition LeftArm = bone.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -19.6F, 10.0F, -0.7105F, -0.3208F, -0.3513F));

		LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(5.4982F, -5.3779F, -2.7782F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.7356F, -3.079F, 0.0835F, 0.1639F, -0.23F, -0.2936F));

		PartDefinition RightLeg = bone.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-10.9F, -10.3F, 10.0F, 0.4451F, 0.0913F, -0.1888F));

		RightLeg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(32, 45).m_171488_(-4.2994F, -1.6873F, -3.6651F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4263F, -8.0235F, 2.1035F, 0.0449F, -0.3498F, 0.166F));

		// LeftLeg is the only pivot rotated about a single axis: 0.6109 radians, about 35 degrees,
		// of pitch.
		PartDefinition LeftLeg = bone.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-7.1F, -8.4F, 10.0F, 0.6109F, 0.0F, 0.0F));

		LeftLeg.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(16, 45).m_171488_(0.8634F, -0.1331F, -5.7751F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.8634F, -8.686F, 4.3487F, -0.0377F, -0.3189F, 0.2333F));
		// A 64 by 64 texture; the offsets above reach at most 46 on u and 45 on v.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Ignores the entity and all motion inputs, leaving the angles posed in createBodyLayer
	 * unchanged on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the root bone goes through every pivot and child, so all eight boxes are drawn
		// with the same light, overlay and colour values.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
