// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit.inventory;

import org.bukkit.Material;

/** A player's 36 slots; the first is the one held in the main hand. */
public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    /** The held stack itself, or an air stack when the hand is empty. */
    public ItemStack getItemInMainHand() {
        return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
    }

    /** Puts the stack itself in the hand; null empties it. */
    public void setItemInMainHand(ItemStack item) {
        slots[0] = item;
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    /**
     * Adds the item's amount onto stacks that it is similar to and that have room, then copies what
     * is left into the first empty slots. A stack holds 64, a potion 1.
     */
    public void addItem(ItemStack item) {
        ItemStack given = new ItemStack(item);
        int max = item.getType().name().endsWith("POTION") ? 1 : 64;
        int left = given.getAmount();
        for (ItemStack slot : slots) {
            if (left > 0 && slot != null && slot.isSimilar(given) && slot.getAmount() < max) {
                int moved = Math.min(left, max - slot.getAmount());
                slot.setAmount(slot.getAmount() + moved);
                left -= moved;
            }
        }
        // What finds no room is dropped, where Bukkit's addItem returns it.
        for (int i = 0; i < slots.length && left > 0; i++) {
            if (slots[i] == null) {
                slots[i] = new ItemStack(given);
                slots[i].setAmount(Math.min(left, max));
                left -= slots[i].getAmount();
            }
        }
    }
}
