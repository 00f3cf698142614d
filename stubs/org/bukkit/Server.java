/** Stand-in for the Minecraft server. */
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import net.md_5.bungee.config.*;
import org.bukkit.event.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static Server instance;
	File pluginsFolder;
	public List<ShapedRecipe> recipes = new ArrayList<>();
	public List<Runnable> tasks = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	Map<String, World> worlds = new HashMap<>();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		instance = this;
	}
	/**
	 * The console sender and plugin manager are the server itself, and console messages print to
	 * standard output.
	 */
	public Server getConsoleSender() { return this; }
	public Server getPluginManager() { return this; }
	public void sendMessage(String message) { System.out.println(message); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
	public World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }

	/**
	 * Handlers run in registration order with no priority sorting, unlike Bukkit, which orders
	 * them by EventPriority.
	 */
	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) for(Method method : listener.getClass().getMethods())
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event) && !(method.getAnnotation(EventHandler.class).ignoreCancelled() && (boolean)event.getClass().getMethod("isCancelled").invoke(event))) method.invoke(listener, event);
	}

	public JavaPlugin loadPlugin() throws Exception {
		Configuration yml = ConfigurationProvider.getProvider(YamlConfiguration.class).load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, yml.getString("name"));
		plugin.onEnable();
		return plugin;
	}
}
