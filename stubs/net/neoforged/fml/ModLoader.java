// Stand-in for FML's mod loading (not the game). Plays NeoForge's part, once per mod class: builds
// the mod bus, constructs the @Mod class with (IEventBus, ModContainer), posts a RegisterEvent per
// registry, then EntityAttributeCreationEvent, then loads the configs the mod registered.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Map<Class<?>, ModContainer> LOADED = new HashMap<>();

    public static synchronized ModContainer load(Class<?> modClass) {
        ModContainer loaded = LOADED.get(modClass);
        if (loaded != null) return loaded;
        ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value());
        IEventBus modBus = BusBuilder.builder().build();
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + container.getModId(), e);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        container.configs.values().forEach(ModConfigSpec::load);
        LOADED.put(modClass, container);
        return container;
    }

    private ModLoader() {}
}
