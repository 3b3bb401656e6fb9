/*
 * Checks the sneak-break of each of the four tools on a 3×3×3 cube from cube(), held by a player
 * from holder(). Tool t is paired with row t of SpeedLevelTest.ownBlocks(), so the cube is made of
 * blocks that tool digs faster. One test pins which neighbours are cleared and the damage taken,
 * the other how fortune and silk touch shape the drops.
 */
package calvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class AreaBreakTest extends LoadedModTest {

	// a block that records the fortune level of each of its drops
	static class RecordingBlock extends Block {
		final List<Integer> fortunes = new ArrayList<Integer>();

		RecordingBlock(Material material) {
			super(material);
		}

		@Override
		public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
			fortunes.add(fortune);
			// Calls the inherited drop after recording, so each fortune in the list still comes
			// with one spawned drop.
			super.func_149697_b(world, x, y, z, meta, fortune);
		}
	}

	private static EntityPlayer holder(ItemStack stack, boolean sneaking) {
		EntityPlayer player = new EntityPlayer();
		// Slot 0 is the hand, so the stack passed to the tool is also the one the player holds.
		player.func_70062_c(0, stack);
		player.func_70095_a(sneaking);
		return player;
	}

	// fills the cube around 0,0,0 with the given block, then puts the exceptions (x, y, z, block) in place
	private static World cube(Block[] fill, int meta, Object... exceptions) {
		World world = new World();
		int n = 0;
		for (int x = -1; x < 2; x++) {
			for (int y = -1; y < 2; y++) {
				for (int z = -1; z < 2; z++) {
					// n runs over the 27 cells in x, y, z order and cycles through fill: with
					// three blocks, cells 0, 3 and 6 get the first.
					world.func_147465_d(x, y, z, fill[n++ % fill.length], meta, 2);
				}
			}
		}
		for (int i = 0; i < exceptions.length; i += 4) {
			world.func_147465_d((Integer) exceptions[i], (Integer) exceptions[i + 1], (Integer) exceptions[i + 2], (Block) exceptions[i + 3], meta, 2);
		}
		return world;
	}

	@Test
	public void sneakBreakingOnTheServerClearsTheMatchingNeighbours() {
		Block[][] own = SpeedLevelTest.ownBlocks();
		for (int t = 0; t < 4; t++) {
			Item tool = tools()[t];
			Material material = own[t][0].func_149688_o();
			Block other = new Block(new Material());
			Block level4 = new Block(material);
			level4.setHarvestLevel("pickaxe", 4);
			Block level3 = new Block(material);
			level3.setHarvestLevel("pickaxe", 3);
			Block unbreakable = new Block(material).func_149711_c(-1.0F);
			// Four neighbours are replaced: one block of a fresh material, one at harvest level 4,
			// one at level 3 and one of hardness -1.
			Object[] exceptions = { 1, 0, 0, other, 0, 1, 0, level4, 0, 0, 1, level3, 0, -1, 0, unbreakable };
			ItemStack stack = new ItemStack(tool, 1, 0);
			Block hard = new Block(material).func_149711_c(1.5F);

			World world = cube(own[t], 0, exceptions);
			// A break without sneaking must return false and take the metadata from 0 to 1.
			assertFalse(tool.func_150894_a(stack, world, hard, 0, 0, 0, holder(stack, false)));
			assertEquals(tool.func_77658_a(), 1, stack.func_77960_j());
			world.field_72995_K = true;
			// With field_72995_K true, a sneak break returns false and spawns no drop.
			assertFalse(tool.func_150894_a(stack, world, own[t][0], 0, 0, 0, holder(stack, true)));
			assertEquals(0, world.field_72996_f.size());

			world.field_72995_K = false;
			Block centre = world.func_147439_a(0, 0, 0);
			assertTrue(tool.func_150894_a(stack, world, hard, 0, 0, 0, holder(stack, true)));
			// Only one more point, 1 to 2, for the whole area break.
			assertEquals(2, stack.func_77960_j());
			int left = 0;
			for (int x = -1; x < 2; x++) {
				for (int y = -1; y < 2; y++) {
					for (int z = -1; z < 2; z++) {
						left += world.func_147439_a(x, y, z) == Blocks.field_150350_a ? 0 : 1;
					}
				}
			}
			boolean checksHardness = tool == ModCore_SwitchingTools.SwitchablePickaxe || tool == ModCore_SwitchingTools.SwitchableMattock;
			// The pickaxe and mattock leave centre, other, level4 and unbreakable, so 4. The axe
			// and shovel also clear unbreakable and leave 3. level3 goes for every tool.
			assertEquals(tool.func_77658_a(), checksHardness ? 4 : 3, left);
			assertSame(centre, world.func_147439_a(0, 0, 0));
			assertSame(other, world.func_147439_a(1, 0, 0));
			assertSame(level4, world.func_147439_a(0, 1, 0));
			assertSame(checksHardness ? unbreakable : Blocks.field_150350_a, world.func_147439_a(0, -1, 0));
			// One drop per cleared cell and none for the kept centre: 27 - 4 = 23 for the pickaxe,
			// 27 - 3 = 24 for the axe.
			assertEquals(27 - left, world.field_72996_f.size());
		}
	}

	@Test
	public void fortuneGoesToTheDropsAndSilkTouchAloneDropsTheBlockItself() {
		Block[][] own = SpeedLevelTest.ownBlocks();
		for (int t = 0; t < 4; t++) {
			Item tool = tools()[t];
			RecordingBlock block = new RecordingBlock(own[t][0].func_149688_o());
			ItemStack stack = new ItemStack(tool, 1, 0);
			stack.func_77966_a(Enchantment.field_77346_s, 2);
			stack.func_77966_a(Enchantment.field_77348_q, 1);
			World world = cube(new Block[] { block }, 7);
			tool.func_150894_a(stack, world, block, 0, 0, 0, holder(stack, true));
			// With fortune 2 and silk touch together, each of the 26 neighbours, but not the
			// centre, drops through func_149697_b with fortune 2.
			assertEquals(tool.func_77658_a(), Collections.nCopies(26, 2), block.fortunes);

			block.fortunes.clear();
			stack = new ItemStack(tool, 1, 0);
			stack.func_77966_a(Enchantment.field_77348_q, 1);
			world = cube(new Block[] { block }, 7);
			tool.func_150894_a(stack, world, block, 0, 0, 0, holder(stack, true));
			// Silk touch alone: nothing goes through func_149697_b, yet 26 drops appear, each the
			// block's own item with the cells' meta 7.
			assertEquals(tool.func_77658_a(), 0, block.fortunes.size());
			assertEquals(26, world.field_72996_f.size());
			for (Entity drop : world.field_72996_f) {
				ItemStack dropped = ((EntityItem) drop).func_92059_d();
				assertSame(Item.func_150898_a(block), dropped.func_77973_b());
				assertEquals(7, dropped.func_77960_j());
			}
		}
	}
}
