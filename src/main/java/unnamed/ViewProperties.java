/*
 * Picks a ViewUtilsBase implementation once, in the static initializer: ViewUtilsApi29 from SDK 29
 * on, ViewUtilsBase before that. TRANSLATION_ALPHA and both static helpers send every call through
 * that shared impl, so the SDK check runs only when the class loads.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewProperties {
    public static ViewUtilsBase impl;
    public static final Property<View, Float> TRANSLATION_ALPHA;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public final Float get(View view) {
                return Float.valueOf(ViewProperties.impl.getTranslationAlpha(view));
            }

            @Override
            public final void set(View view, Float f) {
                // f is unboxed, so a null Float throws NullPointerException.
                ViewProperties.impl.setTranslationAlpha(view, f.floatValue());
            }
        };
        // This property reads and writes the view's clip bounds directly, without going through
        // impl.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public final Rect get(View view) {
                return view.getClipBounds();
            }

            @Override
            public final void set(View view, Rect rect) {
                view.setClipBounds(rect);
            }
        };
    }

    public static void setBoundsCompat(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * value is handed unchanged to impl.setTransitionVisibility.
     */
    public static void setTransitionAlpha(View view, int value) {
        impl.setTransitionVisibility(view, value);
    }
}
