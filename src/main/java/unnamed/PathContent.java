/*
 * Lottie content that turns an animated shape into a Path. The constructor builds a
 * ShapeKeyframeAnimation from the shape's keyframes, registers it on the layer and listens for its
 * updates. merge gathers sibling trim paths and shape modifiers that reshape the result, and
 * getPath rebuilds the path on demand and caches it until the next change.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;

public class PathContent implements PathHolder, BaseKeyframeAnimation.AnimationListener, GradientSource {
    /**
     * True while the cached path is current; onValueChanged sets it to false so that the next
     * getPath rebuilds.
     */
    public boolean pathDirty;
    public final boolean hidden;
    public final String name;
    public final ShapeKeyframeAnimation shapeAnimation;
    public final PathModifiers pathModifiers = new PathModifiers();
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;

    public PathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeData shapeData) {
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.lottieDrawable = lottieDrawable;
        ShapeKeyframes shape = shapeData.shape;
        ShapeKeyframeAnimation animation = new ShapeKeyframeAnimation((List) shape.keyframes);
        this.shapeAnimation = animation;
        baseLayer.addAnimation(animation);
        // Listening makes each keyframe update mark the cached path stale and invalidate the
        // drawable.
        animation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void merge(List<TreeNode> list, List<TreeNode> list2) {
        ArrayList arrayList = null;
        for (int i = 0; i < list.size(); i++) {
            TreeNode content = list.get(i);
            TrimPathContent trimPath;
            if (content instanceof TrimPathContent
                    && (trimPath = (TrimPathContent) content).type == TrimPath.Type.SIMULTANEOUSLY) {
                this.pathModifiers.trimPaths.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof ShapeModifier) {
                ArrayList arrayList2 = arrayList;
                if (arrayList == null) {
                    arrayList2 = new ArrayList();
                }
                ShapeModifier shapeModifier = (ShapeModifier) content;
                shapeModifier.addListener(this);
                arrayList2.add(shapeModifier);
                arrayList = arrayList2;
            }
        }
        // Stays null when no shape modifier is found, which replaces any list set earlier.
        this.shapeAnimation.modifiers = arrayList;
    }

    @Override
    public final void onValueChanged(LottieValueCallback callback, Object property) {
        // Only the PATH property is routed to the shape animation; other properties are ignored
        // here.
        if (property == LottieProperty.PATH) {
            this.shapeAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void onChildEvent(KeyPath current, int depth, ArrayList accumulator, KeyPath childAccumulator) {
        PathUtils.addMatchingNode(current, depth, accumulator, childAccumulator, this);
    }

    @Override
    public final Path getPath() {
        boolean z = this.pathDirty;
        BaseKeyframeAnimation baseKeyframeAnimation = this.shapeAnimation;
        Path path = this.path;
        // When a value callback is set, the path is rebuilt on every call; otherwise a current
        // cached path is returned as is.
        if (z && baseKeyframeAnimation.valueCallback == null) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path that is marked current, so it is not rebuilt.
        if (this.hidden) {
            this.pathDirty = true;
            return path;
        }
        Path value = (Path) baseKeyframeAnimation.getValue();
        // With no keyframe value yet, the path stays empty and the flag stays false, so the next
        // call tries again.
        if (value == null) {
            return path;
        }
        path.set(value);
        // Even-odd filling is set before the trim paths are applied to the copied shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.pathModifiers.apply(path);
        this.pathDirty = true;
        return path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
