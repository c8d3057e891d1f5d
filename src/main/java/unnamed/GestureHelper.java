/*
 * Kotlin-style constructor overloads that all end in the four-argument constructor, with the mask
 * constructor filling in defaults for the arguments its bits select. The four-argument constructor
 * fails with a NullPointerException, through getClass, when context or gestureListener is null.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GestureHelper {
    static {
        new IniClass(null);
    }

    // bits set in mask make the matching arguments take their defaults
    public GestureHelper(Context context, int touchSlop, int minDistance, GestureListener gestureListener, int mask,
            DefaultConstructorMarker marker) {
        // Bit 2 replaces touchSlop with twice the scaled touch slop from ViewConfiguration, so a
        // scaled slop of 8 gives 16; bit 4 replaces minDistance with 0; no other bit is read.
        this(context, (mask & 2) != 0 ? ViewConfiguration.get(context).getScaledTouchSlop() * 2 : touchSlop,
                (mask & 4) != 0 ? 0 : minDistance, gestureListener);
    }

    public GestureHelper(Context context, GestureListener gestureListener) {
        // Mask 6 sets bits 2 and 4, so both zeros passed here are replaced.
        this(context, 0, 0, gestureListener, 6, null);
    }

    public GestureHelper(Context context, int touchSlop, int minDistance, GestureListener gestureListener) {
        context.getClass();
        gestureListener.getClass();
        new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent motionEvent) {
                motionEvent.getClass();
                motionEvent.getX();
                motionEvent.getY();
                return true;
            }
        });
    }

    public GestureHelper(Context context, int touchSlop, GestureListener gestureListener) {
        this(context, touchSlop, 0, gestureListener, 4, null);
    }

    public static final class IniClass {
        public IniClass(DefaultConstructorMarker marker) {
        }
    }

    public interface GestureListener {
    }
}
