/*
 * Immutable pair of the final animation state and the reason the animation ended; toString prints
 * both.
 */
package unnamed;

public final class AnimationResult<T, V extends AnimationVector> {
    public final AnimationState<T, V> endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
