// Stand-in for the game's Block: a material, a hardness and a harvest level.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block {
	private final Material material;
	private float hardness;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.material = material;
	}

	public Material func_149688_o() {
		return material;
	}

	// setHardness; -1 is unbreakable
	public Block func_149711_c(float value) {
		hardness = value;
		return this;
	}

	public float func_149712_f(World world, int x, int y, int z) {
		return hardness;
	}

	public void setHarvestLevel(String toolClass, int level) {
		harvestLevel = level;
	}

	public int getHarvestLevel(int meta) {
		return harvestLevel;
	}

	public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int meta) {
		return true;
	}

	// dropBlockAsItem: the block's own stack, at the centre of its cell
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(this, 1, meta)));
	}

	public boolean isReplaceable(World world, int x, int y, int z) {
		return material == Material.field_151579_a;
	}
}
