/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	public File dataFolder;
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Server.instance; }
	public File getDataFolder() { return dataFolder; }

	public FileConfiguration getConfig() {
		if(config == null) try {
			// Writes config.yml into the data folder on first use, where Bukkit's getConfig only
			// reads it.
			saveResource("config.yml", false);
			config = new YamlConfiguration();
			config.load(new File(dataFolder, "config.yml"));
		} catch(Exception e) { throw new RuntimeException(e); }
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(Exception e) { throw new RuntimeException(e); }
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if(file.exists() && !replace) return;
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch(Exception e) { throw new RuntimeException(e); }
	}
}
