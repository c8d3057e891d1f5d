/*
 * Static wrappers that build Android graphics and window-inset objects, each passing its arguments
 * straight to the platform constructor. Render nodes are created with fixed debug names: one for a
 * haze backdrop and one for the edge-effect overscroll.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.WindowInsets;

public final class GraphicsFactory {
    /**
     * The colour is applied to drawn content through the given blend mode.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    /**
     * This overload takes packed colour longs rather than ARGB ints. When positions is non-null,
     * it must match colors in length.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, positions, tileMode);
    }

    /**
     * The string is the node's debug name and does not identify or look up the node.
     */
    public static RenderNode createBackdropRenderNode() {
        return new RenderNode("HazeBackdrop");
    }

    public static SweepGradient createSweepGradient(float centerX, float centerY, long[] colors, float[] positions) {
        // Without tileMode, the sweep goes once around the centre. A null positions array spreads
        // the colours evenly.
        return new SweepGradient(centerX, centerY, colors, positions);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // Starts a builder prefilled with every inset of the given instance, so only changed types
        // need setting.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void doNothing() {
    }

    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
