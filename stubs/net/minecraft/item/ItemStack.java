// Stand-in for the game's ItemStack: an item, a size, a metadata (a tool's damage), an optional tag and its enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int meta;
	private NBTTagCompound tag;
	// enchantment id -> level; the game keeps these in the tag
	public final Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

	public ItemStack(Item item, int size, int meta) {
		this.item = item;
		this.field_77994_a = size;
		this.meta = meta;
	}

	public ItemStack(Block block, int size, int meta) {
		this(Item.func_150898_a(block), size, meta);
	}

	public ItemStack(Block block) {
		this(block, 1, 0);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return meta;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		tag = nbt;
	}

	// addEnchantment
	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment.field_77352_x, level);
	}

	// damageItem: the damage grows; the stand-in never breaks the stack
	public void func_77972_a(int amount, EntityLivingBase entity) {
		meta += amount;
	}
}
