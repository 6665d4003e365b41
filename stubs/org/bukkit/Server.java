// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The server, as far as loading one plugin, dispatching its commands and using held items go. */
public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    /**
     * Reads plugin.yml from the class path, registers the commands that it declares, creates the
     * class that its main names and enables it.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared =
                (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        // Only the usage is kept. A permission that plugin.yml declares is not checked here,
        // unlike Bukkit, which refuses senders lacking it.
        declared.forEach((name, values) -> commands.put(name.toLowerCase(),
                new Command(values == null ? "" : String.valueOf(values.getOrDefault("usage", "")))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.setServer(this);
        plugin.onEnable();
        return plugin;
    }

    /** The declared command of that name, whatever its case, or null. */
    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Runs a command line such as "infItem" for the sender. When the executor returns false, the
     * sender is sent the command's usage. Returns false for an unknown command.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = getCommand(words[0]);
        if (command == null) {
            return false;
        }
        if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))
                && !command.getUsage().isEmpty()) {
            for (String line : command.getUsage().replace("<command>", words[0]).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return true;
    }

    /**
     * The player right-clicks with the held item. Unless a listener cancels the event, the use (a
     * placement, a spawn, a throw, or a meal when the player is not full) takes one item off the held
     * stack.
     */
    public PlayerInteractEvent interact(Player player, Action action) {
        PlayerInventory inventory = player.getInventory();
        PlayerInteractEvent event = new PlayerInteractEvent(player, action, inventory.getItemInMainHand());
        pluginManager.callEvent(event);
        ItemStack held = inventory.getItemInMainHand();
        // Any non-air item is used up, even a block clicked at the air, which the game does not
        // place.
        boolean canUse = held.getType() != Material.AIR && (!held.getType().isEdible() || player.getFoodLevel() < 20);
        if (!event.isCancelled() && canUse) {
            held.setAmount(held.getAmount() - 1);
            if (held.getAmount() == 0) {
                inventory.setItemInMainHand(null);
            }
        }
        return event;
    }
}
