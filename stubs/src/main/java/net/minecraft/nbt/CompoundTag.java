// Stand-in (stubs/) for Minecraft 1.21.1's CompoundTag: named values, copied, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public Tag put(String key, Tag tag) {
		values.put(key, tag);
		return tag;
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public float getFloat(String key) {
		return values.get(key) instanceof Number n ? n.floatValue() : 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("{");
		// Numbers print without the game's type suffixes, so a stored true shows as 1 rather than
		// 1b, and strings are quoted without escaping.
		values.forEach((k, v) -> s.append(s.length() > 1 ? "," : "").append(k).append(':').append(v instanceof String str ? '"' + str + '"' : v));
		return s.append('}').toString();
	}

	/** The binary form, as NbtIo writes it: a type byte, the name, the value; 0 ends the compound. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object v = e.getValue();
			int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : 10;
			out.writeByte(type);
			out.writeUTF(e.getKey());
			switch (type) {
				case 1 -> out.writeByte((Byte) v);
				case 3 -> out.writeInt((Integer) v);
				case 5 -> out.writeFloat((Float) v);
				case 6 -> out.writeDouble((Double) v);
				case 8 -> out.writeUTF((String) v);
				default -> ((CompoundTag) v).write(out);
			}
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		// No size or depth limit applies to this read, while the game's reader counts bytes and
		// nesting against a quota.
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.values.put(key, switch (type) {
				case 1 -> in.readByte();
				case 3 -> in.readInt();
				case 5 -> in.readFloat();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				case 10 -> read(in);
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}
}
