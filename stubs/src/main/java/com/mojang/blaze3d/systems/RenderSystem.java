// Stand-in (stubs/) for Minecraft 1.21.1's RenderSystem: render state calls are accepted and do nothing (no GPU).
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
