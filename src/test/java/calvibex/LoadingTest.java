/*
 * Checks what the mod registers after LoadedModTest's single preInit and init: five items with
 * their names, textures and English display names, and five shaped recipes in the order they were
 * added, all read back from GameRegistry's lists.
 */
package calvibex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class LoadingTest extends LoadedModTest {

	@Test
	public void preInitRegistersTheFiveItemsWithTheirIconsAndNames() throws Exception {
		// GameRegistry.items keeps insertion order, so this pins the registration order too; the
		// ingot comes fourth.
		assertEquals(Arrays.asList("SwitchablePickaxe", "SwitchableAxe", "SwitchableShovel", "EnhancedGoldenIngot", "SwitchableMattock"),
				Arrays.asList(GameRegistry.items.keySet().toArray()));
		Properties lang = new Properties();
		// The lang file must be on the test classpath; if it is absent the stream is null and
		// loading fails.
		try (InputStream in = getClass().getResourceAsStream("/assets/" + ModCore_SwitchingTools.modid + "/lang/en_US.lang")) {
			lang.load(in);
		}
		for (String name : GameRegistry.items.keySet()) {
			Item item = GameRegistry.items.get(name);
			// Each registry name must also be a public static field of the mod class that holds
			// that same item.
			assertSame(name, ModCore_SwitchingTools.class.getField(name).get(null), item);
			assertEquals("item." + name, item.func_77658_a());
			String[] icon = item.func_111208_A().split(":");
			assertEquals(ModCore_SwitchingTools.modid, icon[0]);
			assertNotNull(icon[1], getClass().getResource("/assets/" + icon[0] + "/textures/items/" + icon[1] + ".png"));
			// The regex puts a space at each lowercase-to-uppercase boundary, so SwitchablePickaxe
			// must read Switchable Pickaxe.
			assertEquals(name.replaceAll("(?<=[a-z])(?=[A-Z])", " "), lang.getProperty(item.func_77658_a() + ".name"));
		}
	}

	@Test
	public void initAddsTheIngotAndToolRecipes() {
		Item i = ModCore_SwitchingTools.EnhancedGoldenIngot;
		Item l = Items.field_151072_bj;
		// Each row is the output, then the nine grid cells row by row, null for an empty cell; i
		// is the ingot and l the blazeRod item.
		Object[][] expected = {
				{ i, "dustGlowstone", "blockGold", "dustGlowstone", "blockGold", "gemDiamond", "blockGold", "dustGlowstone", "blockGold", "dustGlowstone" },
				{ ModCore_SwitchingTools.SwitchablePickaxe, i, i, i, null, l, null, null, l, null },
				{ ModCore_SwitchingTools.SwitchableAxe, null, i, i, null, l, i, null, l, null },
				{ ModCore_SwitchingTools.SwitchableShovel, null, i, null, null, l, null, null, l, null },
				{ ModCore_SwitchingTools.SwitchableMattock, i, i, i, null, l, i, null, l, null } };
		assertEquals(expected.length, GameRegistry.recipes.size());
		for (int n = 0; n < expected.length; n++) {
			IRecipe recipe = GameRegistry.recipes.get(n);
			assertSame(expected[n][0], recipe.func_77571_b().func_77973_b());
			assertEquals(1, recipe.func_77571_b().field_77994_a);
			assertArrayEquals(Arrays.copyOfRange(expected[n], 1, 10), ((ShapedOreRecipe) recipe).getInput());
		}
	}
}
