/*
 * Checks right-click torch placing for the pickaxe and the mattock against a stone at 0,0,0.
 * playerWithTorches() leaves the torches in inventory slot 0, so the tests read that slot to see
 * whether one was used, and click() always uses a fresh tool stack hitting the middle of the face.
 */
package calvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TorchTest extends LoadedModTest {
	private static final Block torch = Blocks.field_150478_aa;
	private static final Block stone = new Block(Material.field_151576_e);

	private static EntityPlayer playerWithTorches(int count) {
		EntityPlayer player = new EntityPlayer();
		if (count > 0) {
			// A new inventory's first empty slot is 0; with count 0 no stack is added and slot 0
			// stays null.
			player.field_71071_by.func_70441_a(new ItemStack(torch, count, 0));
		}
		return player;
	}

	private static boolean click(Item tool, EntityPlayer player, World world, int side) {
		return tool.func_77648_a(new ItemStack(tool, 1, 0), player, world, 0, 0, 0, side, 0.5F, 0.5F, 0.5F);
	}

	@Test
	public void rightClickPlacesATorchOnTheClickedFace() {
		// One row per side 0 to 5: the cell offset where a torch is expected, then its expected
		// metadata, e.g. side 3 gives 0,0,1 with metadata 3.
		int[][] cells = { { 0, -1, 0, 0 }, { 0, 1, 0, 0 }, { 0, 0, -1, 4 }, { 0, 0, 1, 3 }, { -1, 0, 0, 2 }, { 1, 0, 0, 1 } };
		for (Item tool : new Item[] { ModCore_SwitchingTools.SwitchablePickaxe, ModCore_SwitchingTools.SwitchableMattock }) {
			for (int side = 0; side < 6; side++) {
				World world = new World();
				world.func_147465_d(0, 0, 0, stone, 0, 2);
				EntityPlayer player = playerWithTorches(2);
				assertTrue(click(tool, player, world, side));
				int[] cell = cells[side];
				assertSame(tool.func_77658_a() + " side " + side, torch, world.func_147439_a(cell[0], cell[1], cell[2]));
				assertEquals(cell[3], world.func_72805_g(cell[0], cell[1], cell[2]));
				// Each placement uses one of the two torches.
				assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
			}
		}
	}

	@Test
	public void noTorchIsPlacedWithoutTorchesOnATorchOrIntoABlock() {
		for (Item tool : new Item[] { ModCore_SwitchingTools.SwitchablePickaxe, ModCore_SwitchingTools.SwitchableMattock }) {
			World world = new World();
			world.func_147465_d(0, 0, 0, stone, 0, 2);
			assertFalse(click(tool, playerWithTorches(0), world, 1));
			assertSame(Blocks.field_150350_a, world.func_147439_a(0, 1, 0));

			EntityPlayer player = playerWithTorches(2);
			world.func_147465_d(0, 1, 0, stone, 0, 2);
			// The cell above now holds stone, so the click still returns true but places nothing
			// and uses no torch.
			assertTrue(click(tool, player, world, 1));
			assertSame(stone, world.func_147439_a(0, 1, 0));
			assertEquals(2, player.field_71071_by.field_70462_a[0].field_77994_a);

			world.func_147465_d(0, 0, 0, torch, 0, 2);
			// The clicked block is now a torch, so side 5 fails and 1,0,0 stays empty.
			assertFalse(click(tool, player, world, 5));
			assertSame(Blocks.field_150350_a, world.func_147439_a(1, 0, 0));
		}
		World world = new World();
		EntityPlayer player = playerWithTorches(2);
		player.func_70095_a(true);
		// A sneaking player clicking a cell with no block gets false, and nothing is placed.
		assertFalse(click(ModCore_SwitchingTools.SwitchableMattock, player, world, 1));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 1, 0));
	}
}
