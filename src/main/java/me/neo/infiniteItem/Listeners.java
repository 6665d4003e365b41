/*
 * Stops items marked by the infItem command from being used up when a player right-clicks with
 * them. Four handlers share the same interact event, and each one checks the main-hand item on its
 * own. Placed blocks and spawn eggs get their stack topped up through RegainItems.regainItems.
 * Splash and lingering potions get the held stack added back through RegainItems.regainPots. Food
 * is eaten by cancelling the event and adding a fixed food and saturation gain for each material.
 * The handlers share no state, so no handler depends on another having run first.
 */
package me.neo.infiniteItem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SpawnEggMeta;

/**
 * Registered by Main as a single instance; every handler takes the same PlayerInteractEvent and
 * filters it by action and held item.
 */
public class Listeners implements Listener {

    /**
     * Handles right clicks on a block while holding a placeable item that has the unbreakable
     * flag, which the command sets together with the Infinite lore.
     */
    @EventHandler 
    public void onInteractPlace(PlayerInteractEvent event) {
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // The null check must come first: an empty hand has no meta, and calling isUnbreakable
            // on null would throw.
            if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta() != null
                    && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().isUnbreakable() == true) {
                // isBlock is true only for materials that can be placed, so tools, food and other
                // marked items stop here.
                if (event.getPlayer().getInventory().getItemInMainHand().getType().isBlock()) {
                    ItemStack item = event.getPlayer().getInventory().getItemInMainHand();
                    // The stack passed on has an amount of 1, so the addItem call in regainItems
                    // adds a single item.
                    item.setAmount(1);
                    // regainItems then sets the main-hand amount to 2, so the hand stays stocked
                    // while the placement uses one.
                    RegainItems.regainItems(event.getPlayer(), item);
                }
            }
        }
    }
    /**
     * Uses the same action and unbreakable gate as the block handler, but accepts only items whose
     * meta is spawn egg meta.
     */
    @EventHandler 
    public void onSpawnEggPlace(PlayerInteractEvent event) {
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta() != null
                    && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().isUnbreakable() == true) {
                if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta() instanceof SpawnEggMeta) {
                    ItemStack item = event.getPlayer().getInventory().getItemInMainHand();
                    // Unlike the block handler, the amount is not reset to 1 here, so addItem
                    // receives the held stack at whatever amount it has.
                    RegainItems.regainItems(event.getPlayer(), item);
                }
            }
        }
    }

    /**
     * Feeds the player from a marked food item without consuming it. Unlike the other handlers,
     * this one recognises the item by its Infinite lore line rather than by the unbreakable flag.
     */
    @EventHandler 
    public void onEat(PlayerInteractEvent event) {
        // Only the main hand's event is handled, so a click counts once. The "full" message below
        // is sent on right clicks only.
        if (event.getHand() == EquipmentSlot.HAND && event.getPlayer().getInventory().getItemInMainHand().getType().isEdible()) {
            // Both values must be under 20. If either one reaches 20, nothing is eaten and a right
            // click gets the message in the else branch.
            if (event.getPlayer().getFoodLevel() < 20 && event.getPlayer().getSaturation() < 20) {
                if (event.getPlayer().getInventory().getItemInMainHand() != null) {
                    Player player = event.getPlayer();
                    ItemStack item = player.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // getMaterial gives the type of the item in the event; only main-hand events
                    // reach this point, so it is the held item's type.
                    Material material = event.getMaterial();
                    // Left clicks with food fall through with no effect and no message, because
                    // the else branch below belongs to the hunger test, not to this one.
                    if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {
                        // Items with no lore return null here, and calling contains on null would
                        // throw.
                        if (meta.getLore() != null) {
                            // The match must be exact against the whole coloured line the command
                            // writes, so a lore line with extra text or another colour does not
                            // count.
                            if (meta.getLore().contains(ChatColor.LIGHT_PURPLE + "Infinite")) {
                                // Cancelling denies the normal use of the held item, so it is not
                                // eaten or used up; the food gain is applied by hand in the switch
                                // below.
                                event.setCancelled(true);
                                // The sums are capped after the switch: food at 20 and
                                // saturation at the new food level.
                                int foodLevel = player.getFoodLevel();
                                float saturationLevel = player.getSaturation();
                                // Each case adds fixed food points and saturation to the values
                                // read before the click. GLOW_BERRIES and PUFFERFISH add food
                                // only. An edible material with no case changes neither value,
                                // although the event has already been cancelled. For example, a
                                // cookie at food 15 and saturation 3 gives food 17 and saturation
                                // 3.4.
                                switch (material) {
                                    case COOKIE: 
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 0.4f);
                                        break;
                                    case DRIED_KELP:
                                        player.setFoodLevel(foodLevel + 1);
                                        player.setSaturation(saturationLevel + 1.0f);
                                        break;
                                    case GLOW_BERRIES:
                                        player.setFoodLevel(foodLevel + 2);
                                        break;
                                    case HONEY_BOTTLE:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 1.0f);
                                        break;
                                    case PUFFERFISH:
                                        player.setFoodLevel(foodLevel + 1);
                                        break;
                                    case COD:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 0.4f);
                                        break;
                                    case SALMON:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 0.4f);
                                        break;
                                    case ROTTEN_FLESH:
                                        player.setFoodLevel(foodLevel + 4);
                                        player.setSaturation(saturationLevel + 0.8f);
                                        break;
                                    case SPIDER_EYE:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 3.2f);
                                        break;
                                    case SWEET_BERRIES:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 0.4f);
                                        break;
                                    case TROPICAL_FISH:
                                        player.setFoodLevel(foodLevel + 1);
                                        player.setSaturation(saturationLevel + 0.2f);
                                        break;
                                    case APPLE:
                                        player.setFoodLevel(foodLevel + 4);
                                        player.setSaturation(saturationLevel + 2.4f);
                                        break;
                                    case CHORUS_FRUIT:
                                        player.setFoodLevel(foodLevel + 4);
                                        player.setSaturation(saturationLevel + 2.4f);
                                        break;
                                    case MELON_SLICE:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 1.2f);
                                        break;
                                    case POISONOUS_POTATO:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 1.2f);
                                        break;
                                    case POTATO:
                                        player.setFoodLevel(foodLevel + 1);
                                        player.setSaturation(saturationLevel + 0.6f);
                                        break;
                                    case PUMPKIN_PIE:
                                        player.setFoodLevel(foodLevel + 8);
                                        player.setSaturation(saturationLevel + 4.8f);
                                        break;
                                    case BEEF:
                                        player.setFoodLevel(foodLevel + 3);
                                        player.setSaturation(saturationLevel + 1.8f);
                                        break;
                                    case CHICKEN:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 1.2f);
                                        break;
                                    case MUTTON:
                                        player.setFoodLevel(foodLevel + 2);
                                        player.setSaturation(saturationLevel + 1.2f);
                                        break;
                                    case PORKCHOP:
                                        player.setFoodLevel(foodLevel + 3);
                                        player.setSaturation(saturationLevel + 1.8f);
                                        break;
                                    case BAKED_POTATO:
                                        player.setFoodLevel(foodLevel + 5);
                                        player.setSaturation(saturationLevel + 6f);
                                        break;
                                    case BEETROOT:
                                        player.setFoodLevel(foodLevel + 1);
                                        player.setSaturation(saturationLevel + 1.2f);
                                        break;
                                    case BEETROOT_SOUP:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 7.2f);
                                        break;
                                    case BREAD:
                                        player.setFoodLevel(foodLevel + 5);
                                        player.setSaturation(saturationLevel + 6f);
                                        break;
                                    case CARROT:
                                        player.setFoodLevel(foodLevel + 3);
                                        player.setSaturation(saturationLevel + 3.6f);
                                        break;
                                    case COOKED_CHICKEN:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 7.2f);
                                        break;
                                    case MUSHROOM_STEW:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 7.2f);
                                        break;
                                    case RABBIT_STEW:
                                        player.setFoodLevel(foodLevel + 10);
                                        player.setSaturation(saturationLevel + 12f);
                                        break;
                                    case SUSPICIOUS_STEW:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 7.2f);
                                        break;
                                    case COOKED_MUTTON:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 9.6f);
                                        break;
                                    case COOKED_BEEF:
                                        player.setFoodLevel(foodLevel + 8);
                                        player.setSaturation(saturationLevel + 12.8f);
                                        break;
                                    case COOKED_COD:
                                        player.setFoodLevel(foodLevel + 5);
                                        player.setSaturation(saturationLevel + 6f);
                                        break;
                                    case COOKED_PORKCHOP:
                                        player.setFoodLevel(foodLevel + 8);
                                        player.setSaturation(saturationLevel + 12.8f);
                                        break;
                                    case COOKED_RABBIT:
                                        player.setFoodLevel(foodLevel + 5);
                                        player.setSaturation(saturationLevel + 6f);
                                        break;
                                    case COOKED_SALMON:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 9.6f);
                                        break;
                                    case RABBIT:
                                        player.setFoodLevel(foodLevel + 3);
                                        player.setSaturation(saturationLevel + 1.8f);
                                        break;
                                    // Several cases share the same values, but each material still
                                    // needs its own label for the switch to match it.
                                    case ENCHANTED_GOLDEN_APPLE:
                                        player.setFoodLevel(foodLevel + 4);
                                        player.setSaturation(saturationLevel + 9.6f);
                                        break;
                                    case GOLDEN_APPLE:
                                        player.setFoodLevel(foodLevel + 4);
                                        player.setSaturation(saturationLevel + 9.6f);
                                        break;
                                    case GOLDEN_CARROT:
                                        player.setFoodLevel(foodLevel + 6);
                                        player.setSaturation(saturationLevel + 14.4f);
                                        break;
                                }
                                // Food is capped before saturation, so the saturation cap uses the
                                // capped food. For example, food 18 plus 8 from COOKED_BEEF gives
                                // 26, which is set back to 20.
                                player.setFoodLevel(Math.min(player.getFoodLevel(), 20));
                                // Saturation may not exceed the food level. For example, food 2
                                // and saturation 1 with GOLDEN_CARROT become food 8 and saturation
                                // 15.4, and saturation is then lowered to 8.
                                player.setSaturation(Math.min(player.getSaturation(), player.getFoodLevel()));
                            }
                        }
                    }
                }
            } else if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {
                // Reached on a right click when food or saturation is at 20 or more while an edible
                // item is held, whatever the lore.
                event.getPlayer().sendMessage(ChatColor.RED + "You feel full and saturated. Food: " + event.getPlayer().getFoodLevel() + ". Saturation: " + event.getPlayer().getSaturation());
            }
        }
    }

    /**
     * Handles thrown potions; clicks in the air count too, since a potion can be thrown without a
     * target block.
     */
    @EventHandler 
    public void onPotThrow(PlayerInteractEvent event) {
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {
            if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta() != null
                    && event.getPlayer().getInventory().getItemInMainHand().getItemMeta().isUnbreakable() == true) {
                // Matching uses the lowercased enum name: SPLASH_POTION gives "splash_potion" and
                // LINGERING_POTION gives "lingering_potion", while plain POTION matches neither,
                // so drinking is not handled here.
                if (event.getPlayer().getInventory().getItemInMainHand().getType().name().toLowerCase().contains("splash") || event.getPlayer().getInventory().getItemInMainHand().getType().name().toLowerCase().contains("lingering")) {
                    ItemStack item = event.getPlayer().getInventory().getItemInMainHand();
                    // regainPots only adds the held stack back to the inventory; unlike
                    // regainItems, it does not set the main-hand amount.
                    RegainItems.regainPots(event.getPlayer(), item);
                }
            }
        }
    }
}
