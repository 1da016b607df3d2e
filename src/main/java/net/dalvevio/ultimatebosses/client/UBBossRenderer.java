/*
 * Renders any boss with a humanoid model baked from the player layer and the same texture whatever
 * the boss.
 */
package net.dalvevio.ultimatebosses.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.dalvevio.ultimatebosses.entity.boss.AbstractUBBoss;

/**
 * Draws every boss as a humanoid on the player's model, with one shared placeholder texture.
 */
public class UBBossRenderer extends HumanoidMobRenderer<AbstractUBBoss, HumanoidModel<AbstractUBBoss>> {

    /**
     * Resolves to assets/ultimatebosses/textures/entity/boss.png in the loaded resource packs.
     */
    private static final ResourceLocation TEXTURE =
        ResourceLocation.fromNamespaceAndPath("ultimatebosses", "textures/entity/boss.png");

    public UBBossRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius; baking ModelLayers.PLAYER gives every boss the player's
        // proportions.
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(AbstractUBBoss boss) {
        return TEXTURE;
    }
}
