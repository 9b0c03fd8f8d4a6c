// Stand-in (stubs/) for Minecraft 1.21.1's Holder: a registered value, with its key once bound.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	static <T> Holder<T> direct(T value) {
		return new Holder<>() {
			public T value() {
				return value;
			}

			public Optional<ResourceKey<T>> unwrapKey() {
				return Optional.empty();
			}
		};
	}

	/** A holder whose value is bound when its registry is filled. */
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;

		public Reference(ResourceKey<T> key) {
			this.key = key;
		}

		public void bindValue(T value) {
			this.value = value;
		}

		public boolean isBound() {
			return value != null;
		}

		public ResourceKey<T> key() {
			return key;
		}

		public T value() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
			return value;
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return key.location().toString();
		}
	}
}
