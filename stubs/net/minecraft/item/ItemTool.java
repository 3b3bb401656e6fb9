// Stand-in for the game's ItemTool: it takes the material's efficiency.
package net.minecraft.item;

public class ItemTool extends Item {
	protected float field_77864_a;

	protected ItemTool(Item.ToolMaterial material) {
		field_77864_a = material.func_77998_b();
	}
}
