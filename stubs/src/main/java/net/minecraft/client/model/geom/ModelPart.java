// Stand-in (stubs/) for Minecraft 1.21.1's ModelPart: a tree of posed parts; a render records each part drawn and its cubes.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private String name = "root";
	private String layer = "";

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
		children.forEach((n, child) -> child.name = n);
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void setInitialPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
		xRot = pose.xRot();
		yRot = pose.yRot();
		zRot = pose.zRot();
	}

	/** Marks this tree as baked from a layer, so that draws name it. */
	public ModelPart fromLayer(String layer) {
		this.layer = layer;
		children.values().forEach(c -> c.fromLayer(layer));
		return this;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		render(poseStack, buffer, packedLight, packedOverlay, -1);
	}

	/**
	 * Pose, light, overlay and colour are ignored here: instead of emitting vertices, a visible
	 * part with cubes reports its layer, name and cube count, then its children render.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!visible)
			return;
		if (!cubes.isEmpty())
			buffer.part(layer + " " + name, cubes.size());
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
	}

	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}
}
