/*
 * Drives the mob farm plugin through the stub server: enabling builds the farm item and, unless
 * config.yml turns crafting off, its recipe; a farm placed from that item is saved to
 * mobFarms.yml, and its scheduled task damages nearby mobs but not players until the block is
 * broken. Each enable builds a new Server, which becomes the static instance the tests read
 * recipes, tasks and worlds from.
 */
package main;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AutoMobFarmTest {
	
	/**
	 * Each test gets a fresh folder under target, so config.yml and mobFarms.yml start absent.
	 */
	@Rule public TemporaryFolder plugins = new TemporaryFolder(new File("target"));
	
	private AutoMobFarmMain enable() throws Exception {
		return (AutoMobFarmMain)new Server(plugins.getRoot()).loadPlugin();
	}
	
	@Test
	public void enablingMakesTheFarmItemAndItsRecipeUnlessTurnedOff() throws Exception {
		AutoMobFarmMain pl = enable();
		assertEquals("\u00a76Mob Farm", pl.mobFarm.getItemMeta().displayName);
		assertEquals(List.of("\u00a77Hurts mobs nearby"), pl.mobFarm.getItemMeta().lore);
		assertArrayEquals(new String[] {" S ", "SIS", "III"}, Server.instance.recipes.get(0).shape);
		Path config = new File(pl.getDataFolder(), "config.yml").toPath();
		// The re-enable reads this edited file, because saveResource keeps an existing config.yml.
		Files.writeString(config, Files.readString(config).replace("isCraftable: true", "isCraftable: false"));
		enable();
		assertEquals(List.of(), Server.instance.recipes);
	}
	
	@Test
	public void aFarmHurtsMobsBesideItUntilItIsBroken() throws Exception {
		AutoMobFarmMain pl = enable();
		Server server = Server.instance;
		World world = server.getWorld("world");
		Location spot = new Location(world, 0, 64, 0);
		Player player = new Player(new Location(world, -1, 64, 0));
		LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, new Location(world, 1, 64, 0));
		Path farms = new File(pl.getDataFolder(), "mobFarms.yml").toPath();
		spot.getBlock().setType(Material.IRON_BARS);
		server.callEvent(new BlockPlaceEvent(spot.getBlock(), player, false));
		player.mainHand = pl.mobFarm;
		// Neither plain bars nor a cancelled placement made with the farm item registers a farm,
		// so no message arrives until the next placement.
		server.callEvent(new BlockPlaceEvent(spot.getBlock(), player, true));
		assertEquals(List.of(), player.messages);
		server.callEvent(new BlockPlaceEvent(spot.getBlock(), player, false));
		assertTrue(Files.readString(farms).contains("y: 64.0"));
		assertEquals(List.of("\u00a7aMob farm placed"), player.messages);
		server.tasks.get(0).run();
		// The zombie one block away loses 5 of its 20 health, while the player at the same
		// distance keeps all 20.
		assertEquals(15, zombie.health, 0);
		assertEquals(20, player.health, 0);
		world.chunksLoaded = false;
		server.tasks.get(0).run();
		world.chunksLoaded = true;
		spot.getBlock().setType(Material.AIR);
		server.tasks.get(0).run();
		// Neither the run with chunks unloaded nor the run after the block turned to air hurt the
		// zombie.
		assertEquals(15, zombie.health, 0);
		spot.getBlock().setType(Material.IRON_BARS);
		server.callEvent(new BlockBreakEvent(spot.getBlock(), player, true));
		BlockBreakEvent broken = new BlockBreakEvent(spot.getBlock(), player, false);
		server.callEvent(broken);
		assertFalse(broken.dropItems);
		assertEquals(List.of(pl.mobFarm), world.drops);
		assertEquals("\u00a7cMob farm broken", player.messages.get(1));
		assertFalse(Files.readString(farms).contains("y: 64.0"));
	}
	
}
