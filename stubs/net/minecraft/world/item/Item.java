// Stand-in for Minecraft's Item (not the game): a plain item does nothing when used on a block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
        public Properties rarity(Rarity rarity) { return this; }

        public Properties fireResistant() { return this; }
    }
}
