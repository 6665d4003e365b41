// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit.inventory;

/** The hand an interaction is made with. */
public enum EquipmentSlot {
    HAND
}
