/*
 * Checks what loading the mod registers: 19 items and 18 entity types under the ultimatebosses
 * namespace, a creative tab under its own id, config defaults and entity attributes. It also
 * checks that the tab lists every registered item in registration order, with the cursed diamond
 * as icon and the title Ultimate Bosses.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.registry.UBCreativeTabUwu;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.dalvevio.ultimatebosses.registry.UBItems;

class LoadingTest extends ModTestBase {

    @Test
    void loadingRegistersItemsTypesTabAttributesAndConfig() {
        // Items are counted by the namespace of their registry key, entity types by the prefix of
        // their string form.
        assertEquals(19, BuiltInRegistries.ITEM.values().stream()
                .filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("ultimatebosses")).count());
        assertEquals(18, BuiltInRegistries.ENTITY_TYPE.values().stream()
                .filter(type -> type.toString().startsWith("ultimatebosses:")).count());
        assertEquals(UBCreativeTabUwu.ULTIMATE_BOSSES_TAB.get(),
                BuiltInRegistries.CREATIVE_MODE_TAB.get(UBCreativeTabUwu.ULTIMATE_BOSSES_TAB.getId()));
        // 120.0 is the default for CHILL_HEALTH; it holds regardless of test order because the
        // base class reloads defaults after each test.
        assertEquals(120.0, UBConfig.CHILL_HEALTH.get());
        // The attribute event ran: a boss can be made, with its attributes.
        assertEquals(120.0F, UBEntities.CHILL.get().create(overworld()).getMaxHealth());
    }

    @Test
    void creativeTabListsEveryItemWithTheCursedDiamondIcon() {
        CreativeModeTab tab = UBCreativeTabUwu.ULTIMATE_BOSSES_TAB.get();
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // Whole lists are compared, so the tab must show exactly the UBItems entries in their
        // registration order, with no duplicates or extras.
        assertEquals(UBItems.ITEMS.getEntries().stream().map(holder -> (Item) holder.get()).toList(), shown);
        assertEquals(19, shown.size());
        assertEquals(UBItems.CURSED_DIAMOND.get(), tab.getIconItem().getItem());
        assertEquals("Ultimate Bosses", tab.getDisplayName().getString());
    }
}
