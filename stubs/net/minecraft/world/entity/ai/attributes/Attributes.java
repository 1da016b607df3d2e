// Stand-in for Minecraft's Attributes (not the game): the attributes the mod reads and boosts.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = attribute("max_health");
    public static final Holder<Attribute> ATTACK_DAMAGE = attribute("attack_damage");
    public static final Holder<Attribute> ATTACK_KNOCKBACK = attribute("attack_knockback");
    public static final Holder<Attribute> MOVEMENT_SPEED = attribute("movement_speed");
    public static final Holder<Attribute> FOLLOW_RANGE = attribute("follow_range");
    public static final Holder<Attribute> ARMOR = attribute("armor");

    /**
     * These attributes have no default value or range and are not registered, unlike the game's.
     */
    private static Holder<Attribute> attribute(String name) { return Holder.direct(new Attribute(name)); }

    private Attributes() {}
}
