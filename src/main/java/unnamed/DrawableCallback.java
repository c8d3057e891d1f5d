/*
 * Forwards a drawable's invalidation and scheduling requests to its DrawablePainter and a shared
 * handler. Invalidation bumps the painter's invalidationCount and refreshes its intrinsicSize
 * state, while scheduling posts and removes runnables on DrawablePainterKt.HANDLER.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallback implements Drawable.Callback {
        public final DrawablePainter painter;

        public DrawableCallback(DrawablePainter paramDrawablePainter) {
          this.painter = paramDrawablePainter;
        }

        @Override
        public final void invalidateDrawable(Drawable d) {
            // getClass only makes a null drawable throw NullPointerException; the new size is read
            // from painter.drawable, not from d.
            d.getClass();
            MutableState mutableState = painter.invalidationCount;
            int intValue = ((Number) ((MutableStateImpl) mutableState).getValue()).intValue();

            ((MutableStateImpl) mutableState).setValue(intValue + 1);
            MutableState mutableState2 = painter.intrinsicSize;

            // Size is recomputed on every invalidation, so a drawable whose intrinsic size changes
            // is picked up by readers of getIntrinsicSize.
            Size size = new Size(DrawablePainterKt.intrinsicSizeOf(painter.drawable));
            ((MutableStateImpl) mutableState2).setValue(size);
        }

       @Override
        public final void scheduleDrawable(Drawable d, Runnable what, long when) {
            d.getClass();
            what.getClass();

           Handler c = (Handler) DrawablePainterKt.HANDLER.getValue();
            // when is an uptimeMillis-based time, the base Handler.postAtTime expects.
            c.postAtTime(what, when);
        }

        @Override
        public final void unscheduleDrawable(Drawable d, Runnable what) {
            d.getClass();
            what.getClass();
            Handler c = (Handler) DrawablePainterKt.HANDLER.getValue();
            // removeCallbacks drops every pending post of this runnable on the handler, whichever
            // drawable scheduled it.
            c.removeCallbacks(what);
        }
    }
