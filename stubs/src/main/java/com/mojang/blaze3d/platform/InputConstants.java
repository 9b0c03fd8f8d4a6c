// Stand-in (stubs/) for Minecraft 1.21.1's InputConstants: the keys held on the stand-in keyboard.
package com.mojang.blaze3d.platform;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InputConstants {
	public static final int KEY_LSHIFT = 340;
	public static final int KEY_RSHIFT = 344;
	private static final Set<Integer> DOWN = ConcurrentHashMap.newKeySet();

	public static boolean isKeyDown(long window, int key) {
		return DOWN.contains(key);
	}

	/** The stand-in keyboard: holds or lets go of a key. */
	public static void setKeyDown(int key, boolean down) {
		if (down)
			DOWN.add(key);
		else
			DOWN.remove(key);
	}
}
