// The project's start: plays the game loader's (FML's) part for the mod and prints what it registered.
package example;

import java.lang.reflect.Method;
import java.util.Map;

import calvibex.ModCore_SwitchingTools;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class LoaderExample {
	public static void main(String[] args) throws Exception {
		Class<?> modClass = ModCore_SwitchingTools.class;
		Mod mod = modClass.getAnnotation(Mod.class);
		System.out.println("Mod " + mod.modid() + " \"" + mod.name() + "\" version " + mod.version());

		// pre-initialization first, then initialization
		Object instance = modClass.getDeclaredConstructor().newInstance();
		// Only pre-initialization and initialization are sent here; FML's loader also sends
		// further lifecycle events, such as post-initialization, to handlers that take them.
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent() }) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(instance, event);
				}
			}
		}

		for (Map.Entry<String, Item> entry : GameRegistry.items.entrySet()) {
			Item item = entry.getValue();
			System.out.println("Item " + entry.getKey() + ": " + item.func_77658_a() + ", texture " + item.func_111208_A());
		}
		for (IRecipe recipe : GameRegistry.recipes) {
			ItemStack output = recipe.func_77571_b();
			System.out.println("Recipe for " + output.field_77994_a + " " + output.func_77973_b().func_77658_a() + ":");
			Object[] grid = ((ShapedOreRecipe) recipe).getInput();
			for (int row = 0; row < grid.length; row += 3) {
				System.out.println("  " + name(grid[row]) + " | " + name(grid[row + 1]) + " | " + name(grid[row + 2]));
			}
		}
	}

	private static String name(Object cell) {
		if (cell == null) {
			return "-";
		}
		return cell instanceof Item ? ((Item) cell).func_77658_a() : cell.toString();
	}
}
