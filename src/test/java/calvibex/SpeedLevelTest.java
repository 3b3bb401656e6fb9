/*
 * Checks the speed level kept in a tool stack's tag under SpeedLevel: how a sneaking right-click
 * on the server cycles it, how it scales dig speed on the tool's own blocks, and how the tooltip
 * shows it. ownBlocks() is shared with AreaBreakTest and pairs by index with tools(); atLevel()
 * builds a stack with the level already set.
 */
package calvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class SpeedLevelTest extends LoadedModTest {

	// the blocks each tool digs faster, in the order of tools()
	static Block[][] ownBlocks() {
		Block[] pickaxe = blocks(Material.field_151573_f, Material.field_151574_g, Material.field_151576_e);
		Block[] shovel = blocks(Material.field_151571_B, Material.field_151577_b, Material.field_151578_c, Material.field_151595_p, Material.field_151597_y);
		shovel = Arrays.copyOf(shovel, shovel.length + 1);
		// The snow block's material is an instance no other block shares, so it is added as the
		// block itself.
		shovel[shovel.length - 1] = Blocks.field_150433_aE;
		// The mattock's row is the pickaxe's three blocks followed by the shovel's six, nine in
		// all, as the same instances.
		List<Block> mattock = new ArrayList<Block>(Arrays.asList(pickaxe));
		mattock.addAll(Arrays.asList(shovel));
		return new Block[][] { pickaxe, blocks(Material.field_151575_d, Material.field_151585_k, Material.field_151582_l), shovel,
				mattock.toArray(new Block[0]) };
	}

	private static Block[] blocks(Material... materials) {
		Block[] blocks = new Block[materials.length];
		for (int n = 0; n < materials.length; n++) {
			blocks[n] = new Block(materials[n]);
		}
		return blocks;
	}

	static ItemStack atLevel(Item tool, int level) {
		ItemStack stack = new ItemStack(tool, 1, 0);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("SpeedLevel", level);
		return stack;
	}

	@Test
	public void sneakRightClickOnTheServerCyclesTheLevel() {
		for (Item tool : tools()) {
			World world = new World();
			EntityPlayer player = new EntityPlayer();
			ItemStack stack = new ItemStack(tool, 1, 0);
			// The plain click here and the sneaking click on the client below must both leave the
			// stack without a tag.
			tool.func_77659_a(stack, world, player);
			player.func_70095_a(true);
			world.field_72995_K = true;
			tool.func_77659_a(stack, world, player);
			assertNull(tool.func_77658_a(), stack.func_77978_p());
			world.field_72995_K = false;
			// Starting with no tag, the level climbs 1, 2, 3, 4 and wraps back to 0, with one chat
			// line per step.
			for (int level : new int[] { 1, 2, 3, 4, 0 }) {
				assertSame(stack, tool.func_77659_a(stack, world, player));
				assertEquals(tool.func_77658_a(), level, stack.func_77978_p().func_74762_e("SpeedLevel"));
				assertEquals("BreakSpeedLevel : " + level, player.receivedChat.get(player.receivedChat.size() - 1).func_150260_c());
			}
			// Five lines in all, so neither the plain click nor the client click sent one.
			assertEquals(5, player.receivedChat.size());
		}
	}

	@Test
	public void digSpeedMultipliesTheEfficiencyOnOwnBlocksOnly() {
		// On its own blocks a tool gives 5 times multipliers[level], e.g. level 3 gives 5 × 10 =
		// 50; any other block stays at 1 at each level. Delta 0 asks for exact values.
		float[] multipliers = { 1, 2, 5, 10, 20 };
		Block other = new Block(new Material());
		Block[][] own = ownBlocks();
		for (int t = 0; t < 4; t++) {
			Item tool = tools()[t];
			for (int level = 0; level < 5; level++) {
				for (Block block : own[t]) {
					assertEquals(tool.func_77658_a(), 5.0F * multipliers[level], tool.getDigSpeed(atLevel(tool, level), block, 0), 0);
				}
				assertEquals(tool.func_77658_a(), 1.0F, tool.getDigSpeed(atLevel(tool, level), other, 0), 0);
			}
			// Level 5 is out of range and gives 1.0 even on the tool's own block.
			assertEquals(tool.func_77658_a(), 1.0F, tool.getDigSpeed(atLevel(tool, 5), own[t][0], 0), 0);
		}
	}

	@Test
	public void tooltipShowsUsageAndTheLevelOnceTheStackHasNbt() {
		String speed = "BreakSpeed is switchable by shift-right-click to air.";
		String torch = "Place a Torch by right-click.";
		String area = "Shift-breaking to excavate 3*3*3 blocks.";
		// Only the pickaxe and mattock list the torch line, and only the mattock adds the combined
		// line; line order is checked too.
		List<List<String>> usage = Arrays.asList(Arrays.asList(speed, torch, area), Arrays.asList(speed, area), Arrays.asList(speed, area),
				Arrays.asList(speed, torch, area, "Combined Pickaxe and Shovel"));
		for (int t = 0; t < 4; t++) {
			Item tool = tools()[t];
			List<String> lines = new ArrayList<String>();
			// A stack without a tag shows usage only; once atLevel sets a tag, the level line
			// follows the usage.
			tool.func_77624_a(new ItemStack(tool, 1, 0), new EntityPlayer(), lines, false);
			assertEquals(usage.get(t), lines);
			lines.clear();
			tool.func_77624_a(atLevel(tool, 3), new EntityPlayer(), lines, false);
			List<String> withLevel = new ArrayList<String>(usage.get(t));
			withLevel.add("BreakSpeedLevel : 3");
			assertEquals(withLevel, lines);
		}
	}
}
