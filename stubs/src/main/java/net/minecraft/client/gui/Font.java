// Stand-in (stubs/) for Minecraft 1.21.1's Font.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
