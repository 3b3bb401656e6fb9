// Stand-in for the game's creative tabs: only the two the mod uses.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78035_l = new CreativeTabs(); // Materials
	public static final CreativeTabs field_78040_i = new CreativeTabs(); // Tools
}
