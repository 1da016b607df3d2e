package net.dalvevio.ultimatebosses;

import net.minecraft.world.entity.EntityType;
import net.dalvevio.ultimatebosses.client.UBBossRenderer;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Client entry point: registers a renderer for each boss type, without which the game's client
 * refuses to start.
 */
@Mod(value = "ultimatebosses", dist = Dist.CLIENT)
public class UltimateBossesClient {

    public UltimateBossesClient(IEventBus modEventBus) {
        modEventBus.addListener(UltimateBossesClient::registerRenderers);
    }

    @SuppressWarnings("unchecked")
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every type in byId() is a boss, so one renderer serves them all.
        for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : UBEntities.byId().values()) {
            event.registerEntityRenderer((EntityType<? extends AbstractUBBoss>) type.get(), UBBossRenderer::new);
        }
    }
}
