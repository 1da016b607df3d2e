/*
 * Registers one creative tab for the mod, with the cursed diamond as its icon. Its contents are
 * every item registered through UBItems.ITEMS, so new items appear in it without editing this
 * class.
 */
package net.dalvevio.ultimatebosses.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UBCreativeTabUwu {

    public static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, "ultimatebosses");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ULTIMATE_BOSSES_TAB =
        TABS.register("ultimatebosses_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ultimatebosses"))
            .icon(() -> new ItemStack(UBItems.CURSED_DIAMOND.get()))
            .displayItems((parameters, output) -> {
                for (DeferredHolder<Item, ? extends Item> item : UBItems.ITEMS.getEntries()) {
                    output.accept(item.get());
                }
            })
            .build());
}
