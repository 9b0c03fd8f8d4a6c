// Stand-in (stubs/) for Minecraft 1.21.1's GuiGraphics: each draw is recorded (no GPU), at its place on the screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Records each draw as a line of text instead of rendering; positions add only the pose's
 * translation, and colour, shadow and texture sizes are ignored.
 */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final int width, height;
	private final List<String> drawn = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	public PoseStack pose() {
		return pose;
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("image " + texture + " at " + at(x, y) + " " + width + "x" + height + (u != 0 || v != 0 ? " from (" + (int) u + ", " + (int) v + ")" : ""));
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		drawn.add("sprite " + sprite + " at " + at(x, y) + " " + width + "x" + height);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text + "\" at " + at(x, y));
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	private String at(int x, int y) {
		return "(" + (int) (x + pose.x()) + ", " + (int) (y + pose.y()) + ")";
	}

	/** What was drawn, in order. */
	public List<String> drawn() {
		return drawn;
	}
}
