// Stand-in for Minecraft's EntityType (not the game): a factory with a size; the vanilla types the
// mod and its tests create, with plain default attributes for the living ones.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = vanilla("lightning_bolt", LightningBolt::new, null);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", null, null);
    public static final EntityType<EvokerFangs> EVOKER_FANGS = vanilla("evoker_fangs", null, null);
    public static final EntityType<Arrow> ARROW = vanilla("arrow", Arrow::new, null);
    public static final EntityType<Player> PLAYER = vanilla("player", null, Player.createAttributes());
    public static final EntityType<Illusioner> ILLUSIONER = vanilla("illusioner", Illusioner::new, Monster.createMonsterAttributes());
    public static final EntityType<Shulker> SHULKER = vanilla("shulker", Shulker::new, Mob.createMobAttributes());
    public static final EntityType<Endermite> ENDERMITE = vanilla("endermite", Endermite::new, Monster.createMonsterAttributes());
    public static final EntityType<Villager> VILLAGER = vanilla("villager", Villager::new, Mob.createMobAttributes());
    public static final EntityType<Wolf> WOLF = vanilla("wolf", Wolf::new, Mob.createMobAttributes());
    public static final EntityType<Bat> BAT = vanilla("bat", Bat::new, Mob.createMobAttributes());

    private final String id;
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    private EntityType(String id, EntityFactory<T> factory, float width, float height) {
        this.id = id;
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String path, EntityFactory<T> factory,
                                                            AttributeSupplier.Builder attributes) {
        // Every vanilla type is 0.6 by 1.8 here; the game sizes each, with items at 0.25 by 0.25.
        EntityType<T> type = new EntityType<>("minecraft:" + path, factory, 0.6F, 1.8F);
        if (attributes != null) DefaultAttributes.put(type, attributes.build());
        return type;
    }

    /**
     * A null factory, as items, evoker fangs and players have here, throws; the game builds items
     * and fangs and answers null for players.
     */
    public T create(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    @Override
    public String toString() { return id; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static final class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            // The category is dropped; the game keeps it on the type.
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Has no effect here; the game makes the type immune to fire.
         */
        public Builder<T> fireImmune() { return this; }

        public EntityType<T> build(String id) { return new EntityType<>(id, factory, width, height); }
    }
}
