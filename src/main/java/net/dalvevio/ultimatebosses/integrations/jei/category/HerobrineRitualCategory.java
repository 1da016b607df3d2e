package net.dalvevio.ultimatebosses.integrations.jei.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * JEI category that visually describes the Herobrine ritual.
 *
 * The ritual structure is drawn as coloured rectangles with legend text;
 * the summon item is shown in a single catalyst slot.
 */
public class HerobrineRitualCategory implements IRecipeCategory<HerobrineRitualJeiInfo> {

    public static final String MODID = "ultimatebosses";

    /**
     * The ID is ultimatebosses:herobrine_ritual. The plugin registers both the recipe and the
     * catalyst against this constant.
     */
    public static final RecipeType<HerobrineRitualJeiInfo> TYPE =
            RecipeType.create(MODID, "herobrine_ritual",
                    HerobrineRitualJeiInfo.class);

    // ── Layout ────────────────────────────────────────────────────────────────
    private static final int WIDTH  = 176;
    /**
     * Legend rows start at y 76, 86 and 96 inside this 100-pixel height.
     */
    private static final int HEIGHT = 100;

    /**
     * The 3×3 grid spans 3 × 20 = 60 px from the origin, covering x 12–72 and y 10–70. That leaves
     * the right side free for the slot at x 140 and the label at x 130.
     */
    private static final int CELL        = 20;
    private static final int GRID_ORIGIN_X = 12;
    private static final int GRID_ORIGIN_Y = 10;

    // ── Colours (ARGB) ────────────────────────────────────────────────────────
    private static final int COLOR_GOLD      = 0xFFF3C74B; // gold block
    private static final int COLOR_TORCH     = 0xFFFF4A3D; // torch (lit)
    private static final int COLOR_NETHERRACK = 0xFF6B2E20; // netherrack base
    private static final int COLOR_FIRE      = 0xFFFF8A2B; // fire core
    /**
     * An alpha of 0x55 draws the outline at about one-third opacity.
     */
    private static final int COLOR_GRID_LINE = 0x55_FFFFFF; // semi-transparent white

    private final IDrawable background;
    private final IDrawable icon;
    private final ItemStack fallbackSummonItem;

    public HerobrineRitualCategory(IGuiHelper guiHelper, ItemStack fallbackSummonItem) {
        this.background          = guiHelper.createBlankDrawable(WIDTH, HEIGHT);
        // The icon is built once from the constructor item, so later config changes do not alter
        // it.
        this.icon                = guiHelper.createDrawableItemStack(fallbackSummonItem);
        this.fallbackSummonItem  = fallbackSummonItem;
    }

    @Override
    public RecipeType<HerobrineRitualJeiInfo> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.ultimatebosses.category.herobrine_ritual");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    /**
     * Adds a single catalyst slot showing the summon item.
     * (The ritual inputs are structural, not item inputs, so they are shown
     * as drawings and text rather than as JEI ingredient slots.)
     */
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, HerobrineRitualJeiInfo recipe,
                          IFocusGroup focuses) {
        // An empty recipe item falls back to the constructor item. Both come from the same
        // resolver, so the slot can still end up empty.
        ItemStack summonItem = recipe.getSummonItem().isEmpty()
                ? fallbackSummonItem : recipe.getSummonItem();

        // Catalyst slot (right side)
        builder.addSlot(RecipeIngredientRole.CATALYST, 140, 8)
               .addItemStack(summonItem)
               .setSlotName("summon_item");
    }

    /**
     * Draws the visual ritual grid using filled rectangles, and labels it with
     * three-line text describing what to place.
     *
     * Grid (3×3, all cells gold, centre = netherrack + fire):
     * <pre>
     *   [G]  [T]  [G]
     *   [T]  [F]  [T]
     *   [G]  [T]  [G]
     * </pre>
     */
    @Override
    public void draw(HerobrineRitualJeiInfo recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // ── Draw 3×3 grid ──────────────────────────────────────────────────
        // Corners    → gold only (dx≠0 && dz≠0)
        // Face cells → torch (exactly one of dx,dz is 0, other is not 0)
        // Centre     → netherrack + fire
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // These map dx and dz from −1..1 to column and row indices 0..2.
                int col = dx + 1;
                int row = dz + 1;
                int x = GRID_ORIGIN_X + col * CELL;
                int y = GRID_ORIGIN_Y + row * CELL;

                boolean isCenter = (dx == 0 && dz == 0);
                // A face cell has exactly one zero offset, which gives the four edge-middle cells.
                boolean isFace   = !isCenter && (dx == 0 || dz == 0);

                // Fill cell with gold colour (ring + base)
                guiGraphics.fill(x, y, x + CELL, y + CELL, COLOR_GOLD);

                // Draw cell border
                guiGraphics.renderOutline(x, y, CELL, CELL, COLOR_GRID_LINE);

                // Face cells → draw torch on top
                if (isFace) {
                    // A pad of 5 leaves a centred 10×10 torch square in the 20 px cell. It is
                    // drawn after the gold fill so that it covers it.
                    int pad = 5;
                    guiGraphics.fill(x + pad, y + pad,
                                     x + CELL - pad, y + CELL - pad,
                                     COLOR_TORCH);
                }

                // Centre: draw netherrack base + fire
                if (isCenter) {
                    // The netherrack inset of 3 gives a 14×14 square, and the fire inset of 7
                    // gives a 6×6 square on top of it.
                    guiGraphics.fill(x + 3, y + 3, x + CELL - 3, y + CELL - 3, COLOR_NETHERRACK);
                    // Small fire flame in the middle
                    int fp = 7;
                    guiGraphics.fill(x + fp, y + fp, x + CELL - fp, y + CELL - fp, COLOR_FIRE);
                }
            }
        }

        // ── Legend text ────────────────────────────────────────────────────
        int tx = GRID_ORIGIN_X;
        // 10 + 3·20 + 6 = 76, which puts the legend 6 px below the grid, with lines 10 px apart.
        int ty = GRID_ORIGIN_Y + 3 * CELL + 6;

        guiGraphics.drawString(font, Component.translatable(
                "jei.ultimatebosses.category.herobrine_ritual.gold_ring"),
                tx, ty, 0xFFFFFF, false);
        guiGraphics.drawString(font, Component.translatable(
                "jei.ultimatebosses.category.herobrine_ritual.center"),
                tx, ty + 10, 0xFFFFFF, false);
        guiGraphics.drawString(font, Component.translatable(
                "jei.ultimatebosses.category.herobrine_ritual.torches"),
                tx, ty + 20, 0xFFFFFF, false);

        // Right-click label
        int labelX = 130;
        // At y 28 the label sits just under the catalyst slot placed at y 8.
        guiGraphics.drawString(font,
                Component.translatable("jei.ultimatebosses.category.herobrine_ritual.right_click"),
                labelX, 28, 0xAAAAAA, false);
    }
}
