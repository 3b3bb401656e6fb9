// Stand-in for the game's vanilla axe.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
	protected ItemAxe(Item.ToolMaterial material) {
		super(material);
	}
}
