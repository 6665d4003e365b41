// Starts the plugin: does the server's part, with the stand-in server in stubs/, to load the plugin and use it.

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * main
 */
public class ServerExample {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        // loadPlugin reads plugin.yml, creates the class named as main, hands it this server and
        // enables it, so commands and listeners are registered before any step runs.
        System.out.println("Enabled " + server.loadPlugin().getClass().getName() + " from plugin.yml");
        Player player = new Player();
        // Without this permission the command leaves the held item as it is, as the test shows for
        // a player lacking it.
        player.addPermission("InfItem.use");
        // Below 20, so the stub server does not refuse the first meal as it does for a full
        // player.
        player.setFoodLevel(14);

        step(server, player, new ItemStack(Material.STONE, 16), "/infItem on 16 stone", "infItem");
        // A null item keeps the stack already in hand, so this click uses the stone that the
        // previous command marked.
        step(server, player, null, "right-click a block with the infinite stone", Action.RIGHT_CLICK_BLOCK);
        step(server, player, new ItemStack(Material.PIG_SPAWN_EGG, 1), "/infItem on a spawn egg", "infItem");
        step(server, player, null, "right-click a block with the infinite spawn egg", Action.RIGHT_CLICK_BLOCK);
        step(server, player, new ItemStack(Material.SPLASH_POTION, 1), "/infItem on a splash potion", "infItem");
        step(server, player, null, "throw the infinite splash potion", Action.RIGHT_CLICK_AIR);
        step(server, player, new ItemStack(Material.COOKED_BEEF, 1), "/infItem on cooked beef", "infItem");
        step(server, player, null, "eat the infinite cooked beef", Action.RIGHT_CLICK_AIR);
        step(server, player, null, "eat it again, now full", Action.RIGHT_CLICK_AIR);
        // The beef is still in hand, and a second command on a marked item removes its lore and
        // unbreakable flag.
        step(server, player, null, "/infItem again: back to normal", "infItem");
    }

    /** Puts the item, if any, in the player's hand, then runs the command or the click. */
    private static void step(Server server, Player player, ItemStack item, String what, Object use) {
        if (item != null) {
            player.getInventory().setItemInMainHand(item);
        }
        // The message count before the action lets the last line print only what this step added.
        int seen = player.getMessages().size();
        // Any use that is not an Action is cast to a command line, so another type would throw
        // ClassCastException.
        if (use instanceof Action) {
            server.interact(player, (Action) use);
        } else {
            server.dispatchCommand(player, (String) use);
        }
        // Read after the action: when a use empties the hand, this gives a zero-amount air stack
        // instead of null.
        ItemStack held = player.getInventory().getItemInMainHand();
        System.out.println("> " + what);
        // getItemMeta is null for air, and this check keeps the lore lookup from failing.
        System.out.println("  holds " + held.getAmount() + " " + held.getType()
                + (held.getItemMeta() == null ? "" : ", lore " + held.getItemMeta().getLore()
                        + ", unbreakable " + held.getItemMeta().isUnbreakable()));
        // getContents is a copy of all 36 slots, so empty ones are filtered out, and stacks given
        // back outside the hand also show here.
        System.out.println("  inventory " + Arrays.stream(player.getInventory().getContents())
                .filter(Objects::nonNull).map(s -> s.getAmount() + " " + s.getType()).toList());
        System.out.println("  food " + player.getFoodLevel() + ", saturation " + player.getSaturation());
        player.getMessages().subList(seen, player.getMessages().size()).forEach(m -> System.out.println("  message: " + m));
    }
}
