/*
 * Draws an animated circular progress arc. The Ring holds all geometry, paints and colors, and
 * both applyProgress and draw work on it. applyProgress maps an animation fraction in 0..1 to the
 * Ring's trims and rotation and to the drawable's canvas rotation, and draw turns those values
 * into a background circle, an arc and an optional arrowhead. The constructor gives the
 * ValueAnimator an update listener and a lifecycle listener, each holding this drawable and its
 * Ring. start chooses a short finishing run when an arc is visible, or a full cycle from zero
 * otherwise; stop cancels and resets everything.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class CircularProgressDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Shapes how fast the arc grows and shrinks in applyProgress.
     */
    public static final Interpolator2 END_INTERPOLATOR = new Interpolator2();
    /**
     * A palette with a single color, so the blend in updateRingColor wraps back to the same entry
     * and the color never changes.
     */
    public static final int[] COLORS = {-16777216};
    public final ValueAnimator animator;
    /**
     * Degrees applied to the whole canvas in draw; applyProgress sets it and stop resets it to 0.
     */
    public float rotation;
    public final Resources resources;
    public final Ring ring;
    /**
     * Added to the fraction before it is scaled by 216 degrees, so each counted cycle shifts the
     * canvas rotation by a further 216 degrees.
     */
    public float rotationCount;
    /**
     * Set by start when an arc was already visible, which switches applyProgress to the closing
     * path.
     */
    public boolean finishing;

    /**
     * Trims and rotation are fractions of a full turn; draw multiplies them by 360 to get degrees.
     */
    public static final class Ring {
        public final RectF arcBounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public float startTrim = 0.0f;
        public float endTrim = 0.0f;
        public float rotation = 0.0f;
        public float strokeWidth = 5.0f;
        public float arrowScale = 1.0f;
        public int[] colors;
        public int colorIndex;
        /**
         * Snapshots taken by start; applyProgress interpolates from these, not from the live
         * values.
         */
        public float startingStartTrim;
        public float startingEndTrim;
        public float startingRotation;
        public boolean showArrow;
        public Path arrow;
        /**
         * Pixels; zero or less makes draw fit the circle to the bounds instead.
         */
        public float centerRadius;
        public int arrowWidth;
        public int arrowHeight;
        public int currentColor;
        public int alpha;

        public Ring() {
            this.alpha = 255;
            this.arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setStyle(Paint.Style.STROKE);
            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);
            // Color 0 is fully transparent, so the background circle is invisible unless this
            // paint is changed.
            this.circlePaint.setColor(0);
        }

        /**
         * Precondition: colors must be set and i must be a valid index, or an
         * ArrayIndexOutOfBoundsException is thrown.
         */
        public final void setColorIndex(int i) {
            this.colorIndex = i;
            this.currentColor = this.colors[i];
        }
    }

    public CircularProgressDrawable(Context context) {
        // Throws a NullPointerException on a null context before any field is assigned.
        context.getClass();
        this.resources = context.getResources();
        Ring ring = new Ring();
        this.ring = ring;
        ring.colors = COLORS;
        ring.setColorIndex(0);
        // The width goes both into the field, which draw uses for geometry, and into the paint,
        // which strokes the arc.
        ring.strokeWidth = 2.5f;
        ring.arcPaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new ProgressUpdateListener(this, ring));
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so every cycle runs again from 0 to
        // 1.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(LINEAR_INTERPOLATOR);
        ofFloat.addListener(new ProgressAnimatorListener(this, ring));
        this.animator = ofFloat;
    }

    // During the last quarter of a cycle the color blends toward the next one in the list.
    public static void updateRingColor(float f, Ring ring) {
        // Each ARGB channel is interpolated on its own; for example f = 0.875 gives f2 = 0.5, so
        // each channel lands halfway between the current color and the next one.
        int i;
        if (f > 0.75f) {
            float f2 = (f - 0.75f) / 0.25f;
            int[] iArr = ring.colors;
            int i2 = ring.colorIndex;
            int i3 = iArr[i2];
            int i4 = iArr[(i2 + 1) % iArr.length];
            int i5 = (i3 >> 24) & 255;
            int i6 = (i3 >> 16) & 255;
            int i7 = (i3 >> 8) & 255;
            int i8 = i3 & 255;
            i = ((i5 + (int) ((((i4 >> 24) & 255) - i5) * f2)) << 24)
                    | ((i6 + (int) ((((i4 >> 16) & 255) - i6) * f2)) << 16)
                    | ((i7 + (int) ((((i4 >> 8) & 255) - i7) * f2)) << 8)
                    | (i8 + (int) (f2 * ((i4 & 255) - i8)));
        }
        else {
            i = ring.colors[ring.colorIndex];
        }
        ring.currentColor = i;
    }

    public final void applyProgress(float f, Ring ring, boolean z) {
        if (this.finishing) {
            updateRingColor(f, ring);
            // Target rotation is the next whole turn; for example startingRotation 0.5 gives
            // floor(0.625) + 1 = 1, so rotation moves from 0.5 to 1.
            float floor = (float)(Math.floor(ring.startingRotation / 0.8f) + 1.0);
            float f2 = ring.startingStartTrim;
            float f3 = ring.startingEndTrim;
            // The start slides toward the fixed end, stopping 0.01 short, so the arc closes
            // without reaching zero length.
            ring.startTrim = ((f3 - 0.01f) - f2) * f + f2;
            ring.endTrim = f3;
            float f4 = ring.startingRotation;
            ring.rotation = f4 + ((floor - f4) * f);
            return;
        }
        // A fraction of exactly 1 is skipped unless z is true, which leaves the last frame's
        // values in place.
        if (f != 1.0f || z) {
            float FunctionReferenceImpl = ring.startingRotation;
            float f6 = ring.startingStartTrim;
            InterpolatorBase interpolator = END_INTERPOLATOR;
            float f9;
            // In the first half the start stays put and the end grows to 0.01 plus 0.79 times the
            // interpolated value; in the second half the end stays at start + 0.79 and the start
            // catches up.
            if (f < 0.5f) {
                f9 = interpolator.getInterpolation(f / 0.5f) * 0.79f + 0.01f + f6;
            } else {
                f9 = f6 + 0.79f;
                f6 = f9 - ((1.0f - interpolator.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // The ring advances by 0.21 turn over each cycle, on top of the canvas rotation.
            float f7 = 0.20999998f * f + FunctionReferenceImpl;
            // For example f = 0.5 with rotationCount 2 gives 2.5 * 216 = 540 degrees.
            float f8 = (f + this.rotationCount) * 216.0f;
            ring.startTrim = f6;
            ring.endTrim = f9;
            ring.rotation = f7;
            this.rotation = f8;
        }
    }

    public final void setSizeParameters(float f, float f2, float f3, float f4) {
        Resources resources = this.resources;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float FunctionReferenceImpl = displayMetrics.density;
        // All four arguments are in dp; at density 2, setSize(0) gives radius 22, stroke 6 and a
        // 24 by 12 px arrow.
        float f6 = f2 * FunctionReferenceImpl;
        Ring ring = this.ring;
        ring.strokeWidth = f6;
        ring.arcPaint.setStrokeWidth(f6);
        ring.centerRadius = f * FunctionReferenceImpl;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (f3 * FunctionReferenceImpl);
        ring.arrowHeight = (int) (f4 * FunctionReferenceImpl);
    }

    public final void setSize(int i) {
        // Size code 0 picks the bigger set of dimensions; every other value picks the smaller one.
        if (i == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        float f2 = this.rotation;
        canvas.rotate(f2, bounds.exactCenterX(), bounds.exactCenterY());
        Ring ring = this.ring;
        Paint paint = ring.arcPaint;
        RectF rectF = ring.arcBounds;
        float f3 = ring.centerRadius;
        float f4 = (ring.strokeWidth / 2.0f) + f3;
        // With no radius the circle fits the bounds; for example 100 by 80 bounds, stroke 5 and no
        // arrow give 40 - 2.5 = 37.5.
        if (f3 <= 0.0f) {
            f4 = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max((ring.arrowWidth * ring.arrowScale) / 2.0f, ring.strokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - f4, bounds.centerY() - f4, bounds.centerX() + f4, bounds.centerY() + f4);
        float FunctionReferenceImpl = ring.startTrim;
        float f6 = ring.rotation;
        // For example startTrim 0.1, endTrim 0.4 and rotation 0.05 give a start angle of 54
        // degrees and a sweep of 108 degrees.
        float f7 = (FunctionReferenceImpl + f6) * 360.0f;
        float f8 = ((ring.endTrim + f6) * 360.0f) - f7;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        float f9 = ring.strokeWidth / 2.0f;
        // The background circle sits inside the stroke; the inset is then undone so the arc uses
        // the outer rectangle.
        rectF.inset(f9, f9);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ring.circlePaint);
        rectF.inset(-f9, -f9);
        canvas.drawArc(rectF, f7, f8, false, paint);
        Paint paint2 = ring.arrowPaint;
        if (ring.showArrow) {
            Path path = ring.arrow;
            if (path == null) {
                ring.arrow = new Path();
                ring.arrow.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            // The triangle is arrowWidth by arrowHeight scaled by arrowScale, centered on the
            // circle's right edge just below the stroke's midline.
            float f10 = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float f11 = (ring.arrowWidth * ring.arrowScale) / 2.0f;
            ring.arrow.moveTo(0.0f, 0.0f);
            ring.arrow.lineTo(ring.arrowWidth * ring.arrowScale, 0.0f);
            Path path2 = ring.arrow;
            float f12 = ring.arrowWidth;
            float f13 = ring.arrowScale;
            path2.lineTo((f12 * f13) / 2.0f, ring.arrowHeight * f13);
            ring.arrow.offset((rectF.centerX() + f10) - f11, (ring.strokeWidth / 2.0f) + rectF.centerY());
            ring.arrow.close();
            paint2.setColor(ring.currentColor);
            paint2.setAlpha(ring.alpha);
            canvas.save();
            // Rotating to start plus sweep moves the arrowhead to the end of the arc.
            canvas.rotate(f7 + f8, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ring.arrow, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the arc only partly covers the bounds.
        return -3;
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.ring.alpha = i;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.ring.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        // Cancels any run in progress before the starting values are captured from the current
        // frame.
        valueAnimator.cancel();
        Ring ring = this.ring;
        float f = ring.startTrim;
        float f2 = ring.endTrim;
        ring.startingStartTrim = f;
        ring.startingEndTrim = f2;
        ring.startingRotation = ring.rotation;
        // A visible arc first closes over 666 ms, which is half a full cycle; an empty arc resets
        // and runs the full 1332 ms cycle.
        if (f2 != f) {
            this.finishing = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
        }
        else {
            ring.setColorIndex(0);
            ring.startingStartTrim = 0.0f;
            ring.startingEndTrim = 0.0f;
            ring.startingRotation = 0.0f;
            ring.startTrim = 0.0f;
            ring.endTrim = 0.0f;
            ring.rotation = 0.0f;
            valueAnimator.setDuration(1332L);
            valueAnimator.start();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.cancel();
        this.rotation = 0.0f;
        Ring ring = this.ring;
        if (ring.showArrow) {
            ring.showArrow = false;
        }
        // Resets the color, trims and rotations to their constructor-time values so the next start
        // begins from zero.
        ring.setColorIndex(0);
        ring.startingStartTrim = 0.0f;
        ring.startingEndTrim = 0.0f;
        ring.startingRotation = 0.0f;
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotation = 0.0f;
        invalidateSelf();
    }
}
