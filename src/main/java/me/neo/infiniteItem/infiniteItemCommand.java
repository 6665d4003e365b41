/*
 * Toggles the held item between marked and normal for a player with the InfItem.use permission. An
 * item with no lore gets the light purple Infinite line and the unbreakable flag, which the
 * listeners check. An item with any lore has its lore and the flag cleared.
 */
package me.neo.infiniteItem;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class infiniteItemCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.hasPermission("InfItem.use")) {
                ItemStack heldItem = player.getInventory().getItemInMainHand();
                ItemMeta meta = heldItem.getItemMeta();
                // An empty hand has no item meta
                if (meta == null) {
                    return false;
                }
                List<String> lore = meta.getLore();
                // Any existing lore counts as marked, so an item with unrelated lore is cleared
                // rather than marked.
                if (lore == null) {
                    meta.setLore(Arrays.asList(ChatColor.LIGHT_PURPLE + "Infinite"));
                    meta.setUnbreakable(true);
                    heldItem.setItemMeta(meta);
                    heldItem.setAmount(1);
                    player.sendMessage(ChatColor.GREEN + "Your item is now infinite!");
                } else {
                    player.sendMessage(ChatColor.RED + "The item in your hand has been returned to normal!");
                    meta.setLore(null);
                    if (meta.isUnbreakable() == true) {
                        meta.setUnbreakable(false);
                    }
                    heldItem.setItemMeta(meta);
                }
            }
        } 
        // Non-players and players without the permission also get true, so only an empty hand
        // returns false.
        return true;
    }


}
