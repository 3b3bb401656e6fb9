// Stand-in for the game's World: blocks and metadata by position, and the spawned entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World {
	public boolean field_72995_K; // isRemote
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	/**
	 * Ignores flags and always returns true, unlike the game, which uses flags for block updates
	 * and rejects heights outside the world.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(Arrays.asList(x, y, z), block);
		metas.put(Arrays.asList(x, y, z), meta);
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		blocks.remove(Arrays.asList(x, y, z));
		metas.remove(Arrays.asList(x, y, z));
		return true;
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		return true;
	}
}
