/*
 * Static helpers for drawables and outlines: layering one drawable centered over another at a size
 * that fits, applying a tint list, adding the checked state to a state set, and setting an Outline
 * from a path in a way that depends on the Android API level.
 */
package drawable.util;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public abstract class DrawableUtils {
    /**
     * Draws the second drawable centered over the first. If either is null, the other
     * is returned unchanged.
     */
    public static Drawable overlayDrawable(Drawable drawable, Drawable drawable2) {
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        int intrinsicWidth;
        int intrinsicHeight;
        // An overlay with no intrinsic size (-1) takes the base's size; one that fits keeps its
        // own; a larger one is shrunk to fit, keeping its ratio. Example: base 100×50 and overlay
        // 200×50 give ratio 4 ≥ 2, so the overlay becomes 100×25.
        if (drawable2.getIntrinsicWidth() == -1 || drawable2.getIntrinsicHeight() == -1) {
            intrinsicWidth = drawable.getIntrinsicWidth();
            intrinsicHeight = drawable.getIntrinsicHeight();
        } else if (drawable2.getIntrinsicWidth() <= drawable.getIntrinsicWidth()
                && drawable2.getIntrinsicHeight() <= drawable.getIntrinsicHeight()) {
            intrinsicWidth = drawable2.getIntrinsicWidth();
            intrinsicHeight = drawable2.getIntrinsicHeight();
        } else {
            // scale the overlay down to fit, keeping its aspect ratio
            float overlayRatio = (float) drawable2.getIntrinsicWidth() / drawable2.getIntrinsicHeight();
            if (overlayRatio >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                intrinsicWidth = drawable.getIntrinsicWidth();
                intrinsicHeight = (int) (intrinsicWidth / overlayRatio);
            } else {
                intrinsicHeight = drawable.getIntrinsicHeight();
                intrinsicWidth = (int) (overlayRatio * intrinsicHeight);
            }
        }
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    /**
     * A null drawable gives null, and a null tint list returns the drawable untouched. Otherwise
     * it is wrapped and mutated, so the tint stays off drawables that share its state; the mode is
     * applied only when non-null.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, colorStateList);
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        return drawable;
    }

    /**
     * Returns states unchanged if state_checked comes before any 0; else a copy with the first 0
     * replaced, or a copy one slot longer with it appended. Example: {a, 0} becomes {a, checked}.
     */
    public static int[] withCheckedState(int[] states) {
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            if (state == android.R.attr.state_checked) {
                return states;
            }
            if (state == 0) {
                int[] copy = states.clone();
                copy[i] = android.R.attr.state_checked;
                return copy;
            }
        }
        int[] longer = Arrays.copyOf(states, states.length + 1);
        longer[states.length] = android.R.attr.state_checked;
        return longer;
    }

    /**
     * API 30 and up set any path; API 29 tries setConvexPath and ignores an
     * IllegalArgumentException; older levels set it only for a convex path and otherwise leave the
     * outline unchanged.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException unused) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }
}
