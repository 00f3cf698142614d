/** Stand-in for Bukkit's ShapedRecipe. */
package org.bukkit.inventory;

import org.bukkit.*;

public class ShapedRecipe {
	public String[] shape;

	public ShapedRecipe(NamespacedKey key, ItemStack result) {}
	public void shape(String... shape) { this.shape = shape; }
	/**
	 * Ingredients are discarded here.
	 */
	public void setIngredient(char key, Material ingredient) {}
}
