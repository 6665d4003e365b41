// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** What an item carries beyond its type and amount: lore lines and the unbreakable flag. */
public class ItemMeta implements Cloneable {
    private List<String> lore;
    private boolean unbreakable;

    /** A copy of the lore lines, or null when there are none. */
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.lore = getLore();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(lore, ((ItemMeta) other).lore)
                && unbreakable == ((ItemMeta) other).unbreakable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lore, unbreakable);
    }
}
