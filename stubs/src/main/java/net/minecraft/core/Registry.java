// Stand-in (stubs/) for Minecraft 1.21.1's Registry: ids to values in registration order, with holders.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
		@SuppressWarnings("unchecked")
		Registry<T> r = (Registry<T>) registry;
		// Registration is never closed in this stub, unlike the game, where registering into a
		// frozen registry throws.
		r.getOrCreateHolder(id).bindValue(value);
		r.byValue.put(value, id);
		return value;
	}

	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		register(registry, id, value);
		return registry.getOrCreateHolder(id);
	}

	public Holder.Reference<T> getOrCreateHolder(ResourceLocation id) {
		return byId.computeIfAbsent(id, i -> new Holder.Reference<>(ResourceKey.create(key, i)));
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null || !holder.isBound() ? null : holder.value();
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key.location()).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location()));
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id)).filter(Holder.Reference::isBound);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return get(id) != null;
	}

	public Set<ResourceLocation> keySet() {
		return byValue.isEmpty() ? Set.of() : new java.util.LinkedHashSet<>(byValue.values());
	}

	@Override
	public java.util.Iterator<T> iterator() {
		return byValue.keySet().iterator();
	}
}
