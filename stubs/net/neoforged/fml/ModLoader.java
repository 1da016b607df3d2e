// Stand-in for FML's mod loading (not the game). Plays NeoForge's part on a client, once per mod:
// builds the mod bus, constructs each of the mod's @Mod classes with the (IEventBus, ModContainer)
// parameters it takes, posts a RegisterEvent per registry, then EntityAttributeCreationEvent, then
// the client's RegisterRenderers, then loads the configs the mod registered.
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Map<String, ModContainer> LOADED = new HashMap<>();

    /** Loads the @Mod classes of one mod, all on one mod bus and container. */
    public static synchronized ModContainer load(Class<?>... modClasses) {
        String modId = modClasses[0].getAnnotation(Mod.class).value();
        ModContainer loaded = LOADED.get(modId);
        if (loaded != null) return loaded;
        ModContainer container = new ModContainer(modId);
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> modClass : modClasses) {
            Constructor<?> constructor = modClass.getConstructors()[0];
            Object[] arguments = Arrays.stream(constructor.getParameterTypes())
                    .map(type -> type == IEventBus.class ? modBus : container).toArray();
            try {
                constructor.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct mod " + modId, e);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        container.configs.values().forEach(ModConfigSpec::load);
        LOADED.put(modId, container);
        return container;
    }

    private ModLoader() {}
}
