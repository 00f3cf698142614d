/** Stand-in for Bukkit's Material. */
package org.bukkit;

public enum Material { AIR, IRON_BARS, IRON_BLOCK, IRON_SWORD }
