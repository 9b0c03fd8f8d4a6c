// Stand-in (stubs/) for Minecraft 1.21.1's Mob: equipment, spawn finalising and interaction.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final ItemStack[] armorItems = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK);
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) {
		// Returns the group data untouched, while Minecraft's version also gives a random
		// follow-range bonus and may make the mob left-handed.
		return spawnGroupData;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot.isArmor() ? armorItems[slot.getIndex()] : handItems[slot.getIndex()];
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot.isArmor())
			armorItems[slot.getIndex()] = stack;
		else
			handItems[slot.getIndex()] = stack;
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS;
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** The stand-in's mobs have no AI to turn off. */
	public void setNoAi(boolean noAi) {
	}

	/** The stand-in never despawns a mob. */
	public void setPersistenceRequired() {
	}
}
