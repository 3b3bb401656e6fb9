// Stand-in for the game's player inventory: its 36 main slots.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final ItemStack[] field_70462_a = new ItemStack[36];

	// addItemStackToInventory: into the first empty slot
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack;
				return true;
			}
		}
		return false;
	}

	// hasItemStack: a stack of the same item and metadata
	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack slot : field_70462_a) {
			if (slot != null && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j()) {
				return true;
			}
		}
		return false;
	}

	// consumeInventoryItem: one from the first stack of the item
	public boolean func_146026_a(Item item) {
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
				if (--field_70462_a[i].field_77994_a <= 0) {
					field_70462_a[i] = null;
				}
				return true;
			}
		}
		return false;
	}
}
