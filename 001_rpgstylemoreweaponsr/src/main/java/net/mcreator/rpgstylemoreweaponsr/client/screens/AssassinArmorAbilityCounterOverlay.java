/*
 * Adds a HUD layer above all others and, each frame, turns the local player's state into at most
 * one 16x16 icon near the bottom of the screen. Registration happens once on the mod event bus.
 * After that, render runs per frame, asks a fixed chain of procedure predicates in order and blits
 * the texture named by the first that holds. Nothing is kept between frames, so the icon follows
 * the predicates as soon as they change.
 */
package net.mcreator.rpgstylemoreweaponsr.client.screens;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter1Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter2Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter3Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter4Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter5Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter6Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter7Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter8Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounter9Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounterDisplayOverlayIngameProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounterEmptyProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.AssassinArmorAbilityCounterFullProcedure;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

/**
 * The in-game assassin charge counter: the image of the first counter procedure that holds for the
 * client player's charge. The images are missing art.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AssassinArmorAbilityCounterOverlay {
	@SubscribeEvent
	public static void registerLayer(RegisterGuiLayersEvent event) {
		// The layer id uses this mod's namespace, and registerAboveAll places it after the
		// existing layers, so the icon paints over vanilla HUD elements.
		event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "assassin_armor_ability_counter"), AssassinArmorAbilityCounterOverlay::render);
	}

	public static void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
		// The client player is null until a world is joined, so the null test must come before any
		// predicate call.
		Player entity = Minecraft.getInstance().player;
		// Drawn only while AssassinArmorAbilityCounterDisplayOverlayIngameProcedure holds: a full assassin set.
		if (entity == null || !AssassinArmorAbilityCounterDisplayOverlayIngameProcedure.execute(entity))
			return;
		// If no predicate below holds, image stays null and nothing is drawn this frame.
		String image = null;
		// First match wins. If the 3 and full predicates both held, only counter_3 would show,
		// because empty and full are tried last.
		if (AssassinArmorAbilityCounter1Procedure.execute(entity))
			image = "assassin_armor_ability_counter_1";
		else if (AssassinArmorAbilityCounter2Procedure.execute(entity))
			image = "assassin_armor_ability_counter_2";
		else if (AssassinArmorAbilityCounter3Procedure.execute(entity))
			image = "assassin_armor_ability_counter_3";
		else if (AssassinArmorAbilityCounter4Procedure.execute(entity))
			image = "assassin_armor_ability_counter_4";
		else if (AssassinArmorAbilityCounter5Procedure.execute(entity))
			image = "assassin_armor_ability_counter_5";
		else if (AssassinArmorAbilityCounter6Procedure.execute(entity))
			image = "assassin_armor_ability_counter_6";
		else if (AssassinArmorAbilityCounter7Procedure.execute(entity))
			image = "assassin_armor_ability_counter_7";
		else if (AssassinArmorAbilityCounter8Procedure.execute(entity))
			image = "assassin_armor_ability_counter_8";
		else if (AssassinArmorAbilityCounter9Procedure.execute(entity))
			image = "assassin_armor_ability_counter_9";
		else if (AssassinArmorAbilityCounterEmptyProcedure.execute(entity))
			image = "assassin_armor_ability_counter_empty";
		else if (AssassinArmorAbilityCounterFullProcedure.execute(entity))
			image = "assassin_armor_ability_counter_full";
		// x is the screen centre minus 100 and y is 40 above the bottom, for example (140, 230) on
		// a 480x270 GUI. The berserk and paladin counters use −80 and −120, so the three icons sit
		// 20 pixels apart. The whole 16x16 texture is drawn unscaled from UV 0,0, resolved as
		// textures/screens/<image>.png in the mod's namespace.
		if (image != null)
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "textures/screens/" + image + ".png"), guiGraphics.guiWidth() / 2 + -100, guiGraphics.guiHeight() - 40, 0, 0, 16, 16, 16, 16);
	}
}
