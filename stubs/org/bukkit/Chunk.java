/** Stand-in for Bukkit's Chunk. */
package org.bukkit;

public record Chunk(boolean isLoaded) {}
