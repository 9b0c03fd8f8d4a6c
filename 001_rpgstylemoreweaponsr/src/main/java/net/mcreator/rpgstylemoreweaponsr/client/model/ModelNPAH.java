/*
 * Builds and drives a head-only entity model from one root part named Head, which holds seven
 * boxes of its own and fifty-six rotated child parts. createBodyLayer describes the geometry once
 * as a LayerDefinition with a 128 by 128 texture. The constructor receives the baked root and
 * keeps only the Head part, so the name "Head" must match in both places. Before drawing,
 * setupAnim turns head yaw and pitch from degrees into radians on Head. renderToBuffer then draws
 * Head, and every child follows Head's rotation because each one is attached beneath it.
 */
package net.mcreator.rpgstylemoreweaponsr.client.model;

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

public class ModelNPAH<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this layer by the namespace and path plus the layer name "main"; the baked
	 * ModelPart handed to the constructor is looked up by this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "model_npah"), "main");
	/**
	 * Public and final: the field can't be reassigned, but its rotation fields are written by
	 * setupAnim and can be read or changed from outside.
	 */
	public final ModelPart Head;

	/**
	 * The root must contain a child named exactly "Head", as created in createBodyLayer; if the
	 * names differ, getChild finds no part and construction fails.
	 */
	public ModelNPAH(ModelPart root) {
		this.Head = root.getChild("Head");
	}

	/**
	 * Pure description with no shared state, so repeated calls build equal definitions. Every
	 * child uses a distinct name, which matters because addOrReplaceChild silently replaces an
	 * earlier part that has the same name.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The boxes on Head itself stay axis-aligned and turn only with Head. Each addBox takes a
		// corner relative to Head's pivot followed by a width, height and depth in pixels, and
		// texOffs sets the UV corner for the boxes after it. The first two boxes mirror each other
		// across x = 0: 4.1916 to 5.1916 on one side and -5.1916 to -4.1916 on the other.
		PartDefinition Head = partdefinition.addOrReplaceChild("Head",
				CubeListBuilder.create().texOffs(59, 79)
						.addBox(4.1916F, -6.0F, -4.6916F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(78, 56)
						.addBox(-5.1916F, -6.0F, -4.6916F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(-5.0F, -9.0F, -3.4F, 10.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(26, 14)
						.addBox(-5.0F, -9.0F, -4.4F, 10.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(68, 50)
						.addBox(-4.0F, -9.0F, -5.4F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(0, 83)
						.addBox(-1.0F, -10.4F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(0.0F, -15.4F, -3.0F, 0.0F, 11.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));

		// Cubes can't be rotated inside a part, so each tilted box gets its own child part whose
		// PartPose carries an offset from Head's pivot and x, y, z rotations in radians. Every
		// child below follows that pattern.
		Head.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(47, 38)
						.addBox(0.0F, 0.0F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.8807F, -5.5F, 5.8061F, -0.1958F, 0.3537F, 0.05F));

		Head.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(31, 70)
						.addBox(1.5F, -0.5F, -1.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.5F, -6.5F, 5.5F, 0.0F, 0.5672F, 0.0F));

		// Pairs with cube_r7: the x offset changes sign (4.5884 and -4.5884) and so do the y and z
		// rotations (-0.4407 and 0.4407, -0.1966 and 0.1966), while the x rotation stays the same.
		// That sign rule reflects a part across the x = 0 plane.
		Head.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(44, 48)
						.addBox(0.0F, -5.5292F, -2.0599F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(47, 38)
						.addBox(-0.5F, -2.5292F, -2.0599F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.5884F, -10.2076F, -8.792F, 0.8296F, -0.4407F, -0.1966F));

		Head.addOrReplaceChild("cube_r4",
				CubeListBuilder.create().texOffs(95, 94)
						.addBox(-1.0F, -0.4497F, -2.5128F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.5884F, -10.2076F, -8.792F, 1.2223F, -0.4407F, -0.1966F));

		Head.addOrReplaceChild("cube_r5",
				CubeListBuilder.create().texOffs(79, 81)
						.addBox(-1.5F, 1.3914F, -3.5996F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.5884F, -10.2076F, -8.792F, 1.615F, 0.4407F, 0.1966F));

		Head.addOrReplaceChild("cube_r6",
				CubeListBuilder.create().texOffs(95, 39)
						.addBox(-1.0F, -0.4497F, -2.5128F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.5884F, -10.2076F, -8.792F, 1.2223F, 0.4407F, 0.1966F));

		Head.addOrReplaceChild("cube_r7",
				CubeListBuilder.create().texOffs(23, 26)
						.addBox(-0.5F, -2.5292F, -2.0599F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(47, 41)
						.addBox(0.0F, -5.5292F, -2.0599F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.5884F, -10.2076F, -8.792F, 0.8296F, 0.4407F, 0.1966F));

		Head.addOrReplaceChild("cube_r8",
				CubeListBuilder.create().texOffs(21, 82)
						.addBox(-1.5F, 1.3914F, -3.5996F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.5884F, -10.2076F, -8.792F, 1.615F, -0.4407F, -0.1966F));

		// Both boxes sit one pixel wide under a pivot at x = 3.5. The box at -0.5 spans 3.0 to
		// 4.0, and the box at -7.5 spans -4.0 to -3.0. The rotation of -0.7854 rad (45 degrees) is
		// about x only, so it tilts both boxes without breaking that symmetry.
		Head.addOrReplaceChild("cube_r9",
				CubeListBuilder.create().texOffs(103, 96)
						.addBox(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(104, 34)
						.addBox(-7.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.5F, -3.25F, 4.5F, -0.7854F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r10",
				CubeListBuilder.create().texOffs(93, 54)
						.addBox(-1.0F, -0.5F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -7.5623F, 4.9325F, -1.309F, 0.0F, 0.0F));

		Head.addOrReplaceChild("cube_r11",
				CubeListBuilder.create().texOffs(26, 94)
						.addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -8.9164F, 3.673F, -0.2618F, 0.0F, 0.0F));

		// Another zero-width plane, 8 by 9, pitched by -1.6581 rad and yawed by 0.3054 rad;
		// cube_r18 is its reflection, with the x offset and the y rotation negated.
		Head.addOrReplaceChild("cube_r12",
				CubeListBuilder.create().texOffs(0, 28)
						.addBox(0.0F, -1.5F, -5.5F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.2647F, -12.1143F, 4.531F, -1.6581F, 0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r13",
				CubeListBuilder.create().texOffs(40, 72)
						.addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.5764F, -14.8806F, 2.3481F, -0.1745F, 0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r14",
				CubeListBuilder.create().texOffs(8, 107)
						.addBox(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.2784F, -12.9233F, 1.4029F, -0.6545F, 0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r15",
				CubeListBuilder.create().texOffs(47, 106)
						.addBox(-0.5F, -0.2778F, -1.6812F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.1815F, -10.7193F, 1.0957F, -0.9163F, 0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r16",
				CubeListBuilder.create().texOffs(37, 0)
						.addBox(-0.5F, 1.5169F, -2.8171F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.1815F, -10.7193F, 1.0957F, -0.3927F, 0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r17",
				CubeListBuilder.create().texOffs(97, 76)
						.addBox(-1.0F, -1.5F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.1109F, -7.8801F, -2.3F, -0.6545F, 0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r18",
				CubeListBuilder.create().texOffs(28, 17)
						.addBox(0.0F, -1.5F, -5.5F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.2647F, -12.1143F, 4.531F, -1.6581F, -0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r19",
				CubeListBuilder.create().texOffs(30, 77)
						.addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.5764F, -14.8806F, 2.3481F, -0.1745F, -0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r20",
				CubeListBuilder.create().texOffs(12, 107)
						.addBox(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.2784F, -12.9233F, 1.4029F, -0.6545F, -0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r21",
				CubeListBuilder.create().texOffs(16, 107)
						.addBox(-0.5F, -0.2778F, -1.6812F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.1815F, -10.7193F, 1.0957F, -0.9163F, -0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r22",
				CubeListBuilder.create().texOffs(62, 45)
						.addBox(-0.5F, 1.5169F, -2.8171F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.1815F, -10.7193F, 1.0957F, -0.3927F, -0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r23",
				CubeListBuilder.create().texOffs(44, 98)
						.addBox(-1.0F, -1.5F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.1109F, -7.8801F, -2.3F, -0.6545F, -0.3054F, 0.0F));

		Head.addOrReplaceChild("cube_r24",
				CubeListBuilder.create().texOffs(13, 60)
						.addBox(-1.5F, -1.0F, -2.5F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -9.0F, -0.5F, -0.2618F, 0.0F, 0.0F));

		// cube_r25, r26 and r27 share one box corner and one rotation and differ only in y offset,
		// which steps by 2.0 (0.4261, -1.5739, -3.5739), so the copies stack evenly. The first is
		// 2 wide and the other two are 1 wide.
		Head.addOrReplaceChild("cube_r25",
				CubeListBuilder.create().texOffs(34, 39)
						.addBox(-0.3612F, -2.6517F, -4.5F, 2.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.4261F, 4.6F, 1.5708F, 1.4399F, 1.5708F));

		Head.addOrReplaceChild("cube_r26",
				CubeListBuilder.create().texOffs(0, 51)
						.addBox(-0.3612F, -2.6517F, -4.5F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.5739F, 4.6F, 1.5708F, 1.4399F, 1.5708F));

		Head.addOrReplaceChild("cube_r27",
				CubeListBuilder.create().texOffs(51, 22)
						.addBox(-0.3612F, -2.6517F, -4.5F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -3.5739F, 4.6F, 1.5708F, 1.4399F, 1.5708F));

		// Reflecting a box also flips its corner: the new minimum x is -(old minimum x + width).
		// For this box that gives -(-0.5 + 2) = -1.5, which is the corner cube_r30 uses at x
		// offset 4.7001 with the opposite z tilt of -0.1309 rad. cube_r29 and cube_r31 repeat the
		// pair 2 units higher.
		Head.addOrReplaceChild("cube_r28",
				CubeListBuilder.create().texOffs(9, 39)
						.addBox(-0.5F, -1.5F, -4.5F, 2.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.7001F, -0.6976F, 0.1F, 0.0F, 0.0F, 0.1309F));

		Head.addOrReplaceChild("cube_r29",
				CubeListBuilder.create().texOffs(22, 48)
						.addBox(-0.5F, -1.5F, -4.5F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.7001F, -2.6976F, 0.1F, 0.0F, 0.0F, -0.1309F));

		Head.addOrReplaceChild("cube_r30",
				CubeListBuilder.create().texOffs(38, 26)
						.addBox(-1.5F, -1.5F, -4.5F, 2.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.7001F, -0.6976F, 0.1F, 0.0F, 0.0F, -0.1309F));

		Head.addOrReplaceChild("cube_r31",
				CubeListBuilder.create().texOffs(33, 51)
						.addBox(-0.5F, -1.5F, -4.5F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.7001F, -2.6976F, 0.1F, 0.0F, 0.0F, 0.1309F));

		// z rotation of 0.7854 rad, or 45 degrees, so this cube appears as a diamond when seen
		// along z.
		Head.addOrReplaceChild("cube_r32",
				CubeListBuilder.create().texOffs(9, 86)
						.addBox(-2.0F, -2.0F, -1.25F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -9.25F, -5.5F, 0.0F, 0.0F, 0.7854F));

		Head.addOrReplaceChild("cube_r33",
				CubeListBuilder.create().texOffs(73, 101)
						.addBox(-1.0F, -1.0F, -0.25F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -8.25F, -6.0F, 0.0F, 0.0F, 0.7854F));

		// mirror() flips the UV mapping so the texture region shared with cube_r36 (77, 45) reads
		// the right way round on the reflected side. mirror(false) switches it back so later boxes
		// in this builder are not mirrored. The corner -1.0 with width 3 reflects to -(-1 + 3) =
		// -2.0, the corner cube_r36 uses.
		Head.addOrReplaceChild("cube_r34",
				CubeListBuilder.create().texOffs(77, 45).mirror()
						.addBox(-1.0F, 0.0F, -0.4974F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-0.508F, -10.3529F, -5.4026F, 0.1106F, 0.0702F, 1.0075F));

		Head.addOrReplaceChild("cube_r35",
				CubeListBuilder.create().texOffs(97, 104).mirror()
						.addBox(-1.5F, -1.0F, -0.4923F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-2.7101F, -8.7536F, -5.1127F, 0.1289F, 0.0227F, 1.3977F));

		// Unmirrored counterpart of cube_r34, with the offset x, y rotation and z rotation all
		// negated.
		Head.addOrReplaceChild("cube_r36",
				CubeListBuilder.create().texOffs(77, 45)
						.addBox(-2.0F, 0.0F, -0.4974F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.508F, -10.3529F, -5.4026F, 0.1106F, -0.0702F, -1.0075F));

		Head.addOrReplaceChild("cube_r37",
				CubeListBuilder.create().texOffs(97, 104)
						.addBox(-0.5F, -1.0F, -0.4923F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.7101F, -8.7536F, -5.1127F, 0.1289F, -0.0227F, -1.3977F));

		Head.addOrReplaceChild("cube_r38",
				CubeListBuilder.create().texOffs(81, 101)
						.addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -5.0F, -5.25F, 0.0F, 0.0F, 0.7854F));

		Head.addOrReplaceChild("cube_r39",
				CubeListBuilder.create().texOffs(77, 7)
						.addBox(-6.1F, -4.0F, 0.0F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.9416F, -6.0F, -5.1916F, 0.0285F, -0.1278F, -0.22F));

		Head.addOrReplaceChild("cube_r40",
				CubeListBuilder.create().texOffs(93, 8)
						.addBox(-5.0F, -2.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.9416F, -2.0F, -5.1916F, 0.045F, -0.123F, -0.3518F));

		Head.addOrReplaceChild("cube_r41",
				CubeListBuilder.create().texOffs(93, 0)
						.addBox(0.0F, -2.0F, 0.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.9416F, -2.0F, -5.1916F, 0.045F, 0.123F, 0.3518F));

		Head.addOrReplaceChild("cube_r42",
				CubeListBuilder.create().texOffs(90, 50)
						.addBox(1.0F, -2.0F, 0.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(65, 87)
						.addBox(1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0071F, 0.0F, -5.7247F, 0.0F, -0.1309F, 0.0F));

		Head.addOrReplaceChild("cube_r43",
				CubeListBuilder.create().texOffs(77, 20)
						.addBox(0.1F, -4.0F, 0.0F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.9416F, -6.0F, -5.1916F, 0.0285F, 0.1278F, 0.22F));

		// A zero-depth 10 by 6 plane and a 3 by 1 by 1 box share one pivot and rotation. cube_r45,
		// r46 and r51 reuse the same pivot at -6.8499, -4.8114, -0.4307 with other rotations, so
		// they all hang from one point. cube_r49 reflects this part: -(-7.4955 + 10) = -2.5045.
		Head.addOrReplaceChild("cube_r44",
				CubeListBuilder.create().texOffs(68, 14)
						.addBox(-7.4955F, -1.0986F, 0.2414F, 10.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(12, 24)
						.addBox(-2.9564F, 0.098F, -0.2586F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.8499F, -4.8114F, -0.4307F, 1.2728F, 0.3371F, 1.1932F));

		Head.addOrReplaceChild("cube_r45",
				CubeListBuilder.create().texOffs(68, 20)
						.addBox(-0.3799F, 0.0311F, -0.2586F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.8499F, -4.8114F, -0.4307F, 1.1972F, 0.7086F, 1.0447F));

		Head.addOrReplaceChild("cube_r46",
				CubeListBuilder.create().texOffs(10, 73)
						.addBox(-5.3111F, 1.1458F, -0.2586F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.8499F, -4.8114F, -0.4307F, 1.2898F, -0.0397F, 1.3059F));

		Head.addOrReplaceChild("cube_r47",
				CubeListBuilder.create().texOffs(101, 30)
						.addBox(-5.2085F, 0.0311F, 0.5929F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.8499F, -4.8114F, -0.4307F, 1.5174F, -0.7843F, -1.5112F));

		Head.addOrReplaceChild("cube_r48",
				CubeListBuilder.create().texOffs(63, 61)
						.addBox(-2.6201F, 0.0311F, -0.2586F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.8499F, -4.8114F, -0.4307F, 1.1972F, -0.7086F, -1.0447F));

		Head.addOrReplaceChild("cube_r49",
				CubeListBuilder.create().texOffs(4, 24)
						.addBox(-0.0436F, 0.098F, -0.2586F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(11, 51)
						.addBox(-2.5045F, -1.0986F, 0.2414F, 10.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.8499F, -4.8114F, -0.4307F, 1.2728F, -0.3371F, -1.1932F));

		Head.addOrReplaceChild("cube_r50",
				CubeListBuilder.create().texOffs(40, 70)
						.addBox(2.3111F, 1.1458F, -0.2586F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.8499F, -4.8114F, -0.4307F, 1.2898F, 0.0397F, -1.3059F));

		Head.addOrReplaceChild("cube_r51",
				CubeListBuilder.create().texOffs(65, 101)
						.addBox(2.2085F, 0.0311F, 0.5929F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.8499F, -4.8114F, -0.4307F, 1.5174F, 0.7843F, 1.5112F));

		// Mirrored UV copy of the 101, 67 texture region used by cube_r53. By the same rule, the
		// corner -2.5 with width 3 reflects to -(-2.5 + 3) = -0.5.
		Head.addOrReplaceChild("cube_r52",
				CubeListBuilder.create().texOffs(101, 67).mirror()
						.addBox(-2.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(5.5511F, -0.5F, -2.4222F, 0.0F, -1.5272F, 0.0F));

		Head.addOrReplaceChild("cube_r53",
				CubeListBuilder.create().texOffs(101, 67)
						.addBox(-0.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.5511F, -0.5F, -2.4222F, 0.0F, 1.5272F, 0.0F));

		Head.addOrReplaceChild("cube_r54",
				CubeListBuilder.create().texOffs(104, 14).mirror()
						.addBox(-0.5F, -0.5F, -0.4959F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(2.092F, 1.317F, -4.9441F, 0.0657F, -0.1133F, -0.5273F));

		Head.addOrReplaceChild("cube_r55",
				CubeListBuilder.create().texOffs(104, 14).addBox(-1.5F, -0.5F, -0.4959F, 2.0F, 1.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.092F, 1.317F, -4.9441F, 0.0657F, 0.1133F, 0.5273F));

		// Counterpart of cube_r42 across x = 0: the offset x 0.0071 and y rotation 0.1309 are the
		// negatives of cube_r42's, and the y offset is 3 lower.
		Head.addOrReplaceChild("cube_r56",
				CubeListBuilder.create().texOffs(88, 18)
						.addBox(-2.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(89, 69)
						.addBox(-6.0F, -5.0F, 0.0F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0071F, 3.0F, -5.7247F, 0.0F, 0.1309F, 0.0F));
		// The texture must be laid out for 128 by 128, because UVs are counted in pixels of this
		// size. For example, texOffs(103, 96) on a 1 by 2 by 2 box unwraps to u 103 to 109 and v
		// 96 to 100, which stays inside the sheet.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Only head yaw and pitch are used; limb swing, swing amount and age are ignored, so the model
	 * moves only when the head turns.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing degrees by 180/π, about 57.2958 degrees per radian, converts to radians. A yaw
		// of 90 degrees becomes 1.5708 rad. Every child inherits this rotation because it is set
		// on Head.
		this.Head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.Head.xRot = headPitch / (180F / (float) Math.PI);
	}

	/**
	 * Draws nothing itself beyond Head, passing light, overlay and color through unchanged.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			int color) {
		// ModelPart.render applies Head's pose to the pose stack, draws Head's own cubes, and then
		// renders each child under that transform. This single call therefore draws all fifty-six
		// children as well.
		Head.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
