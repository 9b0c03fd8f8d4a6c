// Stand-in (stubs/) for Minecraft 1.21.1's Button: a click runs its press action.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Drawn as plain text at its corner, without Minecraft's button sprite background.
 */
public class Button extends AbstractWidget {
	protected final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress();
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.drawString(net.minecraft.client.Minecraft.getInstance().font, getMessage(), getX(), getY(), -1, false);
	}

	@FunctionalInterface
	public interface OnPress {
		void onPress(Button button);
	}
}
