// Stand-in for the game's living entity: its equipment, slot 0 being the hand.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public class EntityLivingBase extends Entity {
	private final ItemStack[] equipment = new ItemStack[5];

	public ItemStack func_70694_bm() {
		return equipment[0];
	}

	public void func_70062_c(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}
}
