// Stand-in (stubs/) for Minecraft 1.21.1's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		return text;
	}

	public boolean isTranslatable() {
		return translatable;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent other && text.equals(other.text) && translatable == other.translatable;
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		// Plain text prints bare here, while the game wraps it as literal{...}.
		return translatable ? "translate{" + text + "}" : text;
	}
}
