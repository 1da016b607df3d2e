/*
 * Gives server-side players short status effects based on the tier of what they wear or hold:
 * netherite grants speed and haste, and stone brings slowness along with extra health. Each tick,
 * onPlayerTick scans armor and both hands through the two has...Equipped methods, which rely on
 * the tier-or-name tests below. It then re-adds 40-tick effects whose strength comes from config.
 * Because the effects are refreshed rather than tracked, they lapse on their own about two seconds
 * after the item is removed or the option is turned off.
 */
package net.dalvevio.ultimatebosses.event;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class EquipmentBonusHandler {

    // How many ticks of each effect to apply
    private static final int REFRESH_DURATION = 40; // 2 seconds

    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Effects are granted only on the server side, so the client's tick stops here.
        if (player.level().isClientSide) return;

        boolean hasNetherite = hasNetheriteEquipped(player);
        boolean hasStone     = hasStoneEquipped(player);

        // --- NETHERITE BONUS ---
        if (hasNetherite && UBConfig.NETHERITE_BONUS_ENABLED.get()) {
            // The flags after the amplifier are ambient, visible and showIcon, so the effect
            // spawns no particles but keeps its HUD icon.
            player.addEffect(new MobEffectInstance(
                    MobEffects.MOVEMENT_SPEED, REFRESH_DURATION,
                    UBConfig.NETHERITE_SPEED_AMPLIFIER.get(),
                    true, false, true
            ));
            player.addEffect(new MobEffectInstance(
                    MobEffects.DIG_SPEED, REFRESH_DURATION,
                    UBConfig.NETHERITE_HASTE_AMPLIFIER.get(),
                    true, false, true
            ));
        }

        // --- STONE PENALTY ---
        if (hasStone && UBConfig.STONE_PENALTY_ENABLED.get()) {
            // This check is independent of the netherite block, so netherite armor worn with a
            // stone tool yields speed, haste, slowness and health boost together.
            player.addEffect(new MobEffectInstance(
                    MobEffects.MOVEMENT_SLOWDOWN, REFRESH_DURATION,
                    UBConfig.STONE_SLOWNESS_AMPLIFIER.get(),
                    true, false, true
            ));
            player.addEffect(new MobEffectInstance(
                    MobEffects.HEALTH_BOOST, REFRESH_DURATION,
                    UBConfig.STONE_HEALTH_BOOST_AMPLIFIER.get(),
                    true, false, true
            ));
        }
    }

    private boolean hasNetheriteEquipped(Player player) {
        // armor holds the worn slots, and one matching piece is enough; the hands are checked only
        // when no armor piece matches.
        for (ItemStack stack : player.getInventory().armor) {
            if (isNetherite(stack)) return true;
        }
        ItemStack main = player.getMainHandItem();
        ItemStack off  = player.getOffhandItem();
        return isNetherite(main) || isNetherite(off);
    }

    private boolean hasStoneEquipped(Player player) {
        for (ItemStack stack : player.getInventory().armor) {
            if (isStone(stack)) return true;
        }
        ItemStack main = player.getMainHandItem();
        ItemStack off  = player.getOffhandItem();
        return isStone(main) || isStone(off);
    }

    private boolean isNetherite(ItemStack stack) {
        if (stack.isEmpty()) return false;
        // Tiered items are judged by tier alone, and block items never count. Other items, such as
        // armor, fall back to the registry path prefix, and the namespace is ignored.
        if (stack.getItem() instanceof TieredItem tiered) {
            return tiered.getTier() == Tiers.NETHERITE;
        }
        String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        return !(stack.getItem() instanceof BlockItem) && id.startsWith("netherite_");
    }

    private boolean isStone(ItemStack stack) {
        if (stack.isEmpty()) return false;
        // Same rules as isNetherite, but with the stone tier and the "stone_" prefix; a block item
        // whose id starts with "stone_" is still rejected.
        if (stack.getItem() instanceof TieredItem tiered) {
            return tiered.getTier() == Tiers.STONE;
        }
        String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        return !(stack.getItem() instanceof BlockItem) && id.startsWith("stone_");
    }
}
