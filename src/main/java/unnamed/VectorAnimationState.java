/*
 * Decay animation spec for vectors that applies one float decay spec to each component separately.
 * The three result vectors are created on first use from initialValue.newVector() and then
 * overwritten on every call, so a vector returned earlier changes when the same method runs again.
 * velocityVector is shared by getVelocityFromNanos and getDurationNanos, and each loop runs over
 * the size of the cached vector, which is fixed by the first initialValue seen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorAnimationState<V extends AnimationVector> implements VectorizedDecaySpec<V> {
    /**
     * The one-dimensional spec applied to each component in turn.
     */
    public final FloatDecaySpec decaySpec;

    public final float absVelocityThreshold = 0.0f;
    public V targetVector;

    public V velocityVector;
    public V valueVector;

    public VectorAnimationState(FloatDecaySpec animationSpec) {
        this.decaySpec = animationSpec;
        animationSpec.getClass();
    }

    @Override
    public final V getVelocityFromNanos(long j, V initialValue, V targetValue) {
        // Created once; later calls reuse and overwrite this same vector.
        if (this.velocityVector == null) {
            this.velocityVector = (V) initialValue.newVector();
        }
        V vector = this.velocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            V current = this.velocityVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            initialValue.getClass();
            // Each component's velocity comes from the elapsed time and the matching component of
            // targetValue; initialValue is only checked for null.
            current.set(this.decaySpec.getVelocityFromNanos(j, targetValue.get(i)), i);
        }
        V result = this.velocityVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override
    public final V getValueFromNanos(long j, V initialValue, V targetValue) {
        if (this.valueVector == null) {
            this.valueVector = (V) initialValue.newVector();
        }
        V vector = this.valueVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            V current = this.valueVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            // Each component's value is computed from the matching initial and target components
            // at time j.
            current.set(this.decaySpec.getValueFromNanos(initialValue.get(i), targetValue.get(i), j), i);
        }
        V result = this.valueVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    @Override
    public final V getTargetValue(V initialValue, V targetValue) {
        if (this.targetVector == null) {
            this.targetVector = (V) initialValue.newVector();
        }
        V vector = this.targetVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            V current = this.targetVector;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            // Each component's resting value comes from its initial and target components.
            current.set(this.decaySpec.getTargetValue(initialValue.get(i), targetValue.get(i)), i);
        }
        V result = this.targetVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("targetVector");
        throw null;
    }

    @Override
    public final float getAbsVelocityThreshold() {
        return this.absVelocityThreshold;
    }

    @Override
    public final long getDurationNanos(V initialValue, V targetValue) {
        if (this.velocityVector == null) {
            this.velocityVector = (V) initialValue.newVector();
        }
        V vector = this.velocityVector;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.getSize();
        // Starting from 0 means a vector with no components gives a duration of 0.
        long j = 0;
        // the longest duration over all dimensions
        for (int i = 0; i < size; i++) {
            initialValue.getClass();
            // For example component durations of 100 and 250 ms give 250 ms; only targetValue's
            // components feed the spec, and velocityVector supplies just the count.
            j = Math.max(j, this.decaySpec.getDurationNanos(targetValue.get(i)));
        }
        return j;
    }
}
