// Stand-in (stubs/) for Minecraft 1.21.1's SynchedEntityData: an entity's values that the server sends to the client copy.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
	private final Object[] values;

	private SynchedEntityData(Object[] values) {
		this.values = values;
	}

	/** Ids run on from the superclass's, as the game hands them out per class. */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer) {
		int id = 0;
		if (ID_COUNTS.containsKey(clazz))
			id = ID_COUNTS.get(clazz) + 1;
		else
			for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass())
				if (ID_COUNTS.containsKey(c)) {
					id = ID_COUNTS.get(c) + 1;
					break;
				}
		ID_COUNTS.put(clazz, id);
		return serializer.createAccessor(id);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		return (T) values[accessor.id()];
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		values[accessor.id()] = value;
	}

	public SynchedEntityData copy() {
		return new SynchedEntityData(values.clone());
	}

	/** What the client copy receives: every value. */
	public void copyTo(SynchedEntityData other) {
		System.arraycopy(values, 0, other.values, 0, Math.min(values.length, other.values.length));
	}

	public static class Builder {
		private final Object[] values = new Object[64];
		private int size;

		public Builder(Object entity) {
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			values[accessor.id()] = value;
			size = Math.max(size, accessor.id() + 1);
			return this;
		}

		public SynchedEntityData build() {
			return new SynchedEntityData(java.util.Arrays.copyOf(values, size));
		}
	}
}
