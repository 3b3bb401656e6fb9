package calvibex;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = "speed_switchable_tools", name = "Speed-switchable Tools", version = "1.2")

public class ModCore_SwitchingTools {
    
    /**
     * Shared by all four tools, so changing its numbers changes durability, speed and damage of
     * every one of them.
     */
    public static Item.ToolMaterial SwitchableMaterial;
    
    public static Item SwitchablePickaxe;
    public static Item SwitchableAxe;
    public static Item SwitchableShovel;
    public static Item SwitchableMattock;
    public static Item EnhancedGoldenIngot;
    
    public static String modid = "speed_switchable_tools";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // Registers this instance on the Forge bus; no event handler methods appear in this class.
        MinecraftForge.EVENT_BUS.register(this);
        
        //The ingot must exist before it is set as the repair item
        EnhancedGoldenIngot = new EnhancedGoldenIngot();
        
        //Original Material
        SwitchableMaterial = EnumHelper.addToolMaterial("switchable", 3, 23456, 5.0F, 5.0F, 50)
          .setRepairItem(new ItemStack(EnhancedGoldenIngot, 1, 0));
        
        //Instance
        SwitchablePickaxe  = new SwitchablePickaxe(SwitchableMaterial);
        // Every tool takes the same material, so all of them are repaired with the enhanced golden
        // ingot.
        SwitchableAxe      = new SwitchableAxe(SwitchableMaterial);
        SwitchableShovel   = new SwitchableShovel(SwitchableMaterial);
        
        // Built like the other tools but registered after the ingot; registration order does not
        // change behaviour here.
        SwitchableMattock  = new SwitchableMattock(SwitchableMaterial);
        
        //Database
        GameRegistry.registerItem(SwitchablePickaxe,   "SwitchablePickaxe");
        // The registry names given here are stored in saved worlds, so renaming any of them loses
        // the existing items.
        GameRegistry.registerItem(SwitchableAxe,       "SwitchableAxe");
        GameRegistry.registerItem(SwitchableShovel,    "SwitchableShovel");
        GameRegistry.registerItem(EnhancedGoldenIngot,"EnhancedGoldenIngot");
        
        GameRegistry.registerItem(SwitchableMattock,   "SwitchableMattock");
    }

    /**
     * Recipes are added in init, after preInit has created and registered every item they use.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        //Crafting recipes
    	GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EnhancedGoldenIngot, 1, 0),
    			"GBG",
    			"BDB",
    			"GBG",
    			'B', "blockGold",
    			'G', "dustGlowstone",
    			'D', "gemDiamond"));
    	
        //Crafting recipes
        GameRegistry.addRecipe(new ItemStack(SwitchablePickaxe  , 1, 0),//Output
                                     "iii",//Dot_matrix
                                     " l ",
                                     " l ",
                                     'i',//unicode
                                     EnhancedGoldenIngot,
                                     'l',
                                     Items.field_151072_bj);
        
        // The axe shape is mirrored to the right column; shaped recipes still match the mirrored
        // layout.
        GameRegistry.addRecipe(new ItemStack(SwitchableAxe      , 1, 0),//Output
                                     " ii",//Dot_matrix
                                     " li",
                                     " l ",
                                     'i',//unicode
                                     EnhancedGoldenIngot,
                                     'l',
                                     Items.field_151072_bj);
        
        // One ingot and two 'l' items, the cheapest of the four tool recipes.
        GameRegistry.addRecipe(new ItemStack(SwitchableShovel   , 1, 0),//Output
                                     " i ",//Dot_matrix
                                     " l ",
                                     " l ",
                                     'i',//unicode
                                     EnhancedGoldenIngot,
                                     'l',
                                     Items.field_151072_bj);
        
        // Pickaxe head plus one extra ingot on the right, so the mattock takes four ingots.
        GameRegistry.addRecipe(new ItemStack(SwitchableMattock  , 1, 0),//Output
                                     "iii",//Dot_matrix
                                     " li",
                                     " l ",
                                     'i',//unicode
                                     EnhancedGoldenIngot,
                                     'l',
                                     Items.field_151072_bj);
    
    }
    

}
