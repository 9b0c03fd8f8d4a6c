/*
 * Draws the paladin class-choice screen on the client: a 405 by 198 background around the 176 by
 * 166 container frame, two fixed button pictures, and three image buttons at the bottom. The
 * constructor copies the block position and player from the menu. init builds the buttons, stores
 * them in the menu's static guistate map and adds them as widgets. The wide button sends id 0 and
 * the right narrow button sends id 1, each as a ClassChoosePaladinButtonMessage to the server
 * followed by the same handler on the client.
 */
package net.mcreator.rpgstylemoreweaponsr.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.neoforged.neoforge.network.PacketDistributor;
import net.mcreator.rpgstylemoreweaponsr.network.ClassChoosePaladinButtonMessage;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChoosePaladinMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClassChoosePaladinScreen extends AbstractContainerScreen<ClassChoosePaladinMenu> {
	/**
	 * Refers to the menu's static map, so every instance of this screen writes into the same map.
	 */
	private final static HashMap<String, Object> guistate = ClassChoosePaladinMenu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, forwarded with each button message.
	 */
	private final int x, y, z;
	/**
	 * Player used for the client-side handler call.
	 */
	private final Player entity;
	ImageButton imagebutton_classchoosebutton14;
	ImageButton imagebutton_classchoosebutton11;
	ImageButton imagebutton_classchoosebutton12;

	public ClassChoosePaladinScreen(ClassChoosePaladinMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Frame size that AbstractContainerScreen centres: leftPos = (width - 176) / 2, topPos =
		// (height - 166) / 2.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * In single-player the game pauses while this screen is open.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dim layer goes first; the screen body and widgets come next; the tooltip is drawn
		// last.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// White tint and alpha blending for transparent textures, turned off again once the
		// background is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The picture is drawn from (leftPos - 115, topPos - 15). It covers 17 pixels below the
		// frame, since 198 - 15 - 166 = 17.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/paladinclasschooseui.png"), this.leftPos - 115, this.topPos - 15, 0, 0, 405, 198, 405, 198);
		// Both 44 by 41 decorations sit on the right, at leftPos + 124 and leftPos + 137. They are
		// drawn in this order, so the second is painted over the first where they meet.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/classchoosebutton5.png"), this.leftPos + 124, this.topPos + 148, 0, 0, 44, 41, 44, 41);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/classchoosebutton.png"), this.leftPos + 137, this.topPos + 148, 0, 0, 44, 41, 44, 41);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key. The menu is closed through the player and the key is
		// reported as handled.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Empty so that no title or inventory label is drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos. Each later init, such as
		// after a resize, makes new buttons and overwrites their guistate entries.
		super.init();
		// Wide 74 by 43 button sending id 0: server packet first, then the local handler.
		imagebutton_classchoosebutton14 = new ImageButton(this.leftPos + 51, this.topPos + 147, 74, 43, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton14.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton14.png")), e -> {
			PacketDistributor.sendToServer(new ClassChoosePaladinButtonMessage(0, x, y, z));
			ClassChoosePaladinButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// Normal state uses v = 0 of the 74 by 86 texture; hovered or focused uses v = 43.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 43 : 0, width, height, 74, 86);
			}
		};
		guistate.put("button:imagebutton_classchoosebutton14", imagebutton_classchoosebutton14);
		this.addRenderableWidget(imagebutton_classchoosebutton14);
		// Right narrow button at leftPos + 132, sending id 1.
		imagebutton_classchoosebutton11 = new ImageButton(this.leftPos + 132, this.topPos + 148, 22, 41, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton11.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton11.png")), e -> {
			PacketDistributor.sendToServer(new ClassChoosePaladinButtonMessage(1, x, y, z));
			ClassChoosePaladinButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// The same 41-pixel offset selects the hovered half of the 22 by 82 texture.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 41 : 0, width, height, 22, 82);
			}
		};
		guistate.put("button:imagebutton_classchoosebutton11", imagebutton_classchoosebutton11);
		this.addRenderableWidget(imagebutton_classchoosebutton11);
		// Left narrow button at leftPos + 22, drawn with the same two-state scheme as the right
		// one.
		imagebutton_classchoosebutton12 = new ImageButton(this.leftPos + 22, this.topPos + 148, 22, 41, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton12.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton12.png")), e -> {
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 41 : 0, width, height, 22, 82);
			}
		};
		// Recorded under "button:imagebutton_classchoosebutton12" like the other buttons.
		guistate.put("button:imagebutton_classchoosebutton12", imagebutton_classchoosebutton12);
		this.addRenderableWidget(imagebutton_classchoosebutton12);
	}
}
