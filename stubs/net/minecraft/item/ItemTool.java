// Stand-in for the game's ItemTool: it takes the material's efficiency, and breaking a block that is not instant damages it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ItemTool extends Item {
	protected float field_77864_a;

	protected ItemTool(Item.ToolMaterial material) {
		field_77864_a = material.func_77998_b();
	}

	@Override
	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase) {
		if (block.func_149712_f(world, x, y, z) != 0.0F) {
			itemStack.func_77972_a(1, entityLivingBase);
		}
		return true;
	}
}
