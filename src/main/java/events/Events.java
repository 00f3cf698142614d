package events;

import java.util.Random;

import main.AutoMobFarmMain;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class Events implements Listener {
	
	/**
	 * Taken when the object is built, so Events must be created only after onEnable has set the
	 * instance.
	 */
	private AutoMobFarmMain pl = AutoMobFarmMain.getInstance(); //Get instance of main class for config reasons etc
	
	@EventHandler(ignoreCancelled = true)
	public void onPlace(BlockPlaceEvent e) { //When a block gets placed
		
		if(e.getBlock().getType() == Material.IRON_BARS) { //if placed block is Iron bar

			ItemStack item = e.getPlayer().getInventory().getItemInMainHand(); //Get the item a player is holding
			// Only iron bars carrying the tag written in registerRecipe count as a farm. Plain
			// iron bars are ignored. hasItemMeta is checked first so a bare stack never gets its
			// meta read.
			if(item.hasItemMeta() && "automobfarm.mobfarm".equals(item.getItemMeta().getPersistentDataContainer().get(pl.mobFarmBlock, PersistentDataType.STRING))) { //if said item has an item meta and if said item has the persistent data
				
				e.getPlayer().sendMessage(retTString(pl.getConfig().getString("Config.PlaceMessage"))); //Sending place message to player
				saveBlock(e.getBlock().getLocation()); //Save block
				
			}
			
		}
		
	}
	
	@EventHandler(ignoreCancelled = true)
	public void breakMobFarm(BlockBreakEvent e) { //When a block gets broken
		
		if(e.getBlock().getType() == Material.IRON_BARS) { //If block is iron bar
			
			Location checked = e.getBlock().getLocation(); //get the location of broken block
			// No farm saved yet means there is nothing to match.
			if(!pl.getMobFarms().contains("MobFarms")) return; //If doesnt contain mobfarm section do return
			for(String key : pl.getMobFarms().getConfigurationSection("MobFarms").getKeys(false)) { //Iterate over everything inside the MobFarms section
				
				Location toCheck = (Location)pl.getMobFarms().get("MobFarms." + key); //Get the location from any exisiting mobfarm
				// Location equality compares world and coordinates. Both sides are block
				// locations, so only the exact farm block matches.
				if(checked.equals(toCheck)) { //If block the players broke equals one of the blocks exisiting
					
					pl.getMobFarms().set("MobFarms." + key, null); //Remove location from the mobfarm file
					pl.saveMobFarms(); //Save file
					// The normal drop is swapped for the tagged item so it can be placed again as
					// a farm.
					e.setDropItems(false); //Prevent from dropping iron bar
					checked.getWorld().dropItemNaturally(checked, pl.mobFarm); //Drop mobfarm ItemStack at the place of old block
					e.getPlayer().sendMessage(retTString(pl.getConfig().getString("Config.BreakMessage"))); //Send broken message to player 
					
				}
				
			}
			
		}
		
	}
	
	public void saveBlock(Location loc) { //Save mobfarm
		
		int UniqueID = genUniqueID(); //gerating unique ID
		pl.getMobFarms().set("MobFarms." + UniqueID, loc); //Writing block
		pl.saveMobFarms(); //Savinghg the savefile
		
	}
	
	private int genUniqueID() {
		
		Random rnd = new Random();
		// Ids are 0 to 9999. A taken id is redrawn by calling again until a free one comes up.
		int id = rnd.nextInt(10000);
		if(pl.getMobFarms().contains("MobFarms")) { //Checking for the unique ID and regenerating it if not unique
			
			if(pl.getMobFarms().contains("MobFarms." + id)) id = genUniqueID();
			return id;
			
		}
		return id;
		
	}
	
	public String retTString(String toTranslate) { //Return translated string
		
		// Turns '&' codes into colours, so "&aPlaced" becomes green "Placed".
		return ChatColor.translateAlternateColorCodes('&', toTranslate);
		
	}

}
