/*
 * Plugin entry point: on enable, it binds the infItem command to its executor and registers the
 * interact listeners.
 */
package me.neo.infiniteItem;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        getCommand("infItem").setExecutor(new infiniteItemCommand());
        getServer().getPluginManager().registerEvents(new Listeners(), this);
    }

    @Override
    public void onDisable() {

    }
}
