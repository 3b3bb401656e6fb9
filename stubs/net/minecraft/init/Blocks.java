// Stand-in for the game's vanilla blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a); // air
	public static final Block field_150433_aE = new Block(new Material()); // snow block, of crafted snow
	public static final Block field_150478_aa = new Block(new Material()); // torch, of circuits
}
