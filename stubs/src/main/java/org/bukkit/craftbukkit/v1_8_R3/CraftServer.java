// Stand-in for the Minecraft server (CraftBukkit 1.8.8), not the server itself.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Plays the server: loads plugins through their plugin.yml, turns typed lines into players'
 * actions and prints, as "who: what", each line the server shows and each cancelled event.
 */
public class CraftServer {

    private final List<String> log = new ArrayList<>();
    private final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<Integer, Entity> entities = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Plugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = message -> show("console", message);
    private int lastEntityId;

    public CraftServer() {
        Bukkit.setServer(this);
    }

    /** Runs in a server folder: enables each jar in plugins/, then one action per input line. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        CraftServer server = new CraftServer();
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            try {
                server.load(jar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                server.run(line);
            }
        }
        server.stop();
    }

    /**
     * Loads a plugin jar (or classes folder), gives it the commands its plugin.yml declares and
     * enables it. Its own classes are loaded before the server's, so each server has its own copy.
     */
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        Map<?, ?> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Object name : ((Map<?, ?>) declared).keySet()) {
                commands.put(name.toString(), new PluginCommand(name.toString()));
            }
        }
        Plugin plugin = (Plugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        // Only onEnable is called here; Bukkit calls onLoad for each plugin first and enables it
        // afterwards.
        plugin.onEnable();
    }

    public void stop() {
        for (Plugin plugin : plugins) {
            plugin.onDisable();
        }
        show("server", "stopped");
    }

    /** One typed action; see README.md for the forms. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("join")) {
                join(words[1], words.length > 2 && words[2].equals("op"));
            } else if (words[0].equals("quit")) {
                quit(players.get(words[1]));
            } else if (words[0].equals("spawn")) {
                world.spawnEntity(new Location(world, 0, 64, 0, 0, 0), EntityType.valueOf(words[1].toUpperCase()));
            } else if (words[0].equals("tick")) {
                scheduler.tick(Integer.parseInt(words[1]));
            } else {
                act(players.get(words[0]), words);
            }
        } catch (RuntimeException e) {
            show("server", "cannot do: " + line + " (" + e + ")");
        }
    }

    private void act(Player player, String[] words) {
        String name = player.getName();
        String action = words[1];
        if (action.startsWith("/")) {
            PluginCommand command = commands.get(action.substring(1));
            if (command == null) {
                player.sendMessage("Unknown command.");
            } else {
                // A command without an executor throws here, run prints "cannot do", and the
                // returned boolean is ignored. In Bukkit a command's executor starts out as its
                // plugin, and the plugin.yml usage is sent when onCommand returns false.
                command.getExecutor().onCommand(player, command, action.substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else if (action.equals("move")) {
            player.setLocation(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
            show(name, "at " + player.getLocation());
        } else if (action.equals("place")) {
            call(new BlockPlaceEvent(player), name);
        } else if (action.equals("break")) {
            call(new BlockBreakEvent(player), name);
        } else if (action.equals("drop")) {
            call(new PlayerDropItemEvent(player), name);
        } else if (action.equals("pickup")) {
            call(new PlayerPickupItemEvent(player), name);
        } else if (action.equals("rightclick")) {
            Entity target = entity(words[2]);
            if (!call(new PlayerInteractEntityEvent(player, target), name).isCancelled() && target instanceof Villager) {
                show(name, "trades with " + target);
            }
        } else if (action.equals("hit")) {
            Entity target = entity(words[2]);
            if (!call(new EntityDamageByEntityEvent(player, target), name).isCancelled()) {
                show(target.toString(), "hurt by " + name);
            }
        } else if (action.equals("click")) {
            click(player, Integer.parseInt(words[2]));
        } else if (action.equals("inventory")) {
            show(name, player.getInventory().toString());
        } else if (action.equals("kill")) {
            die(players.get(words[2]), player);
        } else if (action.equals("die")) {
            die(player, null);
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
    }

    private Entity entity(String id) {
        Entity entity = entities.get(Integer.valueOf(id));
        if (entity == null) {
            throw new IllegalArgumentException("no entity " + id);
        }
        return entity;
    }

    private void join(String name, boolean op) {
        CraftPlayer player = new CraftPlayer(name, op, new Location(world, 0, 64, 0, 0, 0));
        players.put(name, player);
        add(player);
        PlayerJoinEvent event = call(new PlayerJoinEvent(player, name + " joined the game"), name);
        broadcast(event.getJoinMessage());
    }

    private void quit(Player player) {
        PlayerQuitEvent event = call(new PlayerQuitEvent(player, player.getName() + " left the game"), player.getName());
        players.remove(player.getName());
        remove(player);
        broadcast(event.getQuitMessage());
    }

    private void click(Player player, int slot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            throw new IllegalStateException(player.getName() + " has no inventory open");
        }
        InventoryClickEvent event = call(new InventoryClickEvent(player, open, slot), player.getName());
        ItemStack item = event.getCurrentItem();
        if (!event.isCancelled() && item != null) {
            open.setItem(slot, null);
            show(player.getName(), "takes " + item);
        }
    }

    private void die(Player victim, Player killer) {
        victim.setKiller(killer);
        String message = killer == null ? victim.getName() + " died" : victim.getName() + " was slain by " + killer.getName();
        PlayerDeathEvent event = call(new PlayerDeathEvent(victim, message), victim.getName());
        victim.setKiller(null);
        // With keepInventory off the inventory is only cleared, whereas Bukkit drops the event's
        // drop list into the world.
        if (!event.getKeepInventory()) {
            victim.getInventory().clear();
        }
        broadcast(event.getDeathMessage());
    }

    /** A chat line for everyone online and the console; null sends nothing. */
    private void broadcast(String message) {
        if (message != null) {
            for (Player player : players.values()) {
                player.sendMessage(message);
            }
            console.sendMessage(message);
        }
    }

    /** Calls the event's handlers; prints it when they cancelled it. */
    public <E extends Event> E call(E event, String who) {
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            show(who, event.getClass().getSimpleName() + " cancelled");
        }
        return event;
    }

    public void add(Entity entity) {
        entities.put(entity.getEntityId(), entity);
        show("world", entity + " (id " + entity.getEntityId() + ") spawns at " + entity.getLocation());
    }

    public void remove(Entity entity) {
        entities.remove(entity.getEntityId());
        show("world", entity + " is gone");
    }

    public int nextEntityId() {
        return ++lastEntityId;
    }

    /** Prints one line of what the server shows, and keeps it for getLog. */
    public void show(String who, String text) {
        String line = who + ": " + text;
        log.add(line);
        System.out.println(line);
    }

    public List<String> getLog() {
        return log;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public Collection<Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    /**
     * Only an exact, case-sensitive name matches here, whereas Bukkit's server falls back to a
     * case-insensitive name prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Only the single world named exactly "world" is found here, whereas Bukkit looks up any
     * loaded world by its lower-cased name.
     */
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
