// Stand-in for NeoForge's EntityRenderersEvent (not the game): mod bus events of the client's
// entity renderers.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {

    /** Keeps each type's renderer provider. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new ConcurrentHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                EntityRendererProvider<T> provider) {
            PROVIDERS.put(entityType, provider);
        }

        /** The provider registered for the type, or null. */
        public static EntityRendererProvider<?> getProvider(EntityType<?> entityType) { return PROVIDERS.get(entityType); }
    }
}
