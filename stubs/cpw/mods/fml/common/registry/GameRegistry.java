// Stand-in for FML's game registry: it keeps the registered items and the added recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
	// registry name -> item, in the order of registration
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	/**
	 * This makes an ore recipe, where FML makes a plain shaped one.
	 */
	public static void addRecipe(ItemStack output, Object... params) {
		addRecipe(new ShapedOreRecipe(output, params));
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}
}
