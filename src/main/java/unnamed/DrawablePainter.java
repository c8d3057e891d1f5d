/*
 * Draws an Android Drawable into a DrawScope and keeps two observable states, an invalidation
 * counter and the intrinsic size, that DrawableCallback writes when the drawable invalidates
 * itself. onOpen attaches the lazily built callback, makes the drawable visible and starts it if
 * it is Animatable; onClose and onError undo those steps. Until onOpen runs, the drawable has no
 * callback from this painter, so its invalidations do not reach the states.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * A {@link Painter} which draws an Android {@link Drawable} and supports draw invalidation through the
 * {@link Drawable.Callback} attached to this drawable. It also supports {@link Animatable} drawables.
 */
public final class DrawablePainter extends Painter implements LifecycleListener {
        public final Drawable drawable;
        public final MutableState invalidationCount;
        public final MutableState intrinsicSize;
        /**
         * Built on the first getValue, which happens in onOpen, so no callback object exists until
         * the painter is opened.
         */
        public final Lazy callback;

        public DrawablePainter(Drawable drawable2) {
            drawable2.getClass();
            drawable = drawable2;
            invalidationCount = androidx.compose.runtime.d.h(0);
            long l = DrawablePainterKt.intrinsicSizeOf(drawable2);
            intrinsicSize = androidx.compose.runtime.d.h(new Size(l));

            callback = LazyKt.lazy(new SwitchProvider(this, 10));
            int intWidth = drawable2.getIntrinsicWidth();
            int intHeight = drawable2.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1 here and keep their current bounds;
            // the others start with bounds matching that size.
            if (intWidth >= 0 && intHeight >= 0) {
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            }
        }

        @Override
        public final boolean applyAlpha(float paramFloat) {

           // Maps 0..1 to 0..255 by rounding and clamping: 0.5 gives 127.5, rounded to 128; 1.2
           // gives 306, clamped to 255; negative input gives 0.
           int alpha = RangesKt.coerceIn(MathKt.roundToInt(paramFloat * 255.0F), 0, 255);

            drawable.setAlpha(alpha);
            return true;
        }

        @Override
        public final boolean applyColorFilter(ComposeColorFilter paramColorFilter) {
            // A null filter clears any color filter on the drawable.
            ColorFilter colorFilter = paramColorFilter == null ? null : paramColorFilter.nativeColorFilter;
            drawable.setColorFilter(colorFilter);

            return true;
        }

        @Override
        public final void applyLayoutDirection(LayoutDirection paramLayoutDirection) {
            paramLayoutDirection.getClass();
            int o;
            // Ordinal 0 maps to 0 and ordinal 1 to 1 for setLayoutDirection; any other ordinal
            // throws NoWhenBranchMatchedException.
            switch (paramLayoutDirection.ordinal()) {
                case 0:
                    o = 0;
                    break;
                case 1:
                    o = 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            drawable.setLayoutDirection(o);
        }

        @Override
        public final void onOpen() {
            Drawable.Callback x = (Drawable.Callback) callback.getValue();
            drawable.setCallback(x);
            drawable.setVisible(true, true);
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }

        }

        @Override
        public final void onClose() {
            // Closing and failing share one path: stop an Animatable drawable, hide it and detach
            // the callback, so later invalidations no longer reach this painter.
            this.onError();
        }

        @Override
        public final void onError() {
            Drawable drawable = this.drawable;
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }

            drawable.setVisible(false, false);
            drawable.setCallback((Drawable.Callback) null);
        }

        @Override
        public final long getIntrinsicSize() {
            // Reading through the state lets callers observe size changes written by
            // DrawableCallback.
            return ((Size) ((MutableStateImpl) intrinsicSize).getValue()).packedValue;
        }

        @Override
        public final void draw(DrawScope drawScope) {
            drawScope.getClass();
            DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
            // Reading the counter makes drawing observe invalidations of the drawable
            ((Number) ((MutableStateImpl) invalidationCount).getValue()).intValue();
            try {
                canvas.save();
                int intCanvas = Build.VERSION.SDK_INT;
                Drawable drawable2 = this.drawable;
                // Bounds follow the draw size except for AnimatedImageDrawable on API 28 to 30,
                // which keeps its bounds and is drawn on a canvas scaled by draw size over
                // intrinsic size.
                if (intCanvas < 28 || !(drawable2 instanceof AnimatedImageDrawable) || intCanvas >= 31) {
                    int left = 0;
                    int top = 0;
                    int right = MathKt.roundToInt(Size.width(drawScope.getSize()));
                    int bottom = MathKt.roundToInt(Size.height(drawScope.getSize()));

                    drawable2.setBounds(left, top, right, bottom);
                } else {

                    // Example: a 200 by 100 draw area with a 100 by 50 intrinsic size gives a
                    // scale of 2 on both axes.
                    float width = Size.width(drawScope.getSize()) / Size.width(getIntrinsicSize());
                    float height = Size.height(drawScope.getSize()) / Size.height(getIntrinsicSize());
                    canvas.scale(width, height);
                }

                Canvas canvas2 = CanvasHolder.sharedCanvas;
                // The canvas must be an AndroidCanvas, otherwise this cast throws
                // ClassCastException.
                Canvas nativeCanvas = ((AndroidCanvas) canvas).internalCanvas;
                drawable2.draw(nativeCanvas);
            } finally {
                // restore runs even if drawing throws, undoing the save and any scale so later
                // drawing on the same canvas is unaffected.
                canvas.restore();
            }
        }
    }
