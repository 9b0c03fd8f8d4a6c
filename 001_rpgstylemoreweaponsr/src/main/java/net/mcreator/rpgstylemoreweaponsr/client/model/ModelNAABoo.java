/*
 * Describes two leg boxes named RightLeg and LeftLeg, which the constructor reads back from the
 * baked root by those names. setupAnim leaves them untouched, and rendering draws both with the
 * caller's light, overlay and color.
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

/**
 * The netherite assassin boots: the right leg and left leg. Its geometry is missing art, so each part
 * is one plain box, placed as the game's armor of that slot sits.
 */
public class ModelNAABoo<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("rpg_style_more_weapons_r", "model_naaboo"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	public ModelNAABoo(ModelPart root) {
		// getChild fails if the root lacks this name, so these strings must match the ones used in
		// createBodyLayer.
		this.RightLeg = root.getChild("RightLeg");
		this.LeftLeg = root.getChild("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The pivot is at the hip and the box hangs 12 down from it. Grown by 1.0, the right leg
		// spans world y 11 to 25 and x -4.9 to 1.1.
		partdefinition.addOrReplaceChild("RightLeg", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)),
				PartPose.offset(-1.9F, 12.0F, 0.0F));

		// Growth 1.0 is twice the 0.5 used by the leggings models in this package, so a boot box
		// encloses a leggings box at the same pivot.
		partdefinition.addOrReplaceChild("LeftLeg", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(1.0F)),
				PartPose.offset(1.9F, 12.0F, 0.0F));

		// Both legs take texture offset 0,0 and so share one region of the texture.
		return LayerDefinition.create(meshdefinition, 64, 32);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		RightLeg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		LeftLeg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
