/*
 * Builds the mod at load time. The constructor hands three deferred registers and the UBEntities
 * class to the mod bus, registers the common config spec, and puts one instance of each of seven
 * game handlers on the NeoForge bus.
 */
package net.dalvevio.ultimatebosses;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.event.BloodMoonHandler;
import net.dalvevio.ultimatebosses.event.EquipmentBonusHandler;
import net.dalvevio.ultimatebosses.registry.UBCreativeTabUwu;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.dalvevio.ultimatebosses.registry.UBItems;
import net.dalvevio.ultimatebosses.world.CultIglooSpawnHandler;
import net.dalvevio.ultimatebosses.world.HerobrineAltarDetector;
import net.dalvevio.ultimatebosses.world.IllusionerNaturalSpawnHandler;
import net.dalvevio.ultimatebosses.world.InfectedMobsHandler;
import net.dalvevio.ultimatebosses.world.ShulkerRenewalHandler;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Entry point: registers the items, bosses, tab, attributes and config on the mod bus, and the
 * game handlers on the NeoForge bus.
 */
@Mod("ultimatebosses")
public class UltimateBosses {

    public static final Logger LOGGER = LoggerFactory.getLogger(UltimateBosses.class);

    public UltimateBosses(IEventBus modEventBus, ModContainer modContainer) {
        UBItems.ITEMS.register(modEventBus);
        UBEntities.ENTITY_TYPES.register(modEventBus);
        UBCreativeTabUwu.TABS.register(modEventBus);
        // Registering the class itself, not an instance, subscribes its static event methods to
        // the mod bus.
        modEventBus.register(UBEntities.class);

        // A COMMON config, so the same UBConfig values are loaded on both client and server.
        modContainer.registerConfig(ModConfig.Type.COMMON, UBConfig.SPEC);

        // Each handler is registered as an instance, so its non-static event methods are the ones
        // subscribed.
        NeoForge.EVENT_BUS.register(new BloodMoonHandler());
        NeoForge.EVENT_BUS.register(new EquipmentBonusHandler());
        NeoForge.EVENT_BUS.register(new CultIglooSpawnHandler());
        NeoForge.EVENT_BUS.register(new HerobrineAltarDetector());
        NeoForge.EVENT_BUS.register(new IllusionerNaturalSpawnHandler());
        NeoForge.EVENT_BUS.register(new InfectedMobsHandler());
        NeoForge.EVENT_BUS.register(new ShulkerRenewalHandler());
    }
}
