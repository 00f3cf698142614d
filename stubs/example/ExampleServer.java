/** The start: plays the Minecraft server's part for the plugin. */
package example;

import java.io.File;
import main.AutoMobFarmMain;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		AutoMobFarmMain plugin = (AutoMobFarmMain)server.loadPlugin();
		World world = server.getWorld("world");
		Location spot = new Location(world, 0, 64, 0);
		Player player = new Player(new Location(world, -1, 64, 0));
		LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, new Location(world, 1, 64, 0));
		player.mainHand = plugin.mobFarm;
		spot.getBlock().setType(Material.IRON_BARS);
		server.callEvent(new BlockPlaceEvent(spot.getBlock(), player, false));
		for(int second = 0; second < 3; second++) {
			server.tasks.forEach(Runnable::run);
			Thread.sleep(1000);
		}
		server.callEvent(new BlockBreakEvent(spot.getBlock(), player, false));
		System.out.println("zombie " + zombie.health + ", player " + player.health + ", messages " + player.messages + ", drops " + world.drops.size());
	}
}
