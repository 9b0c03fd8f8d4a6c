/*
 * Adds a HUD layer above all others and, on each frame, converts the local player's state into at
 * most one 16x16 paladin counter icon near the bottom of the screen. Registration happens once on
 * the mod event bus. Each render call then walks an ordered chain of procedure predicates and
 * blits the texture named by the first one that holds. Nothing persists between frames, so the
 * icon reflects the predicates' current answers.
 */
package net.mcreator.rpgstylemoreweaponsr.client.screens;

import net.mcreator.rpgstylemoreweaponsr.RpgStyleMoreWeaponsRMod;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter1Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter2Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter3Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter4Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter5Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter6Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter7Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter8Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounter9Procedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounterDisplayOverlayIngameProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounterEmptyProcedure;
import net.mcreator.rpgstylemoreweaponsr.procedures.PaladinArmorAbilityCounterFullProcedure;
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
 * The in-game paladin charge counter: the image of the first counter procedure that holds for the
 * client player's charge. The images are missing art.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PaladinArmorAbilityCounterOverlay {
	@SubscribeEvent
	public static void registerLayer(RegisterGuiLayersEvent event) {
		// Namespaced under this mod, and registerAboveAll orders the layer after existing ones, so
		// it draws over the vanilla HUD.
		event.registerAboveAll(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "paladin_armor_ability_counter"), PaladinArmorAbilityCounterOverlay::render);
	}

	public static void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
		// The client player is null before a world is joined, so the null test guards both
		// procedure calls.
		Player entity = Minecraft.getInstance().player;
		// Drawn only while PaladinArmorAbilityCounterDisplayOverlayIngameProcedure holds: a full paladin set.
		if (entity == null || !PaladinArmorAbilityCounterDisplayOverlayIngameProcedure.execute(entity))
			return;
		// Stays null when no predicate holds, and then nothing is drawn.
		String image = null;
		// The first true predicate decides the icon. If counter 5 and full both held, counter_5
		// would be shown, because full is checked last.
		if (PaladinArmorAbilityCounter1Procedure.execute(entity))
			image = "paladin_armor_ability_counter_1";
		else if (PaladinArmorAbilityCounter2Procedure.execute(entity))
			image = "paladin_armor_ability_counter_2";
		else if (PaladinArmorAbilityCounter3Procedure.execute(entity))
			image = "paladin_armor_ability_counter_3";
		else if (PaladinArmorAbilityCounter4Procedure.execute(entity))
			image = "paladin_armor_ability_counter_4";
		else if (PaladinArmorAbilityCounter5Procedure.execute(entity))
			image = "paladin_armor_ability_counter_5";
		else if (PaladinArmorAbilityCounter6Procedure.execute(entity))
			image = "paladin_armor_ability_counter_6";
		else if (PaladinArmorAbilityCounter7Procedure.execute(entity))
			image = "paladin_armor_ability_counter_7";
		else if (PaladinArmorAbilityCounter8Procedure.execute(entity))
			image = "paladin_armor_ability_counter_8";
		else if (PaladinArmorAbilityCounter9Procedure.execute(entity))
			image = "paladin_armor_ability_counter_9";
		else if (PaladinArmorAbilityCounterEmptyProcedure.execute(entity))
			image = "paladin_armor_ability_counter_empty";
		else if (PaladinArmorAbilityCounterFullProcedure.execute(entity))
			image = "paladin_armor_ability_counter_full";
		// x is the screen centre minus 120 and y is 40 above the bottom, for example (120, 230) on
		// a 480x270 GUI. This is the leftmost of the three counters: assassin sits at −100 and
		// berserk at −80. The whole 16x16 texture is drawn unscaled from UV 0,0, at
		// textures/screens/<image>.png in the mod's namespace.
		if (image != null)
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(RpgStyleMoreWeaponsRMod.MODID, "textures/screens/" + image + ".png"), guiGraphics.guiWidth() / 2 + -120, guiGraphics.guiHeight() - 40, 0, 0, 16, 16, 16, 16);
	}
}
