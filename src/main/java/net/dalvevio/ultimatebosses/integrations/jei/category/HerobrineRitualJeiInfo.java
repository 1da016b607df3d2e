package net.dalvevio.ultimatebosses.integrations.jei.category;

import net.minecraft.world.item.ItemStack;

/**
 * Data object representing the Herobrine ritual for JEI purposes.
 * It holds the summon item to display.
 */
public class HerobrineRitualJeiInfo {

    /**
     * This may be an empty stack, in which case the category shows its fallback item.
     */
    private final ItemStack summonItem;

    public HerobrineRitualJeiInfo(ItemStack summonItem) {
        this.summonItem = summonItem;
    }

    public ItemStack getSummonItem() {
        return summonItem;
    }
}
