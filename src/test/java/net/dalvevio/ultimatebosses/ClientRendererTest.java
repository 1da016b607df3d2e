/*
 * Checks that each entity type in the mod's id map gets a renderer from the renderer registration.
 * It then checks that the texture that renderer names for a freshly created entity resolves to a
 * 64 by 64 image bundled on the classpath.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.dalvevio.ultimatebosses.registry.UBEntities;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

class ClientRendererTest extends ModTestBase {

    @Test
    @SuppressWarnings("unchecked")
    void eachBossTypeHasARendererWithTheShippedPlaceholderTexture() throws Exception {
        // A client-side level (second argument true), used only to create entities whose textures
        // are asked for.
        Level clientLevel = new Level(Level.OVERWORLD, true);
        // Pins the count at 18, so adding or removing a boss type forces this check to be
        // revisited.
        assertEquals(18, UBEntities.byId().size());
        for (var holder : UBEntities.byId().values()) {
            EntityType<?> type = holder.get();
            var provider = (EntityRendererProvider<Entity>) EntityRenderersEvent.RegisterRenderers.getProvider(type);
            assertNotNull(provider, type.toString());
            ResourceLocation texture = provider.create(new EntityRendererProvider.Context())
                    .getTextureLocation(type.create(clientLevel));
            // The texture's namespace and path are joined under /assets/, so the ResourceLocation
            // path must name the image file itself.
            try (InputStream in = UltimateBosses.class.getResourceAsStream(
                    "/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
                // A texture that does not exist gives a null stream, and ImageIO.read rejects null
                // with an exception rather than an assertion message.
                BufferedImage image = ImageIO.read(in);
                assertEquals(64, image.getWidth(), texture.toString());
                assertEquals(64, image.getHeight(), texture.toString());
            }
        }
    }
}
