/*
 * Defines a pickaxe whose stack stores a SpeedLevel integer in its tag. Right-clicking under the
 * func_70093_af check cycles that value from 0 to 4, and getDigSpeed turns it into a multiplier on
 * field_77864_a for three listed materials. Whichever of those two methods runs first creates the
 * tag, and only after that does the tooltip show the level. Breaking a block under the same check
 * also breaks matching neighbours in a 3 by 3 by 3 cube, and right-clicking a block face places a
 * Blocks.field_150478_aa from the inventory beside it.
 */
package calvibex;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class SwitchablePickaxe extends ItemPickaxe {
	int round = 0;
	float speed = field_77864_a;
	
	public SwitchablePickaxe(ToolMaterial material) {
		super(material);
		this.func_77655_b("SwitchablePickaxe");
		this.func_77637_a(CreativeTabs.field_78040_i);
		this.func_111206_d(ModCore_SwitchingTools.modid + ":enhanced_golden_pickaxe");
	}

	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta) {
		Material material = block.func_149688_o();
		// A stack with no tag gets one here holding SpeedLevel 0, so even a speed query attaches a
		// tag to the stack as a side effect.
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null){
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);	
			nbt.func_74768_a("SpeedLevel",0);
		}
		// Levels 0 to 4 multiply field_77864_a by 1, 2, 5, 10 and 20 for the three listed
		// materials; with field_77864_a at 4.0, level 3 gives 40.0. Other materials, and any level
		// outside 0 to 4, use the superclass speed.
		if (nbt.func_74762_e("SpeedLevel") == 0){
			return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.getDigSpeed(stack, block, meta) : this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 1){
			return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.getDigSpeed(stack, block, meta) : 2 * this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 2){
			return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.getDigSpeed(stack, block, meta) : 5 * this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 3){
			return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.getDigSpeed(stack, block, meta) : 10 * this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 4){
			return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e ? super.getDigSpeed(stack, block, meta) : 20 * this.field_77864_a;
		}
		else {
		return super.getDigSpeed(stack, block, meta);
		}
	}
	
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced){
		list.add("BreakSpeed is switchable by shift-right-click to air.");
		NBTTagCompound nbt = itemStack.func_77978_p();
		list.add("Place a Torch by right-click.");
		list.add("Shift-breaking to excavate 3*3*3 blocks.");
		// The level line appears only after a tag has been attached by getDigSpeed or the
		// right-click handler, so a fresh stack shows just the three fixed lines.
		if (nbt != null){
			list.add("BreakSpeedLevel : " + nbt.func_74762_e("SpeedLevel"));
		} 
	}
	
	public ItemStack func_77659_a (ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		// Runs only when world.field_72995_K is false and the player passes the func_70093_af
		// check; otherwise the stack is returned unchanged.
		if (!world.field_72995_K) {
			if (entityPlayer.func_70093_af()) {
				NBTTagCompound nbt = itemStack.func_77978_p();
				if (nbt == null){
					nbt = new NBTTagCompound();
					itemStack.func_77982_d(nbt);												
					nbt.func_74768_a("SpeedLevel",0);
				}
				if (nbt.func_74762_e("SpeedLevel") == 0){
					nbt.func_74768_a("SpeedLevel", 1);
					entityPlayer.func_146105_b(new ChatComponentTranslation("BreakSpeedLevel : 1"));
				} else if (nbt.func_74762_e("SpeedLevel") == 1) {
					nbt.func_74768_a("SpeedLevel", 2);
					entityPlayer.func_146105_b(new ChatComponentTranslation("BreakSpeedLevel : 2"));
				} else if (nbt.func_74762_e("SpeedLevel") == 2){
					nbt.func_74768_a("SpeedLevel", 3);
					entityPlayer.func_146105_b(new ChatComponentTranslation("BreakSpeedLevel : 3"));
				}
				else if (nbt.func_74762_e("SpeedLevel") == 3){
					nbt.func_74768_a("SpeedLevel", 4);
					entityPlayer.func_146105_b(new ChatComponentTranslation("BreakSpeedLevel : 4"));
				}
				else {
					// Level 4, and any out-of-range value such as 7 or -1 left in the tag, wraps
					// back to 0.
					nbt.func_74768_a("SpeedLevel", 0);
					entityPlayer.func_146105_b(new ChatComponentTranslation("BreakSpeedLevel : 0"));
				}
			}
		}
		return itemStack;
	}
	
	/**
	 * Superclass handling runs first; the neighbour sweep follows only under the same two checks
	 * as the right-click handler, and true is returned only when the sweep ran.
	 */
	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase){
		// The tool's own break handling damages the stack.
		super.func_150894_a(itemStack, world, block, x, y, z, entityLivingBase);
		if (!world.field_72995_K){
			if (entityLivingBase.func_70093_af()){
				int fortune = EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, entityLivingBase.func_70694_bm());
				int silk = EnchantmentHelper.func_77506_a(Enchantment.field_77348_q.field_77352_x, entityLivingBase.func_70694_bm());
							
				// break the breakable stone/metal blocks around the mined one
				for (int dx = -1; dx < 2; dx++){
					for (int dy = -1; dy < 2; dy++){
						for (int dz = -1; dz < 2; dz++){
							Block blockthis = world.func_147439_a(x + dx, y + dy, z + dz);
							// The centre is the block this method was called for, which leaves 26
							// candidates; a neighbour qualifies only if func_149712_f is not
							// -1.0F, its material is one of the three listed and its harvest level
							// is at most 3.
							if ((dx != 0 || dy != 0 || dz != 0) && blockthis.func_149712_f(world, x + dx, y + dy, z + dz) != -1.0F &&
									(blockthis.func_149688_o() == Material.field_151573_f || blockthis.func_149688_o() == Material.field_151576_e || blockthis.func_149688_o() == Material.field_151574_g) &&
									blockthis.getHarvestLevel(world.func_72805_g(x + dx, y + dy, z + dz)) <= 3){
								if (fortune > 0){ 
									// When both enchantments are present fortune wins and silk is
									// ignored; the fortune level is passed as the last argument of
									// the drop call.
									world.func_147439_a(x +dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), fortune);
									// Removal follows the drop, whose block and metadata lookups
									// read this position.
									world.func_147468_f(x + dx, y + dy, z + dz);
								} 
								else if (fortune < 1 && silk < 1){
									world.func_147439_a(x + dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), 0);
									world.func_147468_f(x + dx, y + dy, z + dz);
								}
								else if (entityLivingBase instanceof EntityPlayer) {
									// Silk without fortune: when canSilkHarvest agrees, the block
									// itself is spawned as a single item with its own metadata at
									// the position's centre (+0.5 on each axis) instead of its
									// normal drops.
									if (silk > 0 && blockthis.canSilkHarvest(world, (EntityPlayer) entityLivingBase, x, y, z, world.func_72805_g(x +dx, y + dy, z + dz))){
										EntityItem entityItem = new EntityItem(world, x + dx + 0.5D, y + dy + 0.5D, z + dz + 0.5D ,new ItemStack (blockthis, 1, world.func_72805_g(x + dx, y + dy, z + dz)));
										world.func_72838_d(entityItem);
										world.func_147468_f(x + dx, y + dy, z + dz);
									}else{
										world.func_147439_a(x +dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), 0);
										world.func_147468_f(x + dx, y + dy, z + dz);
									}
								}
								else {
									world.func_147439_a(x +dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), 0);
									world.func_147468_f(x + dx, y + dy, z + dz);
								}
							}
						}
					}
				}
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Needs at least one Blocks.field_150478_aa in the player's inventory; without one the method
	 * returns false and does nothing.
	 */
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
		if (entityPlayer.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150478_aa))){
			int meta = 0;
				int xx = x;
				int yy = y;
				int zz = z;
				// The side picks the neighbour to fill and the meta: sides 0 and 1 move along y
				// with meta 0, 2 and 3 along z with meta 4 and 3, and 4 and 5 along x with meta 2
				// and 1. For example, side 5 on (10, 64, 10) targets (11, 64, 10) with meta 1, and
				// any other side value leaves the clicked block itself as the target.
				if (side == 0){ yy= y - 1; meta = 0;}	
				else 
					if (side == 1){ yy = y + 1;	meta = 0;} 	
				else
					if (side == 2){ zz = z - 1;	meta = 4;} 
				else
					if (side == 3){	zz = z + 1;	meta = 3;}
				else
					if (side == 4){ xx = x - 1;	meta = 2;}
				else
					if (side == 5){ xx = x + 1;	meta = 1;}

			if (world.func_147439_a(x, y, z) != Blocks.field_150478_aa){				
				if (world.func_147439_a(xx, yy, zz).isReplaceable(world, xx, yy, zz)){
					 world.func_147465_d(xx, yy, zz, Blocks.field_150478_aa, meta, 2);
					 // One item is taken from the inventory only when the block was actually set,
					 // with flag 2.
					 entityPlayer.field_71071_by.func_146026_a(Item.func_150898_a(Blocks.field_150478_aa));
				}
				// True is returned even when the target was not replaceable and nothing was
				// placed.
				return true;
			}
		}
		return false;
	}
}
