/** Stand-in for Bukkit's Location. */
package org.bukkit;

import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;

public record Location(World world, double x, double y, double z) {
	public World getWorld() { return world; }
	public Block getBlock() { return world.getBlockAt(this); }
	/**
	 * Every chunk shares the world's single loaded flag in this stub, unlike Bukkit.
	 */
	public Chunk getChunk() { return new Chunk(world.chunksLoaded); }

	public List<LivingEntity> getNearbyLivingEntities(double r) {
		return world.entities.stream().filter(e -> Math.abs(e.getLocation().x - x) <= r && Math.abs(e.getLocation().y - y) <= r && Math.abs(e.getLocation().z - z) <= r).toList();
	}
}
