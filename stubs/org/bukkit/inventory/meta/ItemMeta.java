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
	/**
	 * The data type is ignored, and any value is stored as given.
	 */
	public void set(NamespacedKey key, PersistentDataType<?, ?> type, Object value) { put(key, value); }
	public Object get(NamespacedKey key, PersistentDataType<?, ?> type) { return get(key); }
}
