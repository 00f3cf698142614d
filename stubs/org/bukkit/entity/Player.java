/** Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity {
	public ItemStack mainHand = new ItemStack(Material.AIR);
	public List<String> messages = new ArrayList<>();

	public Player(Location location) { super(EntityType.PLAYER, location); }
	public Player getInventory() { return this; }
	public ItemStack getItemInMainHand() { return mainHand; }
	/**
	 * Messages are only recorded in a list, not shown.
	 */
	public void sendMessage(String message) { messages.add(message); }
}
