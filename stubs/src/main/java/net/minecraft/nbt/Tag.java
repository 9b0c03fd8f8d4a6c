// Stand-in (stubs/) for Minecraft 1.21.1's Tag.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
