/*
 * An EdgeEffect that records the size of one dp in pixels when it is created. It resets distance
 * to zero on every pull, release and absorb before handing the event to the platform.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {

    /**
     * This class only ever writes 0 here.
     */
    public float distance;
    public final float oneDpInPx;

    public OverscrollEdgeEffect(Context context) {
        super(context);

        DensitySpec density = ContextDensity.of(context);
        ColorDefaults2.Companion companion = ColorDefaults2.COMPANION;

        // Equals the display density; for example, a density of 2.75 gives 2.75 px per dp.
        this.oneDpInPx = density.density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        this.distance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f) {
        this.distance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.distance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.distance = 0.0f;
        super.onRelease();
    }
}
