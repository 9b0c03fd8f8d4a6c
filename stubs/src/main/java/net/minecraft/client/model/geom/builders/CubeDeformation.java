// Stand-in (stubs/) for Minecraft 1.21.1's CubeDeformation.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float growX, float growY, float growZ) {
	public static final CubeDeformation NONE = new CubeDeformation(0);

	public CubeDeformation(float grow) {
		this(grow, grow, grow);
	}
}
