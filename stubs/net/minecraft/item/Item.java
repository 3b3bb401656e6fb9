// Stand-in for the game's Item: it keeps the names it is given, and its hooks do the plain default.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	private String unlocalizedName;
	private String iconString;
	private CreativeTabs tab;

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_77637_a(CreativeTabs creativeTab) {
		tab = creativeTab;
		return this;
	}

	public Item func_111206_d(String texture) {
		iconString = texture;
		return this;
	}

	public String func_111208_A() {
		return iconString;
	}

	// getItemFromBlock: one item per block, made on first call
	public static Item func_150898_a(Block block) {
		// Any block gets an item here, made on first call, unlike the game, which looks the block
		// up and gives null when it has no item.
		Item item = blockItems.get(block);
		if (item == null) {
			item = new Item();
			blockItems.put(block, item);
		}
		return item;
	}

	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced) {
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		return itemStack;
	}

	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase) {
		return false;
	}

	public float getDigSpeed(ItemStack stack, Block block, int meta) {
		return 1.0F;
	}

	// an enum in the game
	public static class ToolMaterial {
		private final float efficiency;
		private ItemStack repairItem;

		public ToolMaterial(float efficiency) {
			this.efficiency = efficiency;
		}

		// getEfficiencyOnProperMaterial
		public float func_77998_b() {
			return efficiency;
		}

		public ToolMaterial setRepairItem(ItemStack stack) {
			repairItem = stack;
			return this;
		}
	}
}
