// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

/** A plugin's main class, which the server creates from plugin.yml and then enables. */
public abstract class JavaPlugin {
    private Server server;

    /** Called by the server once, before onEnable. */
    public final void setServer(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    /** The command of that name that plugin.yml declares, or null. */
    public Command getCommand(String name) {
        return server.getCommand(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
