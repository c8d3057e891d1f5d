/*
 * Draws a Lottie shape stroke. The stroke's cap and join types are mapped to Paint values and
 * passed with width, opacity, miter limit, dash pattern and offset to BaseContent. A colour
 * animation is created from the stroke, registered with the layer, and listened to by this object.
 * addValueCallback sends a stroke-colour override to that animation and builds a replaceable
 * colour-filter animation for a filter override. On each draw the paint colour is taken from the
 * current keyframe and any filter is applied before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeContent extends BaseContent {
    public final BaseLayer layer;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;
    public final String name;

    /**
     * Cap ordinal 0 maps to BUTT and 1 to ROUND; every other ordinal maps to SQUARE.
     */
    private static Paint.Cap capFor(ShapeStroke shapeStroke) {
        Paint.Cap cap;
        int ordinal = shapeStroke.capType.ordinal();
        if (ordinal == 0) {
            cap = Paint.Cap.BUTT;
        } else if (ordinal != 1) {
            cap = Paint.Cap.SQUARE;
        }
        else {
            cap = Paint.Cap.ROUND;
        }
        return cap;
    }

    /**
     * Join ordinal 0 maps to MITER, 1 to ROUND and 2 to BEVEL; any other ordinal yields null.
     */
    private static Paint.Join joinFor(ShapeStroke shapeStroke) {
        Paint.Join join;
        int ordinal2 = shapeStroke.joinType.ordinal();
        if (ordinal2 == 0) {
            join = Paint.Join.MITER;
        }
        else if (ordinal2 != 1) {
            join = ordinal2 != 2 ? null : Paint.Join.BEVEL;
        } else {
            join = Paint.Join.ROUND;
        }
        return join;
    }

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        // The cap and join come from static helpers because they must be computed before the super
        // call.
        super(lottieDrawable, baseLayer, capFor(shapeStroke), joinFor(shapeStroke), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.lineDashPattern, shapeStroke.offset);
        this.layer = baseLayer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        BaseKeyframeAnimation<Integer, Integer> animation = shapeStroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) animation;
        // This object listens for value updates, and the layer holds the animation, in the same
        // way the colour-filter animation is registered below.
        animation.addUpdateListener(this);
        baseLayer.addAnimation(animation);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(LottieValueCallback callback, Object property) {
        super.addValueCallback(callback, property);
        PointF anchorPoint = LottieProperty.TRANSFORM_ANCHOR_POINT;
        // Stroke color property key
        Integer strokeColor = 2;
        // The identity check works because autoboxed small Integers are cached, so every boxed 2
        // is the same object.
        if (property == strokeColor) {
            colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Any earlier filter animation is removed from the layer first, so only the latest
            // callback stays registered.
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            if (valueCallbackKeyframeAnimation != null) {
                this.layer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(callback);
            this.colorFilterAnimation = valueCallbackKeyframeAnimation2;
            valueCallbackKeyframeAnimation2.addUpdateListener(this);
            this.layer.addAnimation(valueCallbackKeyframeAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, PaintAlphaCallback paintAlphaCallback) {
        // A hidden stroke returns before touching the paint or calling the base draw.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        // The colour is interpolated from the current keyframe at its current progress.
        int color = colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.getCurrentKeyframe(), colorKeyframeAnimation.getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        if (valueCallbackKeyframeAnimation != null) {
            // A filter is set only after a filter callback has been added.
            paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        // The base class draws using the paint set up above.
        super.draw(canvas, matrix, alpha, paintAlphaCallback);
    }
}
