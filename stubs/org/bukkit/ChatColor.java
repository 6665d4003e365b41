// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), LIGHT_PURPLE('d'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The colour as chat text: the section sign and the colour's code. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
