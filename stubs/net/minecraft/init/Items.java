// Stand-in for the game's vanilla items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151072_bj = new Item().func_77655_b("blazeRod");
}
