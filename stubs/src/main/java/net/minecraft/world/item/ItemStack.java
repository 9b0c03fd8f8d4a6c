// Stand-in (stubs/) for Minecraft 1.21.1's ItemStack: item, count and damage; use, ticks, hits and tooltips go to the item.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		setCount(count - amount);
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		// Floors at zero only; the game also clamps to the maximum damage.
		this.damage = Math.max(0, damage);
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	public boolean isDamageableItem() {
		return !isEmpty() && getMaxDamage() > 0;
	}

	/** Adds damage; a stack worn out by it loses one item and the callback gets the item. */
	public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
		// No Unbreaking or creative-mode check here, which the game applies before adding damage.
		if (!isDamageableItem() || amount <= 0)
			return;
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			setDamageValue(0);
			onBreak.accept(broken);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// The game's break callback plays the break effect for the slot; here it does nothing and
		// the slot goes unused.
		if (entity.level() instanceof ServerLevel level)
			hurtAndBreak(amount, level, entity, item -> {
			});
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (!isEmpty())
			getItem().inventoryTick(this, level, entity, slot, selected);
	}

	public boolean hurtEnemy(LivingEntity target, Player attacker) {
		return getItem().hurtEnemy(this, target, attacker);
	}

	public void postHurtEnemy(LivingEntity target, Player attacker) {
		getItem().postHurtEnemy(this, target, attacker);
	}

	/** The name, the item's own lines, then NeoForge's ItemTooltipEvent, as the client builds a tooltip. */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, lines, flag);
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	public Component getHoverName() {
		return getItem().getName(this);
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem() + (damage > 0 ? " (damage " + damage + "/" + getMaxDamage() + ")" : "");
	}
}
