/*
 * Registers the mod's items: a plain item with epic rarity and fire resistance, and one summon
 * crystal per boss entity type in UBEntities. Each crystal receives the entity type's holder, not
 * the type itself, and resolves it only when used, so items can be constructed regardless of
 * entity registration order. Crystal ids are summon_crystal_ followed by the entity's registration
 * path. Each crystal uses the two-argument constructor, so none has a spawn customizer. Everything
 * registered on ITEMS also appears in the creative tab, because that tab lists this register's
 * entries.
 */
package net.dalvevio.ultimatebosses.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.dalvevio.ultimatebosses.item.BossSummonCrystalItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UBItems {

    /**
     * Uses the same namespace as the entity and tab registers; nothing declared here exists until
     * this register is registered with the mod event bus and registration runs.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(BuiltInRegistries.ITEM, "ultimatebosses");

    /**
     * Also used as the creative tab icon; fireResistant keeps the dropped item from burning in
     * fire or lava, and EPIC rarity changes the colour of its name.
     */
    public static final DeferredHolder<Item, Item> CURSED_DIAMOND = ITEMS.register("cursed_diamond",
        () -> new Item(new Item.Properties()
            .rarity(Rarity.EPIC)
            .fireResistant()));

    /**
     * Each holder is typed as Item rather than BossSummonCrystalItem, so code needing the crystal
     * class must cast after get(); default properties give the crystal no rarity of its own.
     */
    public static final DeferredHolder<Item, Item> CHILL_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_chill",
        () -> new BossSummonCrystalItem(UBEntities.CHILL, new Item.Properties()));

    public static final DeferredHolder<Item, Item> MIGUEL_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_miguel",
        () -> new BossSummonCrystalItem(UBEntities.MIGUEL, new Item.Properties()));

    public static final DeferredHolder<Item, Item> PIKACHU_EMPRESARIO_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_pikachu_empresario",
        () -> new BossSummonCrystalItem(UBEntities.PIKACHU_EMPRESARIO, new Item.Properties()));

    public static final DeferredHolder<Item, Item> CULT_LOVATO_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_cult_lovato",
        () -> new BossSummonCrystalItem(UBEntities.CULT_LOVATO, new Item.Properties()));

    public static final DeferredHolder<Item, Item> CULT_OWNER_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_cult_owner",
        () -> new BossSummonCrystalItem(UBEntities.CULT_OWNER, new Item.Properties()));

    public static final DeferredHolder<Item, Item> HEROBRINE_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_herobrine",
        () -> new BossSummonCrystalItem(UBEntities.HEROBRINE, new Item.Properties()));

    // Herobrine variant bosses
    public static final DeferredHolder<Item, Item> HEROBRINE_WARRIOR_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_herobrine_warrior",
        () -> new BossSummonCrystalItem(UBEntities.HEROBRINE_WARRIOR, new Item.Properties()));

    public static final DeferredHolder<Item, Item> HEROBRINE_MAGE_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_herobrine_mage",
        () -> new BossSummonCrystalItem(UBEntities.HEROBRINE_MAGE, new Item.Properties()));

    public static final DeferredHolder<Item, Item> HEROBRINE_BUILDER_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_herobrine_builder",
        () -> new BossSummonCrystalItem(UBEntities.HEROBRINE_BUILDER, new Item.Properties()));

    public static final DeferredHolder<Item, Item> HEROBRINE_SPY_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_herobrine_spy",
        () -> new BossSummonCrystalItem(UBEntities.HEROBRINE_SPY, new Item.Properties()));

    public static final DeferredHolder<Item, Item> HEROBRINE_STALKER_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_herobrine_stalker",
        () -> new BossSummonCrystalItem(UBEntities.HEROBRINE_STALKER, new Item.Properties()));

    // Community bosses
    public static final DeferredHolder<Item, Item> SRNADIEN_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_alpha",
        () -> new BossSummonCrystalItem(UBEntities.SRNADIEN, new Item.Properties()));

    public static final DeferredHolder<Item, Item> JOANFO_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_bravo",
        () -> new BossSummonCrystalItem(UBEntities.JOANFO, new Item.Properties()));

    public static final DeferredHolder<Item, Item> GOTEN_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_charlie",
        () -> new BossSummonCrystalItem(UBEntities.GOTEN, new Item.Properties()));

    public static final DeferredHolder<Item, Item> TROE_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_delta",
        () -> new BossSummonCrystalItem(UBEntities.TROE, new Item.Properties()));

    public static final DeferredHolder<Item, Item> MUSHASHI_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_echo",
        () -> new BossSummonCrystalItem(UBEntities.MUSHASHI, new Item.Properties()));

    public static final DeferredHolder<Item, Item> ARRIVEDBOG_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_foxtrot",
        () -> new BossSummonCrystalItem(UBEntities.ARRIVEDBOG, new Item.Properties()));

    /**
     * Adding a new boss needs a crystal entry here as well as its register, attribute and byId
     * entries in UBEntities.
     */
    public static final DeferredHolder<Item, Item> MATHEU_SUMMON_CRYSTAL = ITEMS.register("summon_crystal_member_golf",
        () -> new BossSummonCrystalItem(UBEntities.MATHEU, new Item.Properties()));
}
