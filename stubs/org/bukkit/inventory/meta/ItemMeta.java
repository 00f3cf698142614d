/** Stand-in for Bukkit's ItemMeta. */
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;

public class ItemMeta extends HashMap<NamespacedKey, Object> {
	public String displayName;
	public List<String> lore;

	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public ItemMeta getPersistentDataContainer() { return this; }
	public <C> void set(NamespacedKey key, PersistentDataType<?, C> type, C value) { put(key, value); }
	public <C> C get(NamespacedKey key, PersistentDataType<?, C> type) { return (C)get(key); }
}
