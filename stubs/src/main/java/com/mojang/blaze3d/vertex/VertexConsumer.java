// Stand-in (stubs/) for Minecraft 1.21.1's VertexConsumer: what a draw writes into; here it records the parts drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	default void part(String name, int cubes) {
	}
}
