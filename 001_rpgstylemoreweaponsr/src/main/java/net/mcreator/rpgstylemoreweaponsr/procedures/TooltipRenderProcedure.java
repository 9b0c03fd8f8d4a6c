/*
 * Appends class and ability description lines to the tooltips of the battle axe, greatsword and
 * knife items on the client. The tooltip event handler passes the event's stack and line list to
 * the private execute. The public execute reaches the same path with a null event. Execute
 * compares the stack's item against three groups of four items. For the matching group it adds a
 * class line, a handling rule line, and then either a Shift hint or two ability lines, depending
 * on the Shift state when the tooltip is built.
 */
package net.mcreator.rpgstylemoreweaponsr.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.rpgstylemoreweaponsr.init.RpgStyleMoreWeaponsRModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Registered only on the client distribution, since tooltips and the keyboard Shift state exist
 * only there.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class TooltipRenderProcedure {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The event's own tooltip list is passed in, so the lines added here go after the lines
        // already in it.
        execute(event, event.getItemStack(), event.getToolTip());
    }

    /**
     * Entry point for callers that have no event; it passes null, and execute never reads the
     * event.
     */
    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    /**
     * Mutates tooltip in place and returns nothing. A null list ends the call early, but itemstack
     * is dereferenced without a null check.
     */
    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        if (tooltip == null)
            return;
        // The three group tests are separate ifs, but an item object equals at most one registered
        // item, so at most one group adds lines. An item in no group leaves the list untouched.
        if (itemstack.getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_BATTLE_AXE.get() || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_BATTLE_AXE.get()
                || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.IRON_BATTLE_AXE.get() || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_BATTLE_AXE.get()) {
            tooltip.add(Component.literal("\u00A76\u25BA\u00A7e Class\u00A7r : \u00A7cBerserk"));
            tooltip.add(Component.literal("\u00A76\u25BA\u00A7e [Two-Handed]\u00A7r : \u00A7aIf you hold any item in your second hand, you get a slowness"));
            // The hint and the ability block test opposite Shift states, so the hint appears only
            // while Shift is up and the abilities only while it is down. Example: an iron battle
            // axe adds three lines without Shift and four with it.
            if (!Screen.hasShiftDown())
                tooltip.add(Component.literal("\u00A77[Press Shift to view abilities]"));
            if (Screen.hasShiftDown()) {
                tooltip.add(Component.literal(
                        "\u00A76\u25BA\u00A7e [RMB]\u00A7r : \u00A7aSummons forth a War Axe that strikes three times in front of you and tosses your opponent into the air at the end. The enemy hit by the strike is immobilized, but you also cannot move during the attack"));
                tooltip.add(Component
                        .literal("\u00A76\u25BA\u00A7e [RMB+Sneak]\u00A7r : \u00A7aYou summon a War Axe that strikes the ground in front of you, dealing damage to enemies around you. It remains in the ground for a short time, and you can press \u00A7e[RMB]\u00A7a with a battle axe in your hand to pick it up and gain a small boost to strength, speed, and resistance for a short time"));
            }
        }
        if (itemstack.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_GREATSWORD.get() || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_GREATSWORD.get()
                || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.IRON_GREATSWORD.get() || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_GREATSWORD.get()) {
            // Same layout as the battle axe block; only the class name and the two ability texts
            // differ.
            tooltip.add(Component.literal("\u00A76\u25BA\u00A7e Class\u00A7r : \u00A7bPaladin"));
            tooltip.add(Component.literal("\u00A76\u25BA\u00A7e [Two-Handed]\u00A7r : \u00A7aIf you hold any item in your second hand, you get a slowness"));
            if (!Screen.hasShiftDown())
                tooltip.add(Component.literal("\u00A77[Press Shift to view abilities]"));
            if (Screen.hasShiftDown()) {
                tooltip.add(
                        Component.literal("\u00A76\u25BA\u00A7e [RMB]\u00A7r : \u00A7aSummon a shield with 20 HP that protects you from attacks. You also gain resistance and absorption for a short time"));
                tooltip.add(Component.literal(
                        "\u00A76\u25BA\u00A7e [RMB+Sneak]\u00A7r : \u00A7aSummon Excalibur, which pierces the ground and deals damage around it. After that, a symbol appears around it for 10 seconds, which gives allies in the area resistance, regeneration, and absorption for the entire duration"));
            }
        }
        if (itemstack.getItem() == RpgStyleMoreWeaponsRModItems.DIAMOND_KNIFE.get() || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.EXOFRAME_KNIFE.get()
                || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.IRON_KNIFE.get() || itemstack.getItem() == RpgStyleMoreWeaponsRModItems.NETHERITE_KNIFE.get()) {
            tooltip.add(Component.literal("\u00A76\u25BA\u00A7e Class\u00A7r : \u00A7aAssassin"));
            // Unlike the other two groups, this rule line states the same-weapon-in-both-hands
            // requirement instead of the off-hand slowness rule.
            tooltip.add(Component.literal("\u00A76\u25BA \u00A7e[Dual-Use]\u00A7r :\u00A7a To use the ability, you must hold the same weapon in your other hand"));
            if (!Screen.hasShiftDown())
                tooltip.add(Component.literal("\u00A77[Press Shift to view abilities]"));
            if (Screen.hasShiftDown()) {
                tooltip.add(Component.literal("\u00A76\u25BA\u00A7e [RMB]\u00A7r : \u00A7aMakes several slashes, dealing damage to enemies in front of you"));
                tooltip.add(Component
                        .literal("\u00A76\u25BA\u00A7e [RMB+Sneak]\u00A7r : \u00A7aSummon a poisoned dagger that plunges into the ground before you and poisons everyone within range"));
            }
        }
    }
}
