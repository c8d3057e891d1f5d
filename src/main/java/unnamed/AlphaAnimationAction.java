/*
 * Sets a graphics layer's scale, alpha and transform origin on each call with a
 * GraphicsLayerScope. When isActive is true, the boolean in state.parentOne picks fixed values:
 * true gives scale 1 and alpha 1, and false gives scale 0.8 and alpha 0. When isActive is false,
 * activeValue supplies both scales and inactiveValue supplies the alpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaAnimationAction implements Function1 {
    public final boolean isActive;
    public final AlphaOwner state;
    public final MutableOrderState flag;
    public final ValueHolder activeValue;
    public final ValueHolder inactiveValue;

    public AlphaAnimationAction(boolean isActive, AlphaOwner state, MutableOrderState flag, TransitionValues.AnimationState activeValue, TransitionValues.AnimationState inactiveValue) {
        this.isActive = isActive;
        this.state = state;
        this.flag = flag;
        this.activeValue = activeValue;
        this.inactiveValue = inactiveValue;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableOrderState parentOne = this.state.parentOne;
        boolean active = this.isActive;
        ValueHolder valueHolder = this.activeValue;
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        graphicsLayer.setScaleX(!active ? ((Number) valueHolder.getValue()).floatValue() : ((Boolean) ((MutableStateImpl) parentOne).getValue()).booleanValue() ? 1.0f : 0.8f);
        graphicsLayer.setScaleY(!active ? ((Number) valueHolder.getValue()).floatValue() : ((Boolean) ((MutableStateImpl) parentOne).getValue()).booleanValue() ? 1.0f : 0.8f);
        graphicsLayer.setAlpha(!active ? ((Number) this.inactiveValue.getValue()).floatValue() : ((Boolean) ((MutableStateImpl) parentOne).getValue()).booleanValue() ? 1.0f : 0.0f);
        // The origin comes from flag in both modes, so scaling pivots on the same point whichever
        // branch set the scale.
        graphicsLayer.setTransformOrigin(((TransformOrigin) this.flag.getValue()).packedValue);
        return Unit.INSTANCE;
    }
}
