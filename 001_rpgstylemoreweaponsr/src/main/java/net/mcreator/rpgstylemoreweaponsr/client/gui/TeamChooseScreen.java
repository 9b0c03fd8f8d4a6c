/*
 * A client-side container screen that shows eight team banners in two columns, with one choice
 * button beside each banner and a ninth button that uses different textures. Beside each banner it
 * draws the text returned by a per-team procedure called with the world. That procedure runs again
 * on every frame. Each button click sends a TeamChooseButtonMessage to the server, carrying a
 * button index from 0 to 8 and the menu's block coordinates. It then runs the same handler locally
 * with the client player. Every button is also stored in the static guistate map shared with
 * TeamChooseMenu, keyed by "button:" plus the field name.
 */
package net.mcreator.rpgstylemoreweaponsr.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rpgstylemoreweaponsr.network.TeamChooseButtonMessage;
import net.mcreator.rpgstylemoreweaponsr.procedures.BlackTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BlueTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.GrayTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.GreenTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.OrangeTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PurpleTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.RedTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.WhiteTeamPlayerListProcedure;
import net.mcreator.rpgstylemoreweaponsr.world.inventory.TeamChooseMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class TeamChooseScreen extends AbstractContainerScreen<TeamChooseMenu> {
	/**
	 * This aliases the static map owned by TeamChooseMenu, so entries put here are visible
	 * wherever that map is read. Each init writes the same keys again, replacing the previous
	 * button objects instead of adding new entries.
	 */
	private final static HashMap<String, Object> guistate = TeamChooseMenu.guistate;
	private final Level world;
	/**
	 * These are block coordinates copied from the menu. They are never changed and are sent as-is
	 * in every button message.
	 */
	private final int x, y, z;
	/**
	 * The player taken from the menu is passed to handleButtonAction when each click is also run
	 * on the client.
	 */
	private final Player entity;
	/**
	 * The eight choice buttons send indices 0 to 7 in declaration order. The last field,
	 * teamremovebutton, sends index 8.
	 */
	ImageButton imagebutton_teamchoosebutton;
	ImageButton imagebutton_teamchoosebutton1;
	ImageButton imagebutton_teamchoosebutton2;
	ImageButton imagebutton_teamchoosebutton3;
	ImageButton imagebutton_teamchoosebutton4;
	ImageButton imagebutton_teamchoosebutton5;
	ImageButton imagebutton_teamchoosebutton6;
	ImageButton imagebutton_teamchoosebutton7;
	ImageButton imagebutton_teamremovebutton;

	/**
	 * The world, coordinates and player are copied from the menu here, before init runs. The 176
	 * by 166 size is what the superclass uses to centre the panel when it computes leftPos and
	 * topPos.
	 */
	public TeamChooseScreen(TeamChooseMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first. The superclass then draws renderBg, the widgets and
		// renderLabels. The tooltip comes last so it sits above everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// This resets the shader colour to full white and enables standard alpha blending so the
		// banner PNGs keep their transparency. Blending is turned off again at the end so later
		// drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws a whole 44 by 13 texture at 1:1 scale, from u,v 0,0 with the texture
		// size equal to the draw size. The left column sits at leftPos − 12 and the right at
		// leftPos + 105. Rows step by 18 pixels from topPos − 11: −11, 7, 25, 43, 61. The right
		// column has only three banners, which leaves its 43 row free for the removal button.
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/redteam.png"), this.leftPos + -12, this.topPos + -11, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/orangeteam.png"), this.leftPos + -12, this.topPos + 7, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/greenteam.png"), this.leftPos + -12, this.topPos + 25, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/blueteam.png"), this.leftPos + -12, this.topPos + 43, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/purpleteam.png"), this.leftPos + -12, this.topPos + 61, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/whiteteam.png"), this.leftPos + 105, this.topPos + -11, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/greyteam.png"), this.leftPos + 105, this.topPos + 7, 0, 0, 44, 13, 44, 13);
		guiGraphics.blit(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/blackteam.png"), this.leftPos + 105, this.topPos + 25, 0, 0, 44, 13, 44, 13);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key 256 is the GLFW Escape code. The container is closed through the player rather than
		// by dropping the screen alone. Returning true consumes the key so the superclass does not
		// handle it a second time.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos. Each text starts 18 pixels right
		// of its banner's left edge: −12 + 18 = 6, and 105 + 18 = 123. Each is 3 pixels below the
		// banner's top, for example −11 + 3 = −8, so the text falls inside the 13-pixel banner
		// row. All eight procedures are called on every frame.
		guiGraphics.drawString(this.font, RedTeamPlayerListProcedure.execute(world), 6, -8, -12829636, false);
		guiGraphics.drawString(this.font, OrangeTeamPlayerListProcedure.execute(world), 6, 10, -12829636, false);
		guiGraphics.drawString(this.font, GreenTeamPlayerListProcedure.execute(world), 6, 28, -12829636, false);
		guiGraphics.drawString(this.font, BlueTeamPlayerListProcedure.execute(world), 6, 46, -12829636, false);
		guiGraphics.drawString(this.font, PurpleTeamPlayerListProcedure.execute(world), 6, 64, -12829636, false);
		guiGraphics.drawString(this.font, WhiteTeamPlayerListProcedure.execute(world), 123, -8, -12829636, false);
		guiGraphics.drawString(this.font, GrayTeamPlayerListProcedure.execute(world), 123, 10, -12829636, false);
		guiGraphics.drawString(this.font, BlackTeamPlayerListProcedure.execute(world), 123, 28, -12829636, false);
		// Three translated lines sit at x −93, left of the panel, spaced 9 pixels apart (115, 124,
		// 133). They use a different colour from the team texts.
		guiGraphics.drawString(this.font, Component.translatable("gui.rpg_style_more_weapons_r.team_choose.label_this_is_the_team_selection_menu"), -93, 115, -3355444, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.rpg_style_more_weapons_r.team_choose.label_take_damage_or_suffer_negative"), -93, 124, -3355444, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.rpg_style_more_weapons_r.team_choose.label_and_will_also_receive_positive_e"), -93, 133, -3355444, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, and every button
		// position below is derived from them.
		super.init();
		// The first choice button is at leftPos + 33, one pixel past the first banner's right
		// edge: −12 + 44 = 32. It matches the banner's 13-pixel height and row. The first texture
		// is shown normally and the second when the button is hovered or focused.
		this.imagebutton_teamchoosebutton = new ImageButton(this.leftPos + 33, this.topPos + -11, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					// The packet is sent first, then the same handler runs locally with index 0 so
					// the client reflects the choice without waiting for the server. The empty
					// payload array means no extra payloads are bundled with the message.
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				// This override blits the selected location as a whole texture stretched to the
				// button's width and height. That is needed because these locations are full PNG
				// paths, not the GUI atlas sprite ids that the default ImageButton rendering looks
				// up.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// The button is registered in the shared map and then added as a renderable widget. Adding
		// it as a widget is what makes it drawn and clickable.
		guistate.put("button:imagebutton_teamchoosebutton", imagebutton_teamchoosebutton);
		this.addRenderableWidget(imagebutton_teamchoosebutton);
		// This is the same pattern as index 0 on the second row (topPos + 7), sending index 1.
		this.imagebutton_teamchoosebutton1 = new ImageButton(this.leftPos + 33, this.topPos + 7, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton1", imagebutton_teamchoosebutton1);
		this.addRenderableWidget(imagebutton_teamchoosebutton1);
		// Third row (topPos + 25), sending index 2.
		this.imagebutton_teamchoosebutton2 = new ImageButton(this.leftPos + 33, this.topPos + 25, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton2", imagebutton_teamchoosebutton2);
		this.addRenderableWidget(imagebutton_teamchoosebutton2);
		// Fourth row (topPos + 43), sending index 3.
		this.imagebutton_teamchoosebutton3 = new ImageButton(this.leftPos + 33, this.topPos + 43, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton3", imagebutton_teamchoosebutton3);
		this.addRenderableWidget(imagebutton_teamchoosebutton3);
		// Fifth and last left-column row (topPos + 61), sending index 4.
		this.imagebutton_teamchoosebutton4 = new ImageButton(this.leftPos + 33, this.topPos + 61, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton4", imagebutton_teamchoosebutton4);
		this.addRenderableWidget(imagebutton_teamchoosebutton4);
		// The right-column buttons sit at leftPos + 150, keeping the same one-pixel gap past the
		// banner: 105 + 44 = 149. They send indices 5 to 7, top to bottom.
		this.imagebutton_teamchoosebutton5 = new ImageButton(this.leftPos + 150, this.topPos + -11, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(5, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 5, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton5", imagebutton_teamchoosebutton5);
		this.addRenderableWidget(imagebutton_teamchoosebutton5);
		// Second right-column row (topPos + 7), sending index 6.
		this.imagebutton_teamchoosebutton6 = new ImageButton(this.leftPos + 150, this.topPos + 7, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(6, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 6, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton6", imagebutton_teamchoosebutton6);
		this.addRenderableWidget(imagebutton_teamchoosebutton6);
		// Third right-column row (topPos + 25), sending index 7.
		this.imagebutton_teamchoosebutton7 = new ImageButton(this.leftPos + 150, this.topPos + 25, 14, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamchoosebutton2.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(7, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 7, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_teamchoosebutton7", imagebutton_teamchoosebutton7);
		this.addRenderableWidget(imagebutton_teamchoosebutton7);
		// This button sits at leftPos + 105 on the 43 row, in the right column's empty fourth
		// slot. It is 13 pixels wide instead of 14, uses its own pair of textures and sends index
		// 8.
		this.imagebutton_teamremovebutton = new ImageButton(this.leftPos + 105, this.topPos + 43, 13, 13,
				new WidgetSprites(ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamremovebutton.png"), ResourceLocation.parse("rpg_style_more_weapons_r:textures/screens/teamremovebutton1.png")), e -> {
					PacketDistributor.sendToServer(new TeamChooseButtonMessage(8, x, y, z), new CustomPacketPayload[0]);
					TeamChooseButtonMessage.handleButtonAction(entity, 8, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int x1, int y1, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// This is the last widget registered, so the shared map ends up holding nine button
		// entries after each init.
		guistate.put("button:imagebutton_teamremovebutton", imagebutton_teamremovebutton);
		this.addRenderableWidget(imagebutton_teamremovebutton);
	}
}
