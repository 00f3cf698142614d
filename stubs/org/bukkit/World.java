/** Stand-in for Bukkit's World. */
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class World {
	public final String name;
	public List<LivingEntity> entities = new ArrayList<>();
	public List<ItemStack> drops = new ArrayList<>();
	public boolean chunksLoaded = true;
	Map<Location, Block> blocks = new HashMap<>();

	World(String name) { this.name = name; }
	public Block getBlockAt(Location loc) { return blocks.computeIfAbsent(loc, Block::new); }
	/**
	 * Only records the item, where Bukkit spawns an item entity.
	 */
	public void dropItemNaturally(Location loc, ItemStack item) { drops.add(item); }
}
