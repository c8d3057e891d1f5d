/*
 * Fills the combined shape of sibling paths with one animated color for a layer. The constructor
 * registers its blur, color and opacity animations with the layer and listens to each of them, so
 * any value change invalidates the drawable. setContents collects the path sources. getBounds and
 * draw each rebuild the shared path from those sources under the parent matrix. addValueCallback
 * lets callers override color, opacity, color filter or blur radius at run time.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, GradientSource {

    /**
     * Scratch path shared by getBounds and draw. Each of them resets and refills it, so its
     * contents only hold between a rebuild and its use.
     */
    public final Path path = new Path();

    public final DrawPaint paint = new DrawPaint(Paint.ANTI_ALIAS_FLAG);
    public final String name;
    public final boolean hidden;
    public final ArrayList<PathHolder> pathContents = new ArrayList<PathHolder>();
    public final BaseLayer layer;
    public final ColorKeyframeAnimation colorAnimation;
    public final IntegerKeyframeAnimation opacityAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final LottieDrawable lottieDrawable;
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Radius used on the previous draw, starting at 0. draw picks a new mask filter only when the
     * radius differs from this value.
     */
    public float lastBlurRadius;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, FillData fill) {
        this.layer = layer;
        this.name = fill.name;
        this.hidden = fill.hidden;
        this.lottieDrawable = lottieDrawable;

        // A blur effect on the layer gives this fill its own radius animation. It is registered so
        // the layer advances it along with the others.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().blurRadius.createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        // If color or opacity is missing, construction stops here. Both animations stay null and
        // the path keeps its default fill type.
        if (fill.color == null || fill.opacity == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.fillType);


        colorAnimation = (ColorKeyframeAnimation) fill.color.createSource();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = (IntegerKeyframeAnimation) fill.opacity.createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }


    @Override
    public final void onValueChanged() {
        // Called by each animation this content listens to. Invalidating makes the drawable redraw
        // with the new values.
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        // Only the contents after this one are scanned, and non-path nodes are skipped. The list
        // is appended to and never cleared, so a second call adds the same holders again.
        for (int i = 0; i < contentsAfter.size(); i++) {
            TreeNode content = contentsAfter.get(i);
            if (content instanceof PathHolder) {
                pathContents.add((PathHolder) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(
            KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        PathUtils.addMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(rect, false);
        // Pad the bounds by one pixel on each side.
        rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void addValueCallback(LottieValueCallback callback, Object property) {
        PointF point = LottieProperty.POINT;
        // Integer keys 1 and 4 select the color and opacity animations. Properties that match no
        // branch are ignored.
        if (property == Integer.valueOf(1)) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The earlier filter animation is removed from the layer before the new one is
            // registered, so the layer stops advancing the old callback.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
            colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(colorFilterAnimation);
        }  else if (property == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation, whether from the layer effect or an earlier callback,
            // takes the new callback in place. Otherwise a callback-driven animation is created
            // and registered.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((LottieValueCallback<Float>) callback);
            } else {
                blurAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintAlphaCallback alphaCallback) {
        if (hidden) {
            return;
        }
        Tracer traceStart = TraceSection.tracer;
        DrawPaint basePaint = paint;
        int color = colorAnimation.evaluate(colorAnimation.getStartValue(), colorAnimation.getEndValue());
        float opacity = ((Integer) opacityAnimation.getValue()).intValue() / 100.0F;
        // Opacity keyframes are percentages, and the result becomes the top byte while the low 24
        // bits keep the color's RGB. For example, parentAlpha 255 with opacity 50 gives 0.5, and
        // (int) 127.5 is 127, so alpha is 0x7F.
        basePaint.setColor((PathUtils.clampByte((int) (parentAlpha * opacity)) << 24) | (color & 0xFFFFFF));
        if (colorFilterAnimation != null) {
            basePaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue().floatValue();
            // A zero radius removes any mask filter. An unchanged non-zero radius leaves the
            // paint's current filter in place.
            if (blurRadius == 0f) {
                basePaint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                // The layer caches the filter for the last radius it was built for.
                BlurMaskFilter blurMaskFilter;
                if (layer.blurMaskFilterRadius == blurRadius) {
                    blurMaskFilter = layer.blurMaskFilter;
                } else {
                    // The filter is built with half the animated radius, so a radius of 8 gives 4.
                    blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilter = blurMaskFilter;
                    layer.blurMaskFilterRadius = blurRadius;
                }
                basePaint.setMaskFilter(blurMaskFilter);
            }
            lastBlurRadius = blurRadius;
        }
        if (alphaCallback != null) {
            // The callback receives opacity on a 0–255 scale (0.5 becomes 127) together with the
            // paint. Without a callback, any shadow layer on the paint is cleared.
            alphaCallback.apply((int) (opacity * 255.0F), basePaint);
        } else {
            basePaint.clearShadowLayer();
        }

        final Path localPath = path;
        ArrayList<PathHolder> paths = pathContents;
        // The path is rebuilt on every draw, so it reflects the current child paths and
        // parentMatrix.
        localPath.reset();
        for (int i = 0; i < paths.size(); i++) {
            localPath.addPath(paths.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(localPath, basePaint);

        Tracer traceEnd = TraceSection.tracer;
    }
}
