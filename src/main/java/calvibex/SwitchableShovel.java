/*
 * Defines a shovel that works like the pickaxe in the same package: a SpeedLevel integer in the
 * stack's tag, cycled from 0 to 4 by right-click under the func_70093_af check, multiplies
 * field_77864_a for five listed materials and Blocks.field_150433_aE. Breaking a block under the
 * same check also breaks matching blocks among its 26 neighbours, choosing between fortune, silk
 * and plain drops. It has no block-placing handler.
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
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class SwitchableShovel extends ItemSpade{
	
	public SwitchableShovel(Item.ToolMaterial material) {
		super(material);
		this.func_77655_b("SwitchableShovel");
		this.func_77637_a(CreativeTabs.field_78040_i);
		this.func_111206_d(ModCore_SwitchingTools.modid + ":enhanced_golden_shovel");
	}
	
	@Override
	public float getDigSpeed(ItemStack stack, Block block, int meta) {
		Material material = block.func_149688_o();
		// A missing tag is created here with SpeedLevel 0, so asking for a dig speed can change
		// the stack.
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null){
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);	
			nbt.func_74768_a("SpeedLevel",0);
		}
		// For the listed materials or Blocks.field_150433_aE, the speed is field_77864_a times 1,
		// 2, 5, 10 or 20 for levels 0 to 4; for example, level 2 with field_77864_a at 6.0 gives
		// 30.0. Other blocks, and any level outside 0 to 4, use the superclass speed.
		if (nbt.func_74762_e("SpeedLevel") == 0){
			return material != Material.field_151571_B && material != Material.field_151577_b && material != Material.field_151578_c && material != Material.field_151595_p && material != Material.field_151597_y && block != Blocks.field_150433_aE ? super.getDigSpeed(stack, block, meta) : this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 1){
			return material != Material.field_151571_B && material != Material.field_151577_b && material != Material.field_151578_c && material != Material.field_151595_p && material != Material.field_151597_y && block != Blocks.field_150433_aE ? super.getDigSpeed(stack, block, meta) : 2 * this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 2){
			return material != Material.field_151571_B && material != Material.field_151577_b && material != Material.field_151578_c && material != Material.field_151595_p && material != Material.field_151597_y && block != Blocks.field_150433_aE ? super.getDigSpeed(stack, block, meta) : 5 * this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 3){
			return material != Material.field_151571_B && material != Material.field_151577_b && material != Material.field_151578_c && material != Material.field_151595_p && material != Material.field_151597_y && block != Blocks.field_150433_aE ? super.getDigSpeed(stack, block, meta) : 10 * this.field_77864_a;
		} else if (nbt.func_74762_e("SpeedLevel") == 4){
			return material != Material.field_151571_B && material != Material.field_151577_b && material != Material.field_151578_c && material != Material.field_151595_p && material != Material.field_151597_y && block != Blocks.field_150433_aE ? super.getDigSpeed(stack, block, meta) : 20 * this.field_77864_a;
		} else {
		return super.getDigSpeed(stack, block, meta);
		}
	}
	
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced){
		list.add("BreakSpeed is switchable by shift-right-click to air.");
		NBTTagCompound nbt = itemStack.func_77978_p();
		list.add("Shift-breaking to excavate 3*3*3 blocks.");
		// Only the two fixed lines show until a tag exists.
		if (nbt != null){
			list.add("BreakSpeedLevel : " + nbt.func_74762_e("SpeedLevel"));
		} 
	}
	
	/**
	 * Superclass handling runs first; the neighbour sweep follows only when the func_70093_af
	 * check holds and world.field_72995_K is false, and true is returned only in that case.
	 */
	public boolean func_150894_a(ItemStack itemStack, World world, Block block, int x, int y, int z, EntityLivingBase entityLivingBase){
		// The tool's own break handling damages the stack.
		super.func_150894_a(itemStack, world, block, x, y, z, entityLivingBase);
		if (entityLivingBase.func_70093_af()){
			if (!world.field_72995_K) {
				// Both levels are read once before the loop, from the entity's func_70694_bm stack
				// rather than from the itemStack argument.
				int fortune = EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, entityLivingBase.func_70694_bm());
				int silk = EnchantmentHelper.func_77506_a(Enchantment.field_77348_q.field_77352_x, entityLivingBase.func_70694_bm());
							
				// break the diggable soil blocks around the mined one
				for (int dx = -1; dx < 2; dx++){
					for (int dy = -1; dy < 2; dy++){
						for (int dz = -1; dz < 2; dz++){
							Block blockthis = world.func_147439_a(x + dx, y + dy, z + dz);
							// Unlike the pickaxe, there is no func_149712_f check here. A
							// neighbour qualifies by being one of the five materials or
							// Blocks.field_150433_aE with a harvest level of at most 3, and the
							// centre (all offsets zero) is excluded.
							if ((dx != 0 || dy != 0 || dz != 0) && (blockthis.func_149688_o() == Material.field_151571_B || blockthis.func_149688_o() == Material.field_151577_b || blockthis.func_149688_o() == Material.field_151578_c 
									|| blockthis.func_149688_o() == Material.field_151595_p || blockthis.func_149688_o() == Material.field_151597_y || blockthis == Blocks.field_150433_aE) &&
									blockthis.getHarvestLevel(world.func_72805_g(x + dx, y + dy, z + dz)) <= 3){
								if (fortune > 0){
									// Fortune takes precedence over silk; its level becomes the
									// last argument of the drop call, and the block is removed
									// only after the drop has read its metadata.
									world.func_147439_a(x + dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), fortune);
									world.func_147468_f(x + dx, y + dy, z + dz);
								} 
								else if (fortune < 1 && silk < 1){
									// With neither enchantment, the drop uses 0 as that argument.
									world.func_147439_a(x + dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), 0);
									world.func_147468_f(x + dx, y + dy, z + dz);
								} 
								else if (entityLivingBase instanceof EntityPlayer){
									// With silk only and a player holder, a silk-harvestable
									// neighbour is replaced by a one-item stack of itself with the
									// same metadata, spawned at the block's centre.
									if (silk > 0 && blockthis.canSilkHarvest(world, (EntityPlayer)entityLivingBase, x, y, z, world.func_72805_g(x + dx, y + dy, z + dz))){
										EntityItem entityItem = new EntityItem(world, x + dx + 0.5D, y + dy + 0.5D, z + dz + 0.5D, new ItemStack(blockthis, 1, world.func_72805_g(x + dx, y + dy, z + dz)));
										world.func_72838_d(entityItem);
										world.func_147468_f(x + dx, y + dy, z + dz);
									}
									else{
										// Silk harvest was refused, so the block drops as if
										// unenchanted.
										world.func_147439_a(x + dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), 0);
										world.func_147468_f(x + dx, y + dy, z + dz);
									}
								}
								else{
									// A holder that is not a player never gets the silk path.
									world.func_147439_a(x + dx, y + dy, z + dz).func_149697_b(world, x + dx, y + dy, z + dz, world.func_72805_g(x + dx, y + dy, z + dz), 0);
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
	 * Cycles SpeedLevel from 0 to 4 and back to 0, one step per call, only when
	 * world.field_72995_K is false and the player passes the func_70093_af check; a missing tag
	 * starts at 0, so the first call stores 1.
	 */
	public ItemStack func_77659_a (ItemStack itemStack, World world, EntityPlayer entityPlayer) {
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
					// Level 4 and any unexpected value, such as a negative one, reset to 0 and are
					// reported to the player.
					nbt.func_74768_a("SpeedLevel", 0);
					entityPlayer.func_146105_b(new ChatComponentTranslation("BreakSpeedLevel : 0"));
				}
			}
		}
		return itemStack;
	}
}
