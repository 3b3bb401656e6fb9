package calvibex;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class EnhancedGoldenIngot extends Item {

	/**
	 * Plain crafting material; it is also the repair item of the switchable tool material, so it
	 * is built before that material.
	 */
	public EnhancedGoldenIngot() {
	    this.func_77655_b("EnhancedGoldenIngot");//Unlocalized Name
	    this.func_77637_a(CreativeTabs.field_78035_l);//Creative Tab
        this.func_111206_d(ModCore_SwitchingTools.modid + ":enhanced_golden_ingot");//Item Texture
	}
	
}
