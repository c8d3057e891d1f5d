/*
 * Runs each frame as a graphics-layer block and sets alpha, scale and transform origin from an
 * optional animation value and optional overrides. The base value comes from the holder, or
 * defaults to 1, 1 and Center when the holder is null. An override counts only while the state is
 * active and its flag is set. While the state is active, each result is also stored back on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransformLayerBlock extends Lambda implements Function1 {
    /**
     * Shared with whoever sets the overrides; this block both reads it and writes the final values
     * into it.
     */
    final TransformState mutableTransformState;
    final ValueHolder<Float> alpha;
    final ValueHolder<Float> scale;
    final ValueHolder<TransformOrigin> transformOrigin;

    public TransformLayerBlock(TransformState transformState, Transition.DeferredAnimation.DeferredAnimationData alphaData, Transition.DeferredAnimation.DeferredAnimationData scaleData, Transition.DeferredAnimation.DeferredAnimationData originData) {
        super(1);
        this.mutableTransformState = transformState;
        this.alpha = alphaData;
        this.scale = scaleData;
        this.transformOrigin = originData;
    }

    @Override
    public final Object invoke(Object obj) {


        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        TransformState transformState = this.mutableTransformState;
        ValueHolder<Float> valueHolder = this.alpha;

        // With no alpha animation the base is fully opaque.
        float fFloatValue = valueHolder != null ? valueHolder.getValue().floatValue() : 1.0f;

        TransformOverrides overrides = transformState.overrides;

        boolean z2 = transformState.isActive() && ((Boolean) ((MutableStateImpl) overrides.alphaOverridden).getValue()).booleanValue();
        float fC = z2 ? ((FloatStateReader) overrides.alphaValue).readFloat() : 1.0f;
        // The override multiplies the animated value: animated 0.5 with override 0.4 gives 0.2;
        // when inactive or not overridden, 0.5 is used unchanged.
        float alpha = fFloatValue * fC;
        if (transformState.isActive()) {
            transformState.alpha = alpha;
        }
        layerScope.setAlpha(alpha);

        TransformState transformState2 = this.mutableTransformState;
        ValueHolder<Float> valueHolder2 = this.scale;
        float fFloatValue2 = valueHolder2 != null ? valueHolder2.getValue().floatValue() : 1.0f;

        TransformOverrides overrides2 = transformState2.overrides;

        boolean z3 = transformState2.isActive() && ((Boolean) ((MutableStateImpl) overrides2.scaleOverridden).getValue()).booleanValue();
        float fC2 = z3 ? ((FloatStateReader) overrides2.scaleValue).readFloat() : 1.0f;
        // Scale combines the same way, for example 0.9 times 1.2 gives 1.08.
        float f2 = fFloatValue2 * fC2;
        if (transformState2.isActive()) {
            transformState2.scale = f2;
            if (z3) {
                ((FloatStateReader) overrides2.scaleValue).readFloat();
            }

            // Only overridden scales are recorded, as points of elapsed milliseconds since
            // startMark against the scale; the tracker is created on first use.
            if (z3) {
                if (transformState2.scaleTracker == null) {
                    transformState2.scaleTracker = new ScaleTracker(false);
                }
                ScaleTracker tracker = transformState2.scaleTracker;
                if (tracker != null) {
                    ProvidableLocal<TransformState> localState = TransformLocals.localTransformState;
                    tracker.addDataPoint(Duration2.toMillis(Clock.Monotonic.TimeMark.elapsedSince(transformState2.startMark)), f2);
                }
            }
        }
        // The single value is applied to both axes, so scaling stays uniform.
        layerScope.setScaleX(f2);
        layerScope.setScaleY(f2);

        TransformState transformState3 = this.mutableTransformState;
        ValueHolder<TransformOrigin> valueHolder3 = this.transformOrigin;
        long j = valueHolder3 != null ? valueHolder3.getValue().packedValue : TransformOrigin.Center;
        TransformOverrides overrides3 = transformState3.overrides;
        boolean z4 = transformState3.isActive() && ((Boolean) ((MutableStateImpl) overrides3.originOverridden).getValue()).booleanValue();
        // Unlike alpha and scale, an active origin override replaces the animated origin instead
        // of multiplying it.
        if (z4) {
            j = ((TransformOrigin) ((MutableStateImpl) overrides3.originValue).getValue()).packedValue;
        }
        if (transformState3.isActive()) {
            transformState3.transformOrigin = j;
        }
        layerScope.setTransformOrigin(j);

        return Unit.INSTANCE;
    }
}
