/** Stand-in for Bukkit's LivingEntity. */
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity {
	EntityType type;
	Location location;
	public double health = 20;

	public LivingEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		location.getWorld().entities.add(this);
	}
	public EntityType getType() { return type; }
	public Location getLocation() { return location; }
	/**
	 * Plain subtraction here, so health may go below zero.
	 */
	public void damage(double amount) { health -= amount; }
}
