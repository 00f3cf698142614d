package main;

import events.Events;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class AutoMobFarmMain extends JavaPlugin {
	
	public ItemStack mobFarm;
	private File mobFarms;
	private FileConfiguration mobFarmscfg;
	private static AutoMobFarmMain instance;
	public NamespacedKey recipeKey = new NamespacedKey(this, "automobfarm.recipe"), //Creating all necassary NamespacedKeys
						mobFarmBlock = new NamespacedKey(this, "automobfarm.mobFarmBlock");
	private Events eClass;
	
	@Override
	public void onEnable() {
		
		// Must come before registerInstances, because Events reads getInstance in its field
		// initializer.
		instance = this; //Setting our instance
		registerInstances(); //Registering our Instances
		registerEvents(); //Registering Events
		// Has to run before registerRecipe, which reads Config.Name, Config.Lore and
		// Config.isCraftable. copyDefaults fills missing keys from the bundled config before
		// writing it out.
		loadConfig(); //Load our main config
		registerRecipe(); //Registering Crafting Recipe
		registerCConfigs(); //Registering custom configs
		// Started last, since the task reads the mobfarm config loaded by registerCConfigs.
		startRunnable(); //Starting the main runnable
		
		getServer().getConsoleSender().sendMessage("AutoMobFarm succesfully loaded everything"); //Message to let user know
		
	}
	
	private void registerCConfigs() { //Registering all-->custom<--Configs
		mobFarms = retFile("mobFarms.yml"); //Getting the file with method
		mobFarmscfg = retCfg(mobFarms); //Getting the configuration with method
	}

	@Override
	public void onDisable() { //While disable they dont need anything
	}
	
	public void loadConfig() { //Load main config
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}
	
	public static AutoMobFarmMain getInstance() { //Return our instance
		return instance;
	}
	
	private void registerInstances() { //Registering all our instances
		eClass = new Events();		
	}
	
	private void registerEvents() { //Registering all our Listeners
		
		getServer().getPluginManager().registerEvents(eClass, this);
		
	}
	
	private void registerRecipe() { //Creating and registering the recipe AND creating mobfarm Block
		
		mobFarm = new ItemStack(Material.IRON_BARS); //Creating ItemStack
		ItemMeta meta = mobFarm.getItemMeta(); //Getting ItemMeta
		String rawName = getConfig().getString("Config.Name"); //Getting raw name from config file
		String name = ChatColor.translateAlternateColorCodes('&', rawName); //Translating name
		meta.setDisplayName(name); //set name
		List<String> lore = new ArrayList<>(), //Map the raw config values to that list
		rawlore = getConfig().getStringList("Config.Lore"); //raw config values
			for(String loreLine : rawlore) { //Iterate over this
				String translated = ChatColor.translateAlternateColorCodes('&', loreLine); //Translate the string
				lore.add(translated); //Add this to the lore
			}
		meta.setLore(lore); //setting lore
		// This tag is what Events.onPlace checks to tell a farm item from plain iron bars.
		meta.getPersistentDataContainer().set(mobFarmBlock, PersistentDataType.STRING, "automobfarm.mobfarm"); //Setting persistent data container
		mobFarm.setItemMeta(meta); //setting item meta
		
		if(getConfig().getBoolean("Config.isCraftable")) { //Check if its craftable
			
			ShapedRecipe recipe = new ShapedRecipe(recipeKey, mobFarm); //Creating shaped recipe which gives mobfarm
			// Uses 3 iron swords and 4 iron blocks: one sword on top, sword-block-sword in the
			// middle and three blocks at the bottom.
			recipe.shape(" S ", "SIS", "III"); //Shaping recipe
			recipe.setIngredient('S', Material.IRON_SWORD); //Setting ingredients for the shaped recipe
			recipe.setIngredient('I', Material.IRON_BLOCK);
			getServer().addRecipe(recipe); //Adding recipe to all recipes
			
		}
		
	}
	
	private File retFile(String name) { //Return File with given name
		
		File file = new File(getDataFolder(), name);
		
		if(!file.exists()) { //If file doesnt exisits
			
			file.getParentFile().mkdirs();
			// Copies the bundled mobFarms.yml out of the jar. false means an existing file is
			// never overwritten.
			saveResource(name, false);
			
		}
		return file;
		
	}
	
	private FileConfiguration retCfg(File filetoLoad) { //Takes a file and loads it and then returns the Configuration
		
		FileConfiguration cfg = new YamlConfiguration();
		try {
			// On a read or parse error the trace is printed and an empty configuration comes back,
			// so no farms are known.
			cfg.load(filetoLoad);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
		return cfg;
		
	}
	
	/**
	 * Stays null until registerCConfigs has run in onEnable.
	 */
	public FileConfiguration getMobFarms() {
		return mobFarmscfg;
	}
	
	public void saveMobFarms() {
		try {
			mobFarmscfg.save(mobFarms);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public void startRunnable() {
		
		new BukkitRunnable() {
			
			
			@Override
			public void run() {
				
				if(!getMobFarms().contains("MobFarms")) return;
				for(String key : getMobFarms().getConfigurationSection("MobFarms").getKeys(false)) { //Iterating over all farms
					
					Location loc = (Location)getMobFarms().get("MobFarms." + key); //Get at which location the farm is standing
					Block block = loc.getBlock();
					
					// Farms in unloaded chunks are skipped this round but stay in the file.
					if(!loc.getChunk().isLoaded()) continue; //Is chunk is loaded do this stuff, else continue and go to next farm or stop
					// If the spot no longer holds iron bars the farm does nothing, but its entry
					// is kept.
					if(block.getType() != Material.IRON_BARS) continue;
					
					for(LivingEntity entity : loc.getNearbyLivingEntities(2)) { //Get all nearby lEntities in a 2 block radius and iterate over all of them
						
						// 5 damage is 2.5 hearts each run, for every non-player living entity
						// within 2 blocks.
						if(entity.getType() != EntityType.PLAYER) entity.damage(5); //If entity isnt player damage him
						
					}
					
				}
				
			}
			
		}.runTaskTimer(this, 0, 20);
		
	}
	
}
