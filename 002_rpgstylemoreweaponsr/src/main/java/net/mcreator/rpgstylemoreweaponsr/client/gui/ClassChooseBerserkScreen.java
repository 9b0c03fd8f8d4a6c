/*
 * Draws the berserk class-choice screen on the client: a wide background picture around the
 * standard 176 by 166 container frame, two fixed button pictures, and three image buttons along
 * the bottom. The player and block position come from the menu. init creates the buttons, puts
 * each into the menu's static guistate map and adds it as a widget. Each button click first sends
 * a ClassChooseBerserkButtonMessage to the server and then calls the same handler on the client,
 * with id 0 for the wide button, 1 for the left narrow one and 2 for the right.
 */
package net.mcreator.rpgstylemoreweaponsr.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.neoforged.neoforge.network.PacketDistributor;
import net.mcreator.rpgstylemoreweaponsr.network.ClassChooseBerserkButtonMessage;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseBerserkMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClassChooseBerserkScreen extends AbstractContainerScreen<ClassChooseBerserkMenu> {
	/**
	 * Shared static map from the menu class; each button is stored in it under "button:" plus its
	 * field name.
	 */
	private final static HashMap<String, Object> guistate = ClassChooseBerserkMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and included in every button message.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction for the client-side run.
	 */
	private final Player entity;
	ImageButton imagebutton_classchoosebutton13;
	ImageButton imagebutton_classchoosebutton10;
	ImageButton imagebutton_classchoosebutton9;

	public ClassChooseBerserkScreen(ClassChooseBerserkMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This sets the frame used for centring: leftPos = (width - 176) / 2, topPos = (height -
		// 166) / 2.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * A single-player game pauses while this screen is shown.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: dim the background, draw the screen and widgets, then the tooltip over
		// everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint plus standard alpha blending, undone after drawing so later rendering
		// is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The picture extends 115 left and 15 up from the frame corner. With width 405 it reaches
		// 405 - 115 = 290 pixels right of leftPos, 114 beyond the frame's 176.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/berserkclasschooseui.png"), this.leftPos - 115, this.topPos - 15, 0, 0, 405, 198, 405, 198);
		// Fixed 44 by 41 decorations at leftPos + 8 and leftPos + 124, drawn as background under
		// the widgets.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/classchoosebutton4.png"), this.leftPos + 8, this.topPos + 148, 0, 0, 44, 41, 44, 41);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/classchoosebutton.png"), this.leftPos + 124, this.topPos + 148, 0, 0, 44, 41, 44, 41);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// GLFW Escape (256) closes the menu through the player so the server side closes too. The
		// true result means the key was handled.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Overridden empty to hide the default title and inventory text.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Button positions depend on the leftPos and topPos computed here. A resize calls init
		// again and replaces the stored buttons.
		super.init();
		// Wide 74 by 43 button for id 0. The packet goes to the server before the local handler
		// call.
		imagebutton_classchoosebutton13 = new ImageButton(this.leftPos + 51, this.topPos + 147, 74, 43, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton13.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton13.png")), e -> {
			PacketDistributor.sendToServer(new ClassChooseBerserkButtonMessage(0, x, y, z));
			ClassChooseBerserkButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// Hover picks the lower half of the 74 by 86 texture: v = 43 instead of 0.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 43 : 0, width, height, 74, 86);
			}
		};
		guistate.put("button:imagebutton_classchoosebutton13", imagebutton_classchoosebutton13);
		this.addRenderableWidget(imagebutton_classchoosebutton13);
		// Narrow button at leftPos + 22 for id 1.
		imagebutton_classchoosebutton10 = new ImageButton(this.leftPos + 22, this.topPos + 148, 22, 41, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton10.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton10.png")), e -> {
			PacketDistributor.sendToServer(new ClassChooseBerserkButtonMessage(1, x, y, z));
			ClassChooseBerserkButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// 22 by 82 texture with two 41-high halves; hovered or focused shows the half at v
				// = 41.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 41 : 0, width, height, 22, 82);
			}
		};
		guistate.put("button:imagebutton_classchoosebutton10", imagebutton_classchoosebutton10);
		this.addRenderableWidget(imagebutton_classchoosebutton10);
		// Narrow button at leftPos + 132 for id 2, built like the id 1 button.
		imagebutton_classchoosebutton9 = new ImageButton(this.leftPos + 132, this.topPos + 148, 22, 41, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton9.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton9.png")), e -> {
			PacketDistributor.sendToServer(new ClassChooseBerserkButtonMessage(2, x, y, z));
			ClassChooseBerserkButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 41 : 0, width, height, 22, 82);
			}
		};
		// Stored in guistate before being added to the screen, as with the other two.
		guistate.put("button:imagebutton_classchoosebutton9", imagebutton_classchoosebutton9);
		this.addRenderableWidget(imagebutton_classchoosebutton9);
	}
}
