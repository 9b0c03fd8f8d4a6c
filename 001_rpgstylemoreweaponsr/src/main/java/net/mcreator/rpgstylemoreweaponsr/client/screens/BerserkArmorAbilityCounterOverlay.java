/*
 * Adds a HUD layer above all others that, every frame while a player exists, picks at most one
 * 16x16 berserk counter icon and draws it near the bottom of the screen. Registration runs once on
 * the mod event bus. From then on, render evaluates an ordered chain of procedure predicates and
 * blits the texture of the first that returns true. No state is held between frames; each call
 * starts over from the first predicate.
 */
package net.mcreator.rpgstylemoreweaponsr.client.screens;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter1Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter2Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter3Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter4Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter5Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter6Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter7Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter8Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounter9Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounterEmptyProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.BerserkArmorAbilityCounterFullProcedure;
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
 * The in-game berserk charge counter: the image of the first counter procedure that holds for the
 * client player's charge. The images are missing art.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BerserkArmorAbilityCounterOverlay {
	@SubscribeEvent
	public static void registerLayer(RegisterGuiLayersEvent event) {
		// The id is namespaced to this mod, and registerAboveAll puts the layer after all existing
		// ones, so the icon draws over the vanilla HUD.
		event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "berserk_armor_ability_counter"), BerserkArmorAbilityCounterOverlay::render);
	}

	public static void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
		// Null until the client has joined a world; checked before any predicate sees it.
		Player entity = Minecraft.getInstance().player;
		// No display procedure stands for the berserk counter, so it is drawn whenever there is a player.
		if (entity == null)
			return;
		// Left null when no predicate matches, which skips the blit below.
		String image = null;
		// Earlier predicates take priority. If counter 2 and empty both held, counter_2 would be
		// drawn, since empty and full come last.
		if (BerserkArmorAbilityCounter1Procedure.execute(entity))
			image = "berserk_armor_ability_counter_1";
		else if (BerserkArmorAbilityCounter2Procedure.execute(entity))
			image = "berserk_armor_ability_counter_2";
		else if (BerserkArmorAbilityCounter3Procedure.execute(entity))
			image = "berserk_armor_ability_counter_3";
		else if (BerserkArmorAbilityCounter4Procedure.execute(entity))
			image = "berserk_armor_ability_counter_4";
		else if (BerserkArmorAbilityCounter5Procedure.execute(entity))
			image = "berserk_armor_ability_counter_5";
		else if (BerserkArmorAbilityCounter6Procedure.execute(entity))
			image = "berserk_armor_ability_counter_6";
		else if (BerserkArmorAbilityCounter7Procedure.execute(entity))
			image = "berserk_armor_ability_counter_7";
		else if (BerserkArmorAbilityCounter8Procedure.execute(entity))
			image = "berserk_armor_ability_counter_8";
		else if (BerserkArmorAbilityCounter9Procedure.execute(entity))
			image = "berserk_armor_ability_counter_9";
		else if (BerserkArmorAbilityCounterEmptyProcedure.execute(entity))
			image = "berserk_armor_ability_counter_empty";
		else if (BerserkArmorAbilityCounterFullProcedure.execute(entity))
			image = "berserk_armor_ability_counter_full";
		// x is the screen centre minus 80 and y is 40 above the bottom, for example (160, 230) on
		// a 480x270 GUI. That puts the icon 20 pixels right of the assassin counter (−100) and 40
		// right of the paladin one (−120). The 16x16 texture is drawn whole and unscaled from UV
		// 0,0, at textures/screens/<image>.png in the mod's namespace.
		if (image != null)
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "textures/screens/" + image + ".png"), guiGraphics.guiWidth() / 2 + -80, guiGraphics.guiHeight() - 40, 0, 0, 16, 16, 16, 16);
	}
}
