// Stand-in (stubs/) for Minecraft 1.21.1's Component: literal text, or a translation key (no language files are loaded).
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key, true);
	}

	static Component empty() {
		return literal("");
	}
}
