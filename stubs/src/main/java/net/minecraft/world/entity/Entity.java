// Stand-in (stubs/) for Minecraft 1.21.1's Entity: position, rotation, look, movement, removal, saving and NeoForge data attachments.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private int id = ENTITY_COUNTER.incrementAndGet();
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private RemovalReason removalReason;
	private boolean shiftKeyDown, noGravity;
	protected boolean onGround;
	protected UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData entityData;
	public int tickCount;
	public int invulnerableTime;
	public boolean hasImpulse, hurtMarked;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Only subclass entries are defined; the game first defines base entries such as shared
		// flags, air and custom name.
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	/**
	 * The type's id as text, not the game's custom or translated name.
	 */
	public Component getName() {
		return Component.literal(String.valueOf(EntityType.getKey(type)));
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public float getYHeadRot() {
		return 0;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public void setYBodyRot(float yBodyRot) {
	}

	/** The unit vector the entity looks along, from its pitch and yaw in degrees, as the game computes it. */
	public Vec3 getLookAngle() {
		float f = xRot * ((float) Math.PI / 180F);
		float f1 = -yRot * ((float) Math.PI / 180F);
		float f2 = (float) Math.cos(f1);
		float f3 = (float) Math.sin(f1);
		float f4 = (float) Math.cos(f);
		float f5 = (float) Math.sin(f);
		return new Vec3(f3 * f4, -f5, f2 * f4);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
		hasImpulse = true;
	}

	public double distanceToSqr(Vec3 pos) {
		return position().distanceToSqr(pos);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public AABB getBoundingBox() {
		double w = type.getWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	/**
	 * Returns false without marking the entity hurt, where the game's base method sets hurtMarked
	 * unless the entity is invulnerable to the source.
	 */
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void tick() {
		baseTick();
	}

	/**
	 * Counts ticks and invulnerability time only; the game's base tick handles fire, fluids and
	 * portals.
	 */
	public void baseTick() {
		tickCount++;
		if (invulnerableTime > 0)
			invulnerableTime--;
	}

	/** Moves by the motion, with gravity and drag, over a flat ground at y 64 (the stand-in world has no blocks). */
	protected void move() {
		Vec3 d = deltaMovement;
		double ny = y + d.y;
		onGround = d.y <= 0 && ny <= 64;
		if (onGround)
			ny = Math.min(y, 64);
		setPos(x + d.x, ny, z + d.z);
		double friction = onGround ? 0.546 : 0.91;
		double dy = onGround ? 0 : isNoGravity() ? d.y * 0.98 : (d.y - 0.08) * 0.98;
		deltaMovement = new Vec3(d.x * friction, dy, d.z * friction);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void remove(RemovalReason reason) {
		this.removalReason = reason;
		// As the game's level callback does: a removed entity leaves its level at once, not at the next tick.
		if (level != null)
			level.getEntities().remove(this);
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	/**
	 * Writes X, Y, Z, Yaw, Pitch and a UUID string, not the game's Pos and Rotation lists and
	 * int-array UUID.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		tag.putFloat("Yaw", yRot);
		tag.putFloat("Pitch", xRot);
		tag.putString("UUID", uuid.toString());
		tag.put("neoforge:attachments", serializeAttachments(registryAccess()));
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		yRot = tag.getFloat("Yaw");
		xRot = tag.getFloat("Pitch");
		if (tag.contains("UUID"))
			uuid = UUID.fromString(tag.getString("UUID"));
		deserializeAttachments(registryAccess(), tag.getCompound("neoforge:attachments"));
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	/**
	 * A fixed built-in provider, where the game uses its level's registries.
	 */
	public HolderLookup.Provider registryAccess() {
		return HolderLookup.Provider.BUILT_IN;
	}

	@Override
	public String toString() {
		return EntityType.getKey(type) + "#" + id;
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
