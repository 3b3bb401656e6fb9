// Stand-in for the game's enchantments: only fortune and silk touch.
package net.minecraft.enchantment;

public class Enchantment {
	public static final Enchantment field_77346_s = new Enchantment(35); // fortune
	public static final Enchantment field_77348_q = new Enchantment(33); // silk touch

	public final int field_77352_x;

	protected Enchantment(int id) {
		field_77352_x = id;
	}
}
