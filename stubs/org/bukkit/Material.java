// Stand-in for the Minecraft server's API (org.bukkit), with only what this plugin and its start use.
package org.bukkit;

public enum Material {
    AIR(false, false), STONE(true, false), PIG_SPAWN_EGG(false, false), SPLASH_POTION(false, false),
    LINGERING_POTION(false, false),
    // The foods, as Listeners.onEat names them
    COOKIE, DRIED_KELP, GLOW_BERRIES, HONEY_BOTTLE, PUFFERFISH, COD, SALMON, ROTTEN_FLESH, SPIDER_EYE,
    SWEET_BERRIES, TROPICAL_FISH, APPLE, CHORUS_FRUIT, MELON_SLICE, POISONOUS_POTATO, POTATO, PUMPKIN_PIE,
    BEEF, CHICKEN, MUTTON, PORKCHOP, BAKED_POTATO, BEETROOT, BEETROOT_SOUP, BREAD, CARROT, COOKED_CHICKEN,
    MUSHROOM_STEW, RABBIT_STEW, SUSPICIOUS_STEW, COOKED_MUTTON, COOKED_BEEF, COOKED_COD, COOKED_PORKCHOP,
    COOKED_RABBIT, COOKED_SALMON, RABBIT, ENCHANTED_GOLDEN_APPLE, GOLDEN_APPLE, GOLDEN_CARROT;

    private final boolean block;
    private final boolean edible;

    /** A food: edible, not a block. */
    Material() {
        this(false, true);
    }

    Material(boolean block, boolean edible) {
        this.block = block;
        this.edible = edible;
    }

    public boolean isBlock() {
        return block;
    }

    public boolean isEdible() {
        return edible;
    }
}
