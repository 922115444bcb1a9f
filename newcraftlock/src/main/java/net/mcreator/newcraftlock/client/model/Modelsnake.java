/*
 * Builds and draws a fixed snake mesh for any entity type. createBodyLayer describes one part
 * called bone on the mesh root, hangs 31 rotated box parts under it against a 512 by 512 texture,
 * and returns that layer. The constructor then receives the built root and keeps the bone part.
 * Each render call draws bone, which carries its child boxes with it, and the animation hook
 * changes nothing, so every frame uses the poses fixed at build time.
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
 * Generic over T so the same geometry can be paired with any Entity subclass; nothing in the class
 * reads entity state.
 */
public class Modelsnake<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this model's layer, pairing "modelsnake" under the "craftlock" namespace with the
	 * layer name "main", for use where createBodyLayer is registered and the built root is
	 * supplied.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("craftlock", "modelsnake"), "main");
	/**
	 * Only part kept; all 31 boxes are its children, so rendering this one part draws the whole
	 * snake.
	 */
	public final ModelPart bone;

	public Modelsnake(ModelPart root) {
		// The string must match the name given in createBodyLayer; if the two differ, this lookup
		// cannot find the part that holds the geometry.
		this.bone = root.m_171324_("bone");
	}

	/**
	 * Describes the geometry only and creates no render state; the built form of the returned
	 * layer is the root the constructor expects, with a child named bone.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the mesh; bone is attached here and every other part is attached to bone, giving
		// a two-level tree.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone has no boxes of its own, only an offset, so moving it shifts every child together;
		// its Y of -82.4198 moves the whole mesh by that amount before the child offsets apply.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-3.2112F, -82.4198F, -4.2255F));

		// Each child below pairs a texture origin and one or more boxes (corner x, y, z, then
		// size) with a pose of three offsets and three rotation angles in radians, relative to
		// bone. Here the 2 by 2 by 1 box samples texture from (18, 0).
		bone.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(18, 0)
						.m_171488_(0.0F, 1.4F, 0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.6667F, -31.9015F, -33.4968F, 2.3325F, -0.4299F, -3.0795F));

		bone.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(14, 67)
						.m_171488_(-0.5F, -0.6F, -0.5F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-15.7207F, -29.4883F, -31.1109F, 2.0271F, -0.4299F, -3.0795F));

		bone.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 57)
						.m_171488_(-1.5F, -2.6F, -1.0F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.7293F, -27.6541F, -26.5278F, 1.7217F, -0.4299F, -3.0795F));

		bone.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-2.5F, -2.6F, -1.7F, 7.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-11.5604F, -27.407F, -21.7731F, 1.4162F, -0.4299F, -3.0795F));

		bone.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(0, 10)
						.m_171488_(-2.5F, -2.6F, -1.7F, 7.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.607F, -28.3324F, -16.8364F, 1.3248F, -0.2947F, -3.1168F));

		bone.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(100, 70)
						.m_171488_(-4.5F, -5.7F, -2.5F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.6226F, -28.4071F, -9.0063F, 1.6401F, -0.2123F, 3.1177F));

		// Two boxes share this pose; each texture origin set before a box applies to that box, so
		// the second box reads from (232, 128) while the first reads from (232, 168).
		bone.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(232, 168)
						.m_171488_(-7.9214F, 2.3208F, -12.9066F, 29.0F, 25.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(232, 128).m_171488_(-6.9214F, -8.6792F, -9.9066F, 27.0F, 31.0F, 9.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.8603F, -38.8943F, -22.369F, 2.0144F, -0.1252F, 3.1238F));

		// Four boxes at four texture origins share one pose. The pivot (34.6933, -9.9828, 53.0061)
		// is reused by cube_r16 to cube_r18, so those parts turn about the same point with
		// different angles.
		bone.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(100, 0)
						.m_171488_(21.5F, -75.4F, -17.3F, 1.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)).m_171514_(239, 45)
						.m_171488_(47.2F, -75.4F, -17.3F, 1.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)).m_171514_(75, 32)
						.m_171488_(21.4F, -62.4F, -22.3F, 27.0F, 13.0F, 25.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(22.4F, -49.4F, -22.3F, 25.0F, 32.0F, 25.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(34.6933F, -9.9828F, 53.0061F, 1.7089F, -0.1252F, 3.1238F));

		// cube_r9 to cube_r11 share one pivot and differ only in the first angle, 2.0144, 1.7962
		// and 1.578, a step of 0.2182 radians each, fanning three small boxes around the same
		// point.
		bone.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(16, 20)
						.m_171488_(-0.5F, -1.9352F, -4.2183F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5736F, -38.2943F, -29.2248F, 2.0144F, -0.1252F, 3.1238F));

		bone.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(0, 20)
						.m_171488_(-0.5F, -1.4092F, -2.5845F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5736F, -38.2943F, -29.2248F, 1.7962F, -0.1252F, 3.1238F));

		bone.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(10, 60)
						.m_171488_(-0.5F, -1.4657F, 0.1006F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5736F, -38.2943F, -29.2248F, 1.578F, -0.1252F, 3.1238F));

		bone.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(0, 66)
						.m_171488_(-0.5F, -1.5F, -1.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-23.0834F, -36.9242F, -26.5805F, 1.578F, -0.1252F, 3.1238F));

		bone.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(8, 20)
						.m_171488_(-0.5F, -1.5F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-23.0783F, -39.5497F, -26.1674F, 1.7962F, -0.1252F, 3.1238F));

		bone.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(18, 57)
						.m_171488_(11.5F, -12.5F, 4.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.6031F, -41.6068F, -14.9252F, 2.0144F, -0.1252F, 3.1238F));

		// A third angle of 3.1238 radians is about 179 degrees, so this part and the others using
		// it are turned nearly half a turn about that axis.
		bone.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(0, 222)
						.m_171488_(-13.5F, -13.5F, -4.5F, 27.0F, 31.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.5908F, -16.6857F, -18.3586F, 1.3599F, -0.1252F, 3.1238F));

		bone.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(0, 57)
						.m_171488_(10.4F, -38.4F, -12.5F, 25.0F, 32.0F, 25.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(34.6933F, -9.9828F, 53.0061F, 1.4199F, -0.6818F, -2.7794F));

		bone.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(75, 89).m_171488_(-6.6F, -29.4F, -10.5F, 25.0F, 26.0F, 25.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(34.6933F, -9.9828F, 53.0061F, 0.1021F, -1.1333F, -1.5143F));

		bone.m_171599_("cube_r18",
				CubeListBuilder.m_171558_().m_171514_(154, 0).m_171488_(-10.0F, -13.5F, -10.5F, 20.0F, 26.0F, 20.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(34.6933F, -9.9828F, 53.0061F, -0.8344F, -0.4394F, -0.8325F));

		bone.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(159, 50).m_171488_(-10.0F, -13.5F, -8.0F, 20.0F, 26.0F, 20.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(46.7359F, -5.509F, 34.3451F, -1.059F, -0.1763F, -0.669F));

		bone.m_171599_("cube_r20",
				CubeListBuilder.m_171558_().m_171514_(0, 120).m_171488_(-10.0F, -19.5F, -8.0F, 20.0F, 32.0F, 20.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(48.9684F, 0.9369F, 12.3654F, -1.4518F, 0.1704F, -0.6277F));

		bone.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(80, 140).m_171488_(-10.5F, -22.0F, -6.9F, 20.0F, 32.0F, 20.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(34.6163F, 7.4322F, -4.9377F, -2.021F, 0.9121F, -0.9453F));

		bone.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(221, 78).m_171488_(-10.0F, -21.6F, -4.6F, 18.0F, 32.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(8.8671F, 16.4805F, -12.6006F, -2.708F, 1.1757F, -1.5486F));

		// cube_r23 and cube_r24 share a pivot, as do cube_r27, cube_r28 and cube_r30; each call
		// carries its own copy of the values, so editing one part's pivot moves only that part,
		// not its siblings.
		bone.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(160, 172).m_171488_(-6.8F, -46.5F, -7.6F, 18.0F, 32.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-33.5386F, 38.0688F, 5.5597F, 2.2933F, 0.966F, -2.7248F));

		bone.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(72, 192).m_171488_(-11.8F, -16.0F, -7.6F, 18.0F, 32.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-33.5386F, 38.0688F, 5.5597F, 2.0887F, 0.7083F, -2.9972F));

		bone.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(214, 204).m_171488_(-11.8F, -16.0F, -9.0F, 18.0F, 32.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-37.0482F, 50.4471F, 27.9562F, 2.0301F, -0.0805F, 2.8374F));

		bone.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(0, 172).m_171488_(-1.7F, -43.2F, -15.9F, 18.0F, 32.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(10.8706F, 70.8541F, 46.0727F, 2.654F, -0.6251F, 2.2867F));

		bone.m_171599_("cube_r27",
				CubeListBuilder.m_171558_().m_171514_(160, 122).m_171488_(6.3F, -48.2F, -45.1F, 18.0F, 32.0F, 18.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(28.0145F, 92.0269F, 3.2716F, -2.7997F, -0.7709F, 1.6233F));

		bone.m_171599_("cube_r28",
				CubeListBuilder.m_171558_().m_171514_(72, 242).m_171488_(-1.0F, -41.2F, -17.3F, 16.0F, 29.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(28.0145F, 92.0269F, 3.2716F, -1.7299F, -0.5844F, 1.1763F));

		bone.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(192, 254).m_171488_(0.1F, -14.5F, -5.2F, 16.0F, 29.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.0763F, 97.5704F, -18.271F, 0.0504F, 0.2802F, 1.1193F));

		bone.m_171599_("cube_r30",
				CubeListBuilder.m_171558_().m_171514_(144, 222).m_171488_(-8.0F, -19.1F, -10.0F, 16.0F, 29.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(28.0145F, 92.0269F, 3.2716F, -1.3133F, -0.1958F, 1.1144F));

		bone.m_171599_("cube_r31",
				CubeListBuilder.m_171558_().m_171514_(234, 0).m_171488_(-10.0F, -13.1F, -8.0F, 16.0F, 29.0F, 16.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.9894F, 98.6158F, -11.2435F, -0.5284F, 0.1843F, 1.2137F));

		// Box texture coordinates are laid out on a 512 by 512 sheet; the largest origins used,
		// such as (239, 45) and (192, 254), fall inside it.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	/**
	 * Entity, limb, age and head arguments are all ignored, so bone and its children keep the
	 * poses from createBodyLayer whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Static model: no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Draws bone with the given light, overlay and color multipliers; the boxes are drawn
		// through bone because they are its children, so no other part needs its own render call
		// here.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
