/*
 * Draws the assassin class-choice screen on the client: a wide background picture centred on the
 * standard 176 by 166 container frame, two fixed button pictures, and three image buttons along
 * the bottom edge. The constructor copies the block position and player from the menu. init then
 * builds each button, stores it in the menu's shared static guistate map and adds it to the
 * screen. A click on the wide button or the left narrow button sends a
 * ClassChooseAssassinButtonMessage with id 0 or 1 to the server, then runs the same handler on the
 * client.
 */
package net.mcreator.rpgstylemoreweaponsr.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.neoforged.neoforge.network.PacketDistributor;
import net.mcreator.rpgstylemoreweaponsr.network.ClassChooseAssassinButtonMessage;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.ClassChooseAssassinMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClassChooseAssassinScreen extends AbstractContainerScreen<ClassChooseAssassinMenu> {
	/**
	 * This is the same map object as the menu's static guistate, so buttons stored here can be
	 * read by any code that holds that map.
	 */
	private final static HashMap<String, Object> guistate = ClassChooseAssassinMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * The player passed to the client-side handleButtonAction call.
	 */
	private final Player entity;
	ImageButton imagebutton_classchoosebutton15;
	ImageButton imagebutton_classchoosebutton8;
	ImageButton imagebutton_classchoosebutton7;

	public ClassChooseAssassinScreen(ClassChooseAssassinMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the screen with this size: leftPos = (width - 176) / 2
		// and topPos = (height - 166) / 2. Every draw and button offset below is relative to those
		// two values.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Returning true lets a single-player game pause while this screen is open.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The world is dimmed first. super.render then draws renderBg, the widgets and the slots,
		// and the tooltip is drawn last so it sits on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Reset the tint to opaque white and turn on blending so transparent parts of the textures
		// show through. Blending is switched off again at the end so later draws are not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 405 by 198 picture is drawn whole, starting 115 left of and 15 above the frame. It
		// therefore overhangs the frame by 405 - 115 - 176 = 114 on the right and 198 - 15 - 166 =
		// 17 below.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/assassinclasschoosuui.png"), this.leftPos - 115, this.topPos - 15, 0, 0, 405, 198, 405, 198);
		// Fixed 44 by 41 pictures belong to the background, so they are drawn before the buttons
		// and end up beneath them.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/classchoosebutton6.png"), this.leftPos + 8, this.topPos + 148, 0, 0, 44, 41, 44, 41);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/classchoosebutton4.png"), this.leftPos - 5, this.topPos + 148, 0, 0, 44, 41, 44, 41);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW key code for Escape. Closing through the player also closes the menu on
		// the server, and returning true keeps the key away from the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which must exist before the buttons are placed. init
		// runs again on resize, so new buttons replace the old map entries under the same keys.
		super.init();
		// Wide 74 by 43 button. Its click sends id 0 to the server first, then runs the same
		// handler locally with the client's player.
		imagebutton_classchoosebutton15 = new ImageButton(this.leftPos + 51, this.topPos + 147, 74, 43, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton15.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton15.png")), e -> {
			PacketDistributor.sendToServer(new ClassChooseAssassinButtonMessage(0, x, y, z));
			ClassChooseAssassinButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// The 74 by 86 texture stacks two 43-high states: v = 0 when normal and v = 43
				// when hovered or focused, so only the vertical offset changes.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 43 : 0, width, height, 74, 86);
			}
		};
		// The key is "button:" plus the field name.
		guistate.put("button:imagebutton_classchoosebutton15", imagebutton_classchoosebutton15);
		this.addRenderableWidget(imagebutton_classchoosebutton15);
		// Left narrow 22 by 41 button; its click sends id 1 the same way.
		imagebutton_classchoosebutton8 = new ImageButton(this.leftPos + 22, this.topPos + 148, 22, 41, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton8.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton8.png")), e -> {
			PacketDistributor.sendToServer(new ClassChooseAssassinButtonMessage(1, x, y, z));
			ClassChooseAssassinButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// The 22 by 82 texture holds two 41-high states: normal at v = 0 and hovered at v
				// = 41.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 41 : 0, width, height, 22, 82);
			}
		};
		guistate.put("button:imagebutton_classchoosebutton8", imagebutton_classchoosebutton8);
		this.addRenderableWidget(imagebutton_classchoosebutton8);
		// Right narrow button at leftPos + 132, mirroring the one at leftPos + 22 and drawn from
		// the same kind of two-state texture.
		imagebutton_classchoosebutton7 = new ImageButton(this.leftPos + 132, this.topPos + 148, 22, 41, new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton7.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/atlas/imagebutton_classchoosebutton7.png")), e -> {
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, isHoveredOrFocused() ? 41 : 0, width, height, 22, 82);
			}
		};
		guistate.put("button:imagebutton_classchoosebutton7", imagebutton_classchoosebutton7);
		this.addRenderableWidget(imagebutton_classchoosebutton7);
	}
}
