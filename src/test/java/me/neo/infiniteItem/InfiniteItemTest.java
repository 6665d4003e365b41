/*
 * Drives the plugin through the stub server as a real server would. Before each test the plugin is
 * loaded from plugin.yml and the player gets InfItem.use. Each test then dispatches the infItem
 * command or fires right-clicks and checks the held stack, the inventory, food, saturation and
 * messages. Marked items are expected to survive use, while the server uses up unmarked ones.
 */
package me.neo.infiniteItem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each feature of the plugin, used through the plugin as the server loads it from plugin.yml. */
class InfiniteItemTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh server, player
     * and registered handlers.
     */
    private final Server server = new Server();
    private final Player player = new Player();
    private JavaPlugin plugin;

    @BeforeEach
    void enablePlugin() throws Exception {
        plugin = server.loadPlugin();
        player.addPermission("InfItem.use");
    }

    /**
     * Returns the very stack put in the hand, so later assertions see changes the plugin makes to
     * it through setItemMeta.
     */
    private ItemStack hold(Material type, int amount) {
        ItemStack item = new ItemStack(type, amount);
        player.getInventory().setItemInMainHand(item);
        return item;
    }

    private void holdMarked(Material type) {
        hold(type, 1);
        server.dispatchCommand(player, "infItem");
    }

    private ItemStack held() {
        return player.getInventory().getItemInMainHand();
    }

    @Test
    void serverEnablesMainFromPluginYml() {
        assertInstanceOf(Main.class, plugin);
    }

    @Test
    void commandMarksHeldItemThenReturnsItToNormal() {
        ItemStack item = hold(Material.STONE, 16);
        server.dispatchCommand(player, "infItem");
        assertEquals(List.of(ChatColor.LIGHT_PURPLE + "Infinite"), item.getItemMeta().getLore());
        assertTrue(item.getItemMeta().isUnbreakable());
        // Marking sets the stack of 16 to a single item.
        assertEquals(1, item.getAmount());

        server.dispatchCommand(player, "infItem");
        assertNull(item.getItemMeta().getLore());
        assertFalse(item.getItemMeta().isUnbreakable());
        assertEquals(List.of(ChatColor.GREEN + "Your item is now infinite!",
                ChatColor.RED + "The item in your hand has been returned to normal!"), player.getMessages());
    }

    @Test
    void placingMarkedBlockKeepsItInHand() {
        holdMarked(Material.STONE);
        // Without the plugin, the first placement would take the only stone and empty the hand, so
        // still holding one after two placements shows that the use was stopped.
        server.interact(player, Action.RIGHT_CLICK_BLOCK);
        server.interact(player, Action.RIGHT_CLICK_BLOCK);
        assertEquals(Material.STONE, held().getType());
        assertEquals(1, held().getAmount());
    }

    @Test
    void spawningWithMarkedEggKeepsItInHand() {
        holdMarked(Material.PIG_SPAWN_EGG);
        server.interact(player, Action.RIGHT_CLICK_BLOCK);
        assertEquals(Material.PIG_SPAWN_EGG, held().getType());
        assertEquals(1, held().getAmount());
    }

    @Test
    void eatingMarkedFoodRaisesFoodAndSaturationFromTheTableAndKeepsIt() {
        holdMarked(Material.COOKED_BEEF);
        player.setFoodLevel(10);
        // A cancelled event means the server does not take the beef off the stack.
        assertTrue(server.interact(player, Action.RIGHT_CLICK_AIR).isCancelled());
        // 10 plus 8 for cooked beef gives 18, and saturation rises from the player's starting 5 by
        // 12.8.
        assertEquals(18, player.getFoodLevel());
        assertEquals(5 + 12.8f, player.getSaturation(), 0.001f);
        assertEquals(1, held().getAmount());
    }

    @Test
    void fullPlayerHoldingFoodIsToldSo() {
        hold(Material.BREAD, 1);
        server.interact(player, Action.RIGHT_CLICK_AIR);
        // Bread is not marked, but the player is at the default food 20 and saturation 5, which
        // the message reports.
        assertEquals(List.of(ChatColor.RED + "You feel full and saturated. Food: 20. Saturation: 5.0"),
                player.getMessages());
    }

    @Test
    void throwingMarkedSplashOrLingeringPotionGivesOneBack() {
        for (Material potion : List.of(Material.SPLASH_POTION, Material.LINGERING_POTION)) {
            holdMarked(potion);
            server.interact(player, Action.RIGHT_CLICK_AIR);
            // The thrown potion leaves the hand, so exactly one of its type in all slots means one
            // was given back.
            assertEquals(1, Arrays.stream(player.getInventory().getContents())
                    .filter(Objects::nonNull).filter(item -> item.getType() == potion).count(), potion.name());
        }
    }

    @Test
    void emptyHandGetsTheUsageAndStaysEmpty() {
        server.dispatchCommand(player, "infItem");
        // The server sends the usage only when the executor returns false, which is what an empty
        // hand gives.
        assertEquals(List.of("/infItem"), player.getMessages());
        assertEquals(Material.AIR, held().getType());
    }

    @Test
    void senderWithoutPermissionOrNotAPlayerChangesNothing() {
        Player stranger = new Player();
        ItemStack item = new ItemStack(Material.STONE, 16);
        stranger.getInventory().setItemInMainHand(item);
        server.dispatchCommand(stranger, "infItem");
        assertNull(item.getItemMeta().getLore());
        assertEquals(16, item.getAmount());
        assertTrue(stranger.getMessages().isEmpty());

        List<String> console = new ArrayList<>();
        // A lambda as sender stands for a sender that is not a Player.
        server.dispatchCommand(console::add, "infItem");
        assertTrue(console.isEmpty());
    }

    @Test
    void unmarkedItemsAreUsedUp() {
        // Below 20, so the bread is not refused for fullness, and staying at 10 shows unmarked
        // food adds nothing.
        player.setFoodLevel(10);
        for (Material type : List.of(Material.STONE, Material.PIG_SPAWN_EGG, Material.SPLASH_POTION, Material.BREAD)) {
            hold(type, 1);
            server.interact(player, Action.RIGHT_CLICK_BLOCK);
            assertEquals(Material.AIR, held().getType(), type.name());
            assertEquals(10, player.getFoodLevel());
        }
    }
}
