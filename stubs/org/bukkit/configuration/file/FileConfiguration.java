/** Stand-in for Bukkit's FileConfiguration. */
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import net.md_5.bungee.config.*;
import org.bukkit.*;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {
	static ConfigurationProvider yaml = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);
	Configuration cfg = new Configuration();

	public FileConfiguration options() { return this; }
	/**
	 * Ignored here, where Bukkit copies missing defaults into the config.
	 */
	public void copyDefaults(boolean copy) {}
	public boolean contains(String path) { return cfg.contains(path); }
	public String getString(String path) { return cfg.getString(path); }
	public boolean getBoolean(String path) { return cfg.getBoolean(path); }
	public List<String> getStringList(String path) { return cfg.getStringList(path); }
	public Collection<String> getKeys(boolean deep) { return cfg.getKeys(); }

	public Object get(String path) {
		Object value = cfg.get(path);
		// Any section holding a world key comes back as a Location here, where Bukkit would return
		// a section.
		if(value instanceof Configuration s && s.contains("world")) return new Location(Server.instance.getWorld(s.getString("world")), s.getDouble("x"), s.getDouble("y"), s.getDouble("z"));
		return value;
	}

	public void set(String path, Object value) {
		cfg.set(path, value instanceof Location l ? Map.of("world", l.world().name, "x", l.x(), "y", l.y(), "z", l.z()) : value);
	}

	public FileConfiguration getConfigurationSection(String path) {
		FileConfiguration section = new YamlConfiguration();
		section.cfg = cfg.getSection(path);
		return section;
	}

	public void load(File file) throws IOException, InvalidConfigurationException { cfg = yaml.load(file); }

	public void save(File file) throws IOException { yaml.save(cfg, file); }
}
