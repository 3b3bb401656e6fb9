// Stand-in for the game's block materials: plain instances.
package net.minecraft.block.material;

/**
 * Unlike the game's materials, these carry no properties such as replaceability.
 */
public class Material {
	public static final Material field_151579_a = new Material(); // air
	public static final Material field_151577_b = new Material(); // grass
	public static final Material field_151578_c = new Material(); // ground
	public static final Material field_151575_d = new Material(); // wood
	public static final Material field_151576_e = new Material(); // rock
	public static final Material field_151573_f = new Material(); // iron
	public static final Material field_151574_g = new Material(); // anvil
	public static final Material field_151585_k = new Material(); // plants
	public static final Material field_151582_l = new Material(); // vine
	public static final Material field_151595_p = new Material(); // sand
	public static final Material field_151597_y = new Material(); // snow layer
	public static final Material field_151571_B = new Material(); // clay
}
