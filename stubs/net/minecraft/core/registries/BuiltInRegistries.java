// Stand-in for Minecraft's BuiltInRegistries (not the game): the registries the mod registers into.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);
    /** The registries a loader fires a RegisterEvent for, in this order. */
    public static final List<Registry<?>> REGISTRIES = List.of(ENTITY_TYPE, ITEM, CREATIVE_MODE_TAB);

    static {
        Items.bootstrap(); // the vanilla items are in ITEM before anyone looks one up
    }

    private BuiltInRegistries() {}
}
