/*
 * Checks the effects the mod grants for held or worn gear. Netherite gear gives speed and haste,
 * and stone gear gives slowness and health boost. Amplifiers and on/off switches come from
 * UBConfig. Tiered items qualify by their tier, other items by their registry id, and block items
 * do not qualify at all. Each case builds a fresh level and player through equippedWith and ticks
 * once, so effects must be present after a single level tick.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.dalvevio.ultimatebosses.config.UBConfig;

class EquipmentBonusTest extends ModTestBase {

    /** A player with the stack in the given hand, or worn when hand is null, after one tick. */
    private static ServerPlayer equippedWith(Item item, InteractionHand hand) {
        ServerLevel level = overworld();
        ServerPlayer player = player(level, 0, 64, 0);
        // Index 2 of the armor list is the chest slot in the vanilla feet-to-head order.
        if (hand == null) player.getInventory().armor.set(2, new ItemStack(item));
        else player.setItemInHand(hand, new ItemStack(item));
        // The asserts read effects straight after this one tick, so the bonus has to be applied on
        // the level tick, not only when the item is equipped.
        level.tick();
        return player;
    }

    @Test
    void netheriteGivesSpeedAndHasteAndStoneSlownessAndHealthBoost() {
        // Non-default amplifiers, so the asserts below show the values are read from config.
        UBConfig.NETHERITE_HASTE_AMPLIFIER.set(2);
        UBConfig.STONE_HEALTH_BOOST_AMPLIFIER.set(1);
        ServerPlayer netherite = equippedWith(Items.NETHERITE_CHESTPLATE, null);
        // Speed stays at amplifier 0 because only the haste amplifier was changed.
        assertEquals(0, netherite.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        assertEquals(2, netherite.getEffect(MobEffects.DIG_SPEED).getAmplifier());
        assertFalse(netherite.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));

        // Off-hand use is checked here, so holding the item in either hand must count.
        ServerPlayer stone = equippedWith(Items.STONE_SWORD, InteractionHand.OFF_HAND);
        assertEquals(0, stone.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
        assertEquals(1, stone.getEffect(MobEffects.HEALTH_BOOST).getAmplifier());
        // Each material gives only its own effects: netherite gives no slowness and stone gives no
        // speed.
        assertFalse(stone.hasEffect(MobEffects.MOVEMENT_SPEED));
    }

    @Test
    void eachBonusCanBeSwitchedOff() {
        UBConfig.NETHERITE_BONUS_ENABLED.set(false);
        UBConfig.STONE_PENALTY_ENABLED.set(false);
        // With both switches off, items that would otherwise qualify give no effect.
        assertFalse(equippedWith(Items.NETHERITE_SWORD, InteractionHand.MAIN_HAND).hasEffect(MobEffects.MOVEMENT_SPEED));
        assertFalse(equippedWith(Items.STONE_SWORD, InteractionHand.MAIN_HAND).hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
    }

    @Test
    void tieredItemsAreJudgedByTierBlocksNeverAndOthersByTheirIdPrefix() {
        // This item is never registered and so has no id; only its Tiers.NETHERITE tier can mark
        // it as netherite.
        Item unregisteredNetheriteTool = new TieredItem(Tiers.NETHERITE, new Item.Properties());
        assertTrue(equippedWith(unregisteredNetheriteTool, InteractionHand.MAIN_HAND).hasEffect(MobEffects.MOVEMENT_SPEED));
        // The ingot is not a tiered item, so it qualifies by its id alone.
        assertTrue(equippedWith(Items.NETHERITE_INGOT, InteractionHand.MAIN_HAND).hasEffect(MobEffects.MOVEMENT_SPEED));
        // Block items are refused even though their ids start with netherite or stone.
        assertFalse(equippedWith(Items.NETHERITE_BLOCK, InteractionHand.MAIN_HAND).hasEffect(MobEffects.MOVEMENT_SPEED));
        assertFalse(equippedWith(Items.STONE_BRICKS, InteractionHand.MAIN_HAND).hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
    }
}
