package net.dalvevio.ultimatebosses.world;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Permite convertir endermites en shulkers usando un shulker shell
 * (botón derecho sobre un endermite con el item en mano → se consume el shell
 * y el endermite se convierte en shulker in-place).
 */
public class ShulkerRenewalHandler {

    @SubscribeEvent
    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getTarget() instanceof Endermite endermite)) return;

        var heldStack = event.getEntity().getItemInHand(event.getHand());
        if (!heldStack.is(Items.SHULKER_SHELL)) return;

        // Binds the ServerLevel needed by create. The client-side check above makes this hold.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        // Convertir el endermite en shulker in-place (no matarlo: se lo "renueva").
        var newShulker = EntityType.SHULKER.create(level);
        if (newShulker == null) return;
        // Only the position carries over. Rotation, name and health are not copied.
        newShulker.setPos(endermite.getX(), endermite.getY(), endermite.getZ());
        // The shulker is added before the endermite is removed. A failed create returns earlier
        // and leaves both the endermite and the shell untouched.
        level.addFreshEntity(newShulker);
        endermite.discard();

        // Consumir el shell (salvo en creativo).
        if (!event.getEntity().getAbilities().instabuild) {
            heldStack.shrink(1);
        }
    }
}
