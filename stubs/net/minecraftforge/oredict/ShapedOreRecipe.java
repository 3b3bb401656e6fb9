// Stand-in for Forge's shaped ore recipe: it keeps the output and the grid and matches nothing.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final Object[] input;

	// The rows come first, then pairs of a key character and what it stands for (an ore name stays a name).
	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result;
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// Forge also takes a leading mirror flag or row array, which this stub does not.
		while (recipe[i] instanceof String) {
			rows.add((String) recipe[i++]);
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i < recipe.length; i += 2) {
			keys.put((Character) recipe[i], recipe[i + 1]);
		}
		int width = rows.get(0).length();
		input = new Object[width * rows.size()];
		for (int row = 0; row < rows.size(); row++) {
			for (int col = 0; col < width; col++) {
				input[row * width + col] = keys.get(rows.get(row).charAt(col)); // a blank cell is null
			}
		}
	}

	public ItemStack func_77571_b() {
		return output;
	}

	// the grid row by row
	public Object[] getInput() {
		return input;
	}
}
