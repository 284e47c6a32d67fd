/*
 * Robolectric tests of DrawableUtils. They cover placing an overlay centred over a base drawable
 * and shrunk to fit it with its aspect ratio kept, passing a tint list through, adding the checked
 * state to a state array, and filling an outline from a path.
 */
package drawable.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableUtilsTest {

    /**
     * GradientDrawable.setSize gives the drawable a fixed intrinsic width and height, so the
     * overlay code has known dimensions to fit.
     */
    private static Drawable sized(int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(width, height);
        return drawable;
    }

    @Test
    public void overlaySizesTheTopLayer() {
        Drawable base = sized(100, 100);
        // A null overlay returns the base itself, not a layer drawable wrapping it.
        assertSame(base, DrawableUtils.overlayDrawable(base, null));

        // A 40x20 overlay already fits inside 100x100, so it keeps its size. Gravity 17 is
        // Gravity.CENTER (CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16).
        LayerDrawable small = (LayerDrawable) DrawableUtils.overlayDrawable(base, sized(40, 20));
        assertEquals(40, small.getLayerWidth(1));
        assertEquals(20, small.getLayerHeight(1));
        assertEquals(17, small.getLayerGravity(1));

        // 200x100 is scaled by 100/200 to 100x50, and 100x400 by 100/400 to 25x100. The larger
        // side shrinks to the base and the ratio is kept.
        LayerDrawable wide = (LayerDrawable) DrawableUtils.overlayDrawable(base, sized(200, 100));
        assertEquals(100, wide.getLayerWidth(1));
        assertEquals(50, wide.getLayerHeight(1));

        LayerDrawable tall = (LayerDrawable) DrawableUtils.overlayDrawable(base, sized(100, 400));
        assertEquals(25, tall.getLayerWidth(1));
        assertEquals(100, tall.getLayerHeight(1));

        // A ColorDrawable reports an intrinsic size of -1, so the overlay falls back to the base's
        // width of 100.
        LayerDrawable unsized = (LayerDrawable) DrawableUtils.overlayDrawable(base, new ColorDrawable(Color.RED));
        assertEquals(100, unsized.getLayerWidth(1));
    }

    @Test
    public void tintAppliesTheColorList() {
        // The anonymous subclass can only capture effectively final locals, so a one-slot array
        // carries the tint list out.
        final ColorStateList[] applied = new ColorStateList[1];
        Drawable drawable = new ColorDrawable(Color.WHITE) {
            @Override
            public void setTintList(ColorStateList tint) {
                applied[0] = tint;
            }
        };
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        DrawableUtils.tintDrawable(drawable, red, PorterDuff.Mode.SRC_IN);
        assertSame(red, applied[0]);
    }

    @Test
    public void checkedStateIsAddedOnce() {
        int checked = android.R.attr.state_checked;
        int[] has = {1, checked};
        // An array that already holds state_checked comes back as the same instance.
        assertSame(has, DrawableUtils.withCheckedState(has));
        int[] free = {1, 0};
        // {1, 0} becomes a new array with the zero slot replaced, {1, checked}, and the input is
        // left unchanged. An array with no zero slot, {1}, is extended to {1, checked}.
        assertArrayEquals(new int[]{1, checked}, DrawableUtils.withCheckedState(free));
        assertArrayEquals(new int[]{1, 0}, free);
        assertArrayEquals(new int[]{1, checked}, DrawableUtils.withCheckedState(new int[]{1}));
    }

    @Test
    public void outlineTakesThePath() {
        Outline outline = new Outline();
        Path path = new Path();
        path.addRect(0f, 0f, 10f, 10f, Path.Direction.CW);
        DrawableUtils.setOutlinePath(outline, path);
        // A 10x10 rectangular path gives a non-empty outline.
        assertFalse(outline.isEmpty());
    }
}
