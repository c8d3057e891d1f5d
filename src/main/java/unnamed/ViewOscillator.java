/*
 * Family of oscillators that each turn a cycle value into one view property. Each subclass passes
 * f to getValue and writes the result to its own property, such as rotation, scale, translation,
 * elevation or alpha. The custom variant writes through constraint layout attributes set
 * beforehand. The progress variant uses a setter interface or reflection, and the no-op variant
 * ignores the call.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewOscillator extends CycleKeyFrameSet {
    /**
     * Called with the view to update and f, which the subclasses pass unchanged to getValue.
     */
    public abstract void apply(View view, float f);

    public static final class RotationOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setRotation(getValue(f));
        }
    }

    public static final class RotationXOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setRotationX(getValue(f));
        }
    }

    public static final class RotationYOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setRotationY(getValue(f));
        }
    }

    public static final class ScaleXOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setScaleX(getValue(f));
        }
    }

    public static final class ScaleYOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setScaleY(getValue(f));
        }
    }

    public static final class TranslationXOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setTranslationX(getValue(f));
        }
    }

    public static final class TranslationYOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setTranslationY(getValue(f));
        }
    }

    public static final class TranslationZOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setTranslationZ(getValue(f));
        }
    }

    public static final class ElevationOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setElevation(getValue(f));
        }
    }

    public static final class AlphaOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
            view.setAlpha(getValue(f));
        }
    }

    public static final class CustomOscillator extends ViewOscillator {
        /**
         * apply passes whatever was last stored here; the field is null until setCustomAttributes
         * runs.
         */
        public androidx.constraintlayout.widget.a attributes;
        /**
         * One-slot buffer reused by every apply call, so the helper always gets an array instead
         * of a bare float.
         */
        public final float[] values = new float[1];

        @Override
        public final void setCustomAttributes(androidx.constraintlayout.widget.a attributes) {
            this.attributes = attributes;
        }

        @Override
        public final void apply(View view, float f) {
            float[] values = this.values;
            values[0] = getValue(f);
            ConstraintSetHelper.setInterpolatedValue(this.attributes, view, values);
        }
    }

    public static final class ProgressOscillator extends ViewOscillator {
        /**
         * Set once some view lacks a public setProgress(float); after that, the reflective path is
         * skipped for every view this oscillator handles.
         */
        public boolean reflectionFailed;

        @Override
        public final void apply(View view, float f) {
            // Views implementing ProgressSettable get a direct call; other views go to reflection.
            if (view instanceof ProgressSettable) {
                ((ProgressSettable) view).setProgress(getValue(f));
            } else if (!this.reflectionFailed) {
                Method method = null;
                try {
                    // Looks up the method on the view's runtime class on each call; the Method is
                    // not cached.
                    method = view.getClass().getMethod("setProgress", Float.TYPE);
                } catch (NoSuchMethodException ignored) {
                    this.reflectionFailed = true;
                }
                if (method != null) {
                    try {
                        // Access and invocation errors are logged and not rethrown.
                        method.invoke(view, getValue(f));
                    } catch (IllegalAccessException e) {
                        Log.e("ViewOscillator", "unable to setProgress", e);
                    } catch (InvocationTargetException e) {
                        Log.e("ViewOscillator", "unable to setProgress", e);
                    }
                }
            }
        }
    }

    /**
     * apply does nothing, so any f leaves the view unchanged.
     */
    public static class NoOpOscillator extends ViewOscillator {
        @Override
        public final void apply(View view, float f) {
        }
    }
}
