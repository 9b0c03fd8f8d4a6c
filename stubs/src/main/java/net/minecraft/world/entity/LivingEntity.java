// Stand-in (stubs/) for Minecraft 1.21.1's LivingEntity: attributes (their base values saved with the entity), health and hurt() with the game's hurt cooldown, effects, equipment.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	/**
	 * Health is a plain field in this stub, while Minecraft keeps it in synched entity data so
	 * clients see it.
	 */
	private float health;
	protected float lastHurt;
	public float yBodyRot, yHeadRot;
	public int deathTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.JUMP_STRENGTH)
				.add(Attributes.STEP_HEIGHT);
	}

	@Override
	protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// Only the attributes' base values are saved, keyed by id, while Minecraft also saves
		// health, active effects, death time and attribute modifiers.
		CompoundTag saved = new CompoundTag();
		attributes.all().forEach((attribute, instance) -> saved.putDouble(attribute.unwrapKey().orElseThrow().location().toString(), instance.getBaseValue()));
		tag.put("attributes", saved);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("attributes");
		attributes.all().forEach((attribute, instance) -> {
			String key = attribute.unwrapKey().orElseThrow().location().toString();
			if (saved.contains(key))
				instance.setBaseValue(saved.getDouble(key));
		});
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && !isDeadOrDying();
	}

	public boolean addEffect(MobEffectInstance effect) {
		return addEffect(effect, null);
	}

	public boolean addEffect(MobEffectInstance effect, Entity source) {
		MobEffectInstance existing = activeEffects.get(effect.getEffect());
		if (existing == null) {
			activeEffects.put(effect.getEffect(), effect);
			return true;
		}
		return existing.update(effect);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	protected void tickEffects() {
		activeEffects.values().removeIf(effect -> !effect.tick());
	}

	public abstract ItemStack getItemBySlot(EquipmentSlot slot);

	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** As the game: no damage on the client or to the dead; within the hurt cooldown only the excess over the last hit. */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide() || isDeadOrDying() || isRemoved())
			return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
		} else {
			invulnerableTime = 20;
			actuallyHurt(source, amount);
		}
		lastHurt = amount;
		if (isDeadOrDying())
			die(source);
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		// Damage comes straight off health in this stub, while Minecraft first lowers it by armor,
		// enchantments and resistance and takes it from absorption.
		setHealth(getHealth() - amount);
	}

	/**
	 * Empty in this stub, while in Minecraft a death drops loot and experience and posts the death
	 * event.
	 */
	public void die(DamageSource source) {
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide()) {
			tickEffects();
			aiStep();
		}
		if (isDeadOrDying() && ++deathTime >= 20 && !isRemoved() && !(this instanceof net.minecraft.world.entity.player.Player))
			remove(RemovalReason.KILLED);
	}

	public void aiStep() {
		move();
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}
}
