// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit.command;

/** A command that plugin.yml declares. */
public class Command {
    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
