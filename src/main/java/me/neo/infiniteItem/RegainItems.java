/*
 * Gives a used marked item back to the player: regainItems adds the item and then sets the
 * main-hand amount to 2, and regainPots only adds the item.
 */
package me.neo.infiniteItem;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class RegainItems {

    public static void regainItems(Player player, ItemStack item) {

        BukkitRunnable runnable = new BukkitRunnable() {
            @Override
            public void run() {
                player.getInventory().addItem(item);
                player.getInventory().getItemInMainHand().setAmount(2);
            }
        };
        // run() is called directly rather than scheduled, so the body runs at once inside the
        // calling event handler.
        runnable.run();
    }

    public static void regainPots(Player player, ItemStack item) {
        BukkitRunnable runnable = new BukkitRunnable() {
            @Override 
            public void run() {
                player.getInventory().addItem(item);
            }
        };
        runnable.run();
    }
}
