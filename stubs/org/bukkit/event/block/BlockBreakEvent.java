/** Stand-in for Bukkit's BlockBreakEvent. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockBreakEvent {
	Block block;
	Player player;
	boolean cancelled;
	public boolean dropItems = true;

	/**
	 * Cancellation is fixed at construction, and this stub has no setCancelled.
	 */
	public BlockBreakEvent(Block block, Player player, boolean cancelled) {
		this.block = block;
		this.player = player;
		this.cancelled = cancelled;
	}
	public Block getBlock() { return block; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setDropItems(boolean dropItems) { this.dropItems = dropItems; }
}
