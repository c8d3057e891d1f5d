/*
 * Creates platform Magnifier instances and wraps them so that later updates can move and zoom
 * them. create either uses the view's default magnifier or configures a builder from the
 * density-converted size, corner radius and elevation, skipping each value left unspecified. The
 * wrapper's update then unpacks two packed float pairs into show calls.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;
import kotlin.math.MathKt;

public final class MagnifierFactory implements MagnifierPlatform {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    public static final class MagnifierWrapper extends MagnifierCompat.Base {
        @Override
        public final void update(long sourceCenter, long magnifierCenter, float zoom) {
            // A NaN zoom keeps the current zoom.
            if (!Float.isNaN(zoom)) {
                this.magnifier.setZoom(zoom);
            }
            Magnifier magnifier = this.magnifier;
            // a packed pair of NaN halves marks an unspecified magnifier center
            if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
                // Each long packs two floats: the high 32 bits hold x and the low 32 bits hold y,
                // read back with intBitsToFloat.
                magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)),
                        Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)),
                        Float.intBitsToFloat((int) (magnifierCenter >> 32)),
                        Float.intBitsToFloat((int) (magnifierCenter & 0xffffffffL)));
                return;
            }
            // Without a magnifier center only the source point is passed, so the platform's
            // default placement applies.
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)),
                    Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
        }

        public MagnifierWrapper(Magnifier magnifier) {
            super(magnifier);
        }
    }

    @Override
    public final MagnifierHandle create(View view, boolean z, long j, float f, float f2, boolean z2, Density density, float f3) {
        if (z) {
            // With z set, every other argument is ignored and the view's default magnifier
            // settings apply.
            return new MagnifierWrapper(new Magnifier(view));
        }
        long size = density.toSize(j);
        float cornerRadius = density.toPx(f);
        float elevation = density.toPx(f2);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // a packed pair of NaN halves marks an unspecified size
        if (size != 9205357640488583168L) {
            // Width and height are rounded to whole pixels; for example, 120.6 by 48.4 becomes 121
            // by 48.
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat((int) (size >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        }
        // NaN marks an unspecified value, here and in the checks below, and the builder's default
        // is then kept.
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation);
        }
        if (!Float.isNaN(f3)) {
            builder.setInitialZoom(f3);
        }
        // Clipping is set from z2 in every case.
        builder.setClippingEnabled(z2);
        return new MagnifierWrapper(builder.build());
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
