// Stand-in for the game's translated chat line; with no translation here the key itself is the text.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
	private final String key;

	/**
	 * The arguments are ignored, unlike the game, which fills them into the text.
	 */
	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
	}

	public String func_150260_c() {
		return key;
	}
}
