// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit.inventory.meta;

/** The meta of a spawn egg. */
public class SpawnEggMeta extends ItemMeta {
}
