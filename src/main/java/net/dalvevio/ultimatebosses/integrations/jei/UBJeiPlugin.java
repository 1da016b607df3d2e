package net.dalvevio.ultimatebosses.integrations.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.dalvevio.ultimatebosses.config.UBConfig;
import net.dalvevio.ultimatebosses.integrations.jei.category.HerobrineRitualCategory;
import net.dalvevio.ultimatebosses.integrations.jei.category.HerobrineRitualJeiInfo;

/**
 * JEI plugin for Ultimate Bosses.
 *
 * Registers the "Herobrine Ritual" category and adds a recipe entry showing
 * the ritual structure and the summon item configured in {@link UBConfig}.
 */
@JeiPlugin
public class UBJeiPlugin implements IModPlugin {

    /**
     * JEI identifies this plugin by this UID.
     */
    private static final ResourceLocation PLUGIN_UID =
            ResourceLocation.fromNamespaceAndPath("ultimatebosses", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each registration step resolves the summon item again, so each reads the config as it is
        // at that moment.
        registration.addRecipeCategories(new HerobrineRitualCategory(
                registration.getJeiHelpers().getGuiHelper(),
                resolveSummonItem()
        ));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        HerobrineRitualJeiInfo info = new HerobrineRitualJeiInfo(resolveSummonItem());
        // One info object, so the category shows a single recipe.
        registration.addRecipes(HerobrineRitualCategory.TYPE, List.of(info));
    }

    /**
     * Registers the summon item as a recipe catalyst so it appears
     * in JEI's "used in" panel for the Herobrine Ritual category.
     */
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(resolveSummonItem(), HerobrineRitualCategory.TYPE);
    }

    /**
     * Any exception from reading the config or parsing the ID gives an empty stack. A well-formed
     * but unregistered ID resolves to the registry default, air, which is also empty.
     */
    private static ItemStack resolveSummonItem() {
        try {
            String summonItemId = UBConfig.HEROBRINE_SUMMON_ITEM.get();
            ResourceLocation id = ResourceLocation.parse(summonItemId);
            Item item = BuiltInRegistries.ITEM.get(id);
            return new ItemStack(item);
        } catch (Exception ignored) {}
        return ItemStack.EMPTY;
    }
}
