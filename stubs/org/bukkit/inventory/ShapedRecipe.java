/** Stand-in for Bukkit's ShapedRecipe. */
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public class ShapedRecipe {
	public ItemStack result;
	public String[] shape;
	public Map<Character, Material> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result; }
	public void shape(String... shape) { this.shape = shape; }
	public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }
}
