// Stand-in (stubs/) for Minecraft 1.21.1's DimensionDataStorage: saved data by name, over a map that stands for the data folder.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files;

	public DimensionDataStorage(Map<String, CompoundTag> files) {
		this.files = files;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> files.containsKey(n) ? factory.deserializer().apply(files.get(n).getCompound("data"), HolderLookup.Provider.BUILT_IN) : factory.constructor().get());
	}

	public Map<String, SavedData> loaded() {
		return cache;
	}

	/** Writes each dirty data to its file. */
	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				CompoundTag file = new CompoundTag();
				file.put("data", data.save(new CompoundTag(), HolderLookup.Provider.BUILT_IN));
				files.put(name, file);
				data.setDirty(false);
			}
		});
	}
}
