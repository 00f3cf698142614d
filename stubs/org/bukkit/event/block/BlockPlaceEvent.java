/** Stand-in for Bukkit's BlockPlaceEvent. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Cancellation is fixed when the event is built.
 */
public record BlockPlaceEvent(Block getBlock, Player getPlayer, boolean isCancelled) {}
