// Stand-in for Minecraft's TieredItem (not the game): an item made of a tool tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tiers tier;

    public TieredItem(Tiers tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tiers getTier() { return tier; }
}
