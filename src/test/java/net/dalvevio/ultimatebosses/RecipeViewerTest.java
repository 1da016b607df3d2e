/*
 * Drives UBJeiPlugin through each registration call, answering every registration interface with a
 * small anonymous class or lambda that records what it receives. It then checks the single ritual
 * category, its one recipe and the cursed diamond catalyst. Next it lays out the recipe through a
 * slot builder that logs each call, and draws the page onto a BufferedImage whose pixels are
 * sampled for altar colours and text. The drawn page is also saved under target for viewing.
 */
package net.dalvevio.ultimatebosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.dalvevio.ultimatebosses.integrations.jei.UBJeiPlugin;
import net.dalvevio.ultimatebosses.integrations.jei.category.HerobrineRitualCategory;
import net.dalvevio.ultimatebosses.integrations.jei.category.HerobrineRitualJeiInfo;
import net.dalvevio.ultimatebosses.registry.UBItems;

/** Plays JEI's part: finds the plugin, runs its registration steps, lays out and draws the page. */
class RecipeViewerTest extends ModTestBase {

    /**
     * The record components getWidth and getHeight serve as the IDrawable methods through their
     * accessors; stack keeps the item so the icon can be checked.
     */
    private record Drawable(int getWidth, int getHeight, ItemStack stack) implements IDrawable {}

    @Test
    void pluginRegistersTheRitualPageWhichPlacesTheSummonItemAndDrawsTheAltar() throws Exception {
        assertTrue(UBJeiPlugin.class.isAnnotationPresent(JeiPlugin.class));
        UBJeiPlugin plugin = new UBJeiPlugin();
        assertEquals("ultimatebosses:jei_plugin", plugin.getPluginUid().toString());

        // Blank drawables carry no stack, and item drawables are 16 by 16.
        IGuiHelper guiHelper = new IGuiHelper() {
            public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height, null); }
            public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16, stack); }
        };
        List<IRecipeCategory<?>> categories = new ArrayList<>();
        plugin.registerCategories(new IRecipeCategoryRegistration() {
            public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
            // The lambda is an IJeiHelpers whose single method returns the guiHelper above.
            public IJeiHelpers getJeiHelpers() { return () -> guiHelper; }
        });
        List<Object> recipes = new ArrayList<>();
        plugin.registerRecipes(new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                // Asserting inside the callback fails the test if recipes are added under any
                // other type.
                assertEquals(HerobrineRitualCategory.TYPE, type);
                recipes.addAll(added);
            }
        });
        List<ItemStack> catalysts = new ArrayList<>();
        // The catalyst registration is a lambda taking the stack and a varargs of recipe types.
        plugin.registerRecipeCatalysts((stack, types) -> {
            assertEquals(List.of(HerobrineRitualCategory.TYPE), List.of(types));
            catalysts.add(stack);
        });

        assertEquals(1, categories.size());
        HerobrineRitualCategory category = (HerobrineRitualCategory) categories.get(0);
        assertEquals("ultimatebosses:herobrine_ritual", category.getRecipeType().getUid().toString());
        assertEquals("Herobrine Ritual", category.getTitle().getString());
        // The 176 by 100 background matches the image height below and the 176 px limit checked at
        // the end.
        assertEquals(176, category.getBackground().getWidth());
        assertEquals(100, category.getBackground().getHeight());
        // This cast works only because guiHelper creates every drawable as a Drawable.
        assertEquals(UBItems.CURSED_DIAMOND.get(), ((Drawable) category.getIcon()).stack().getItem());
        assertEquals(1, recipes.size());
        assertEquals(UBItems.CURSED_DIAMOND.get(), catalysts.get(0).getItem());

        HerobrineRitualJeiInfo recipe = (HerobrineRitualJeiInfo) recipes.get(0);
        List<String> slots = new ArrayList<>();
        // The layout builder is a lambda on (role, x, y) that returns a slot builder logging each
        // call in order. The expected list therefore fixes both the slot positions and the call
        // order.
        category.setRecipe((role, x, y) -> new IRecipeSlotBuilder() {
            public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                slots.add(role + " " + x + "," + y + " " + stack);
                return this;
            }
            public IRecipeSlotBuilder setSlotName(String name) {
                slots.add(name);
                return this;
            }
        }, recipe, null);
        // One catalyst slot at (140,8) holding one cursed diamond, followed by the slot name
        // summon_item.
        assertEquals(List.of("CATALYST 140,8 1 ultimatebosses:cursed_diamond", "summon_item"), slots);

        // Wider than the 176 px page, to see any text that runs past it.
        BufferedImage page = new BufferedImage(256, 100, BufferedImage.TYPE_INT_ARGB);
        // Drawn at offset 0,0, so image pixels match category coordinates.
        category.draw(recipe, null, new GuiGraphics(page), 0, 0);
        ImageIO.write(page, "png", new File("target/herobrine_ritual_page.png"));
        // Colour samples at fixed spots; moving or recolouring the altar drawing means updating
        // these points and values.
        assertEquals(0xFFF3C74B, page.getRGB(14, 12), "gold corner");
        assertEquals(0xFFFF4A3D, page.getRGB(42, 20), "torch on the north face");
        assertEquals(0xFF6B2E20, page.getRGB(36, 34), "netherrack");
        assertEquals(0xFFFF8A2B, page.getRGB(42, 40), "fire");
        // The region reaches y 106 on a 100 px page; countPixels clips it, so only rows 76 to 99
        // are counted.
        assertTrue(countPixels(page, 12, 76, 176, 106, 0xFFFFFFFF) > 50, "legend");
        assertTrue(countPixels(page, 130, 28, 176, 38, 0xFFAAAAAA) > 10, "right-click label");
        // A new TYPE_INT_ARGB image starts fully transparent, so any pixel drawn from column 176
        // onward is text or art spilling past the page.
        for (int x = 176; x < page.getWidth(); x++) {
            for (int y = 0; y < page.getHeight(); y++) assertEquals(0, page.getRGB(x, y), "text past the page at " + x);
        }
    }

    private static int countPixels(BufferedImage image, int x1, int y1, int x2, int y2, int argb) {
        int count = 0;
        // Upper bounds are exclusive and clipped to the image size, so a rectangle past the edge
        // counts only pixels that exist.
        for (int x = x1; x < Math.min(x2, image.getWidth()); x++) {
            for (int y = y1; y < Math.min(y2, image.getHeight()); y++) if (image.getRGB(x, y) == argb) count++;
        }
        return count;
    }
}
