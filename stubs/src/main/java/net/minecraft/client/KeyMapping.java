// Stand-in (stubs/) for Minecraft 1.21.1's KeyMapping: pressed and released by the stand-in keyboard; clicks are counted.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean value) {
		this.isDown = value;
	}

	/** A key press as the keyboard handler delivers it: one click more. */
	public void click() {
		clickCount++;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
