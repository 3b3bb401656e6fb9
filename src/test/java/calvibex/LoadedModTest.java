package calvibex;

import org.junit.BeforeClass;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.item.Item;

// Loads the mod once for all tests, as the game's loader does: preInit, then init.
public abstract class LoadedModTest {
	/**
	 * GameRegistry keeps items and recipes in statics, so a second load would register everything
	 * again. This flag keeps it to one load per JVM.
	 */
	private static boolean loaded;

	@BeforeClass
	public static void loadMod() {
		if (!loaded) {
			ModCore_SwitchingTools mod = new ModCore_SwitchingTools();
			mod.preInit(new FMLPreInitializationEvent());
			mod.init(new FMLInitializationEvent());
			loaded = true;
		}
	}

	static Item[] tools() {
		return new Item[] { ModCore_SwitchingTools.SwitchablePickaxe, ModCore_SwitchingTools.SwitchableAxe,
				ModCore_SwitchingTools.SwitchableShovel, ModCore_SwitchingTools.SwitchableMattock };
	}
}
