/*
 * Appends class and ability descriptions to the tooltips of the battle axe, greatsword and knife
 * items. The tooltip event enters through onItemTooltip, which forwards to a private execute. That
 * method compares the stack's m_41720_ result against three registry items per weapon family and
 * adds lines for each family that matches. Each family adds a class line, a handling rule and a
 * grey hint, and adds its two ability lines only while Screen.m_96638_ returns true.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TooltipRenderProcedure {
	/**
	 * Marked client-only; it passes the event's stack and its tooltip list, which execute appends
	 * to in place.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry for callers without an event; passing a null event works because the private execute
	 * never reads it.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip returns before anything else; itemstack has no such check, so it must not
		// be null.
		if (tooltip == null)
			return;
		// Each family is tested by identity against its diamond, iron and netherite items; the
		// blocks are separate ifs, so lines accumulate in block order.
		if ((itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get()) || (itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get())
				|| (itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get())) {
			tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e Class\u00A7r : \u00A7cBerserk"));
			tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e [Two-Handed]\u00A7r : \u00A7aIf you hold any item in your second hand, you get a slowness"));
			// This hint is added whether or not the ability lines follow, so it shows in both
			// states.
			tooltip.add(Component.m_237113_("\u00A77[Press Shift to view abilities]"));
			// The RMB and RMB+Sneak lines are appended after the hint only when Screen.m_96638_()
			// is true at the moment the tooltip is built.
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(
						"\u00A76\u25BA\u00A7e [RMB]\u00A7r : \u00A7aSummons forth a War Axe that strikes three times in front of you and tosses your opponent into the air at the end. The enemy hit by the strike is immobilized, but you also cannot move during the attack"));
				tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e [RMB+Sneak]\u00A7r : \u00A7aYou summon a War Axe that strikes the ground in front of you, dealing damage to enemies around you. It remains in the ground for a short time, and you can press \u00A7e[RMB]\u00A7a with a battle axe in your hand to pick it up and gain a small boost to strength, speed, and resistance for a short time"));
			}
		}
		if ((itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get()) || (itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get())
				|| (itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get())) {
			tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e Class\u00A7r : \u00A7bPaladin"));
			tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e [Two-Handed]\u00A7r : \u00A7aIf you hold any item in your second hand, you get a slowness"));
			tooltip.add(Component.m_237113_("\u00A77[Press Shift to view abilities]"));
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e [RMB]\u00A7r : \u00A7aSummon a shield with 20 HP that protects you from attacks. You also gain resistance and absorption for a short time"));
				tooltip.add(Component.m_237113_(
						"\u00A76\u25BA\u00A7e [RMB+Sneak]\u00A7r : \u00A7aSummon Excalibur, which pierces the ground and deals damage around it. After that, a symbol appears around it for 10 seconds, which gives allies in the area resistance, regeneration, and absorption for the entire duration"));
			}
		}
		if ((itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get()) || (itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get())
				|| (itemstack.m_41720_() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get())) {
			tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e Class\u00A7r : \u00A7aAssassin"));
			// Knives show a Dual-Use rule in place of the Two-Handed line the other two families
			// add.
			tooltip.add(Component.m_237113_("\u00A76\u25BA \u00A7e[Dual-Use]\u00A7r :\u00A7a To use the ability, you must hold the same weapon in your other hand"));
			tooltip.add(Component.m_237113_("\u00A77[Press Shift to view abilities]"));
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e [RMB]\u00A7r : \u00A7aMakes several slashes, dealing damage to enemies in front of you"));
				tooltip.add(Component.m_237113_("\u00A76\u25BA\u00A7e [RMB+Sneak]\u00A7r : \u00A7aIncreases walking speed and attack speed for a short time"));
			}
		}
	}
}
