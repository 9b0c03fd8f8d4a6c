// Stand-in (stubs/) for NeoForge 21.1's AttachmentHolder: the data attached to an entity, saved under its type's registry id.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder implements IAttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.defaultValueSupplier.apply(this));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T setData(AttachmentType<T> type, T data) {
		// Null data and unregistered types are stored here without a check, while NeoForge throws
		// on both.
		return (T) attachments.put(type, data);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Optional<T> getExistingData(AttachmentType<T> type) {
		return Optional.ofNullable((T) attachments.get(type));
	}

	@Override
	public boolean hasData(AttachmentType<?> type) {
		return attachments.containsKey(type);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializer != null)
				tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((AttachmentType) type).serializer.write(value, provider));
		});
		// An empty tag comes back even when nothing was written, while NeoForge returns null then.
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type != null && type.serializer != null)
				attachments.put(type, type.serializer.read(this, (Tag) tag.getCompound(key), provider));
		}
	}

	/** What a player clone copies: every serialisable attachment, or on a death only those marked copyOnDeath. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void copyAttachments(HolderLookup.Provider provider, AttachmentHolder from, AttachmentHolder to, boolean isDeath) {
		from.attachments.forEach((type, value) -> {
			if (type.serializer != null && (!isDeath || type.copyOnDeath))
				to.attachments.put(type, type.serializer.read(to, ((AttachmentType) type).serializer.write(value, provider), provider));
		});
	}
}
