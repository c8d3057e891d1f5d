/*
 * Builds a crossfade transition for an image request result. The transition is a jm2 drawable that
 * fades from the target's current drawable to the result's image, and it is handed to the target's
 * onSuccess or onError. CrossfadeFactory decides, result by result, whether to build one or to
 * return a cz6 instead. Both classes default the duration to 200 and fadeIn to false through their
 * mask-taking constructors.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrossfadeRequest implements g8b {
    public final int durationMillis;
    public final boolean fadeIn;
    public final zy4 request;
    public final z8b target;

    public CrossfadeRequest(z8b target, zy4 request, int durationMillis, boolean fadeIn) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.fadeIn = fadeIn;
        // durationMillis must be positive. Intrinsics.throwIllegalArgument throws, so the throw
        // null after it is never reached.
        if (durationMillis > 0) {
            return;
        }
        Intrinsics.throwIllegalArgument("durationMillis must be > 0.");
        throw null;
    }

    @Override
    public final void a() {
        z8b target = this.target;
        Drawable startDrawable = target.getDrawable();
        zy4 request = this.request;
        xw4 image = request.u();
        // endDrawable stays null when the request has no image; otherwise the image is converted
        // using the target view's resources.
        Drawable endDrawable = image != null ? l05.a(image, target.getView().getResources()) : null;
        xf9 scale = request.b().v;
        boolean isSuccess = request instanceof mka;
        // Fading of the start drawable is turned off only for an mka result whose g flag is true.
        boolean fadeStart = !isSuccess || !((mka) request).g;
        boolean fadeIn = this.fadeIn;
        jm2 crossfade = new jm2(startDrawable, endDrawable, scale, this.durationMillis, fadeStart, fadeIn);
        if (isSuccess) {
            target.onSuccess(l05.b(crossfade));
        } else {
            // Any result that is neither mka nor lm3 throws NoWhenBranchMatchedException.
            if (request instanceof lm3) {
                target.onError(l05.b(crossfade));
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public CrossfadeRequest(z8b target, zy4 request, int durationMillis) {
        this(target, request, durationMillis, false, 8, null);
    }

    public CrossfadeRequest(z8b target, zy4 request) {
        // Mask 12 sets bits 4 and 8, so the 0 passed here is replaced by 200 before the positivity
        // check runs.
        this(target, request, 0, false, 12, null);
    }

    // Default-argument bridge: bits set in mask select the default values.
    public CrossfadeRequest(z8b target, zy4 request, int durationMillis, boolean fadeIn, int mask, DefaultConstructorMarker marker) {
        this(target, request, (mask & 4) != 0 ? 200 : durationMillis, (mask & 8) != 0 ? false : fadeIn);
    }

    public static final class CrossfadeFactory implements g8b.a {
        public final int durationMillis;
        public final boolean fadeIn;

        public CrossfadeFactory(int durationMillis, boolean fadeIn) {
            this.durationMillis = durationMillis;
            this.fadeIn = fadeIn;
            if (durationMillis > 0) {
                return;
            }
            Intrinsics.throwIllegalArgument("durationMillis must be > 0.");
            throw null;
        }

        @Override
        public final g8b a(z8b target, zy4 result) {
            boolean isSuccess = result instanceof mka;
            cz6.a noneFactory = g8b.a.a_4;
            // Only successful results that did not come from the memory cache are crossfaded.
            if (!isSuccess) {
                noneFactory.getClass();
                return new cz6(target, result);
            }
            if (((mka) result).c == aq2.MEMORY_CACHE) {
                noneFactory.getClass();
                return new cz6(target, result);
            }
            return new CrossfadeRequest(target, result, this.durationMillis, this.fadeIn);
        }

        public CrossfadeFactory(int durationMillis) {
            // Mask 2 keeps the given duration and forces fadeIn to false.
            this(durationMillis, false, 2, null);
        }

        public CrossfadeFactory() {
            // Mask 3 sets bits 1 and 2, which gives a duration of 200 and no fadeIn.
            this(0, false, 3, null);
        }

        public CrossfadeFactory(int durationMillis, boolean fadeIn, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 200 : durationMillis, (mask & 2) != 0 ? false : fadeIn);
        }
    }
}
