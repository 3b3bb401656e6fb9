// Stand-in for the game's Entity: only whether it sneaks.
package net.minecraft.entity;

public class Entity {
	private boolean sneaking;

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean value) {
		sneaking = value;
	}
}
