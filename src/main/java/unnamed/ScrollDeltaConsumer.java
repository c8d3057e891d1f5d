/*
 * Defines how much of a scroll delta goes into overscroll past a limit. The companion provides a
 * zero-offset animation spec and a consumer that uses only the default behaviour.
 */
package unnamed;

public interface ScrollDeltaConsumer {
  Companion DefaultInstance = Companion.INSTANCE;

  final class Companion {

    public static final Companion INSTANCE = new Companion();

    public static final AnimationSpec zeroOffset = AnimationSpecs.create(0.0f, 0.0f, null, 7);

    /**
     * Overrides nothing, so it behaves exactly like the default consumeOverscroll.
     */
    public static final ScrollDeltaConsumer noOpConsumer = new ScrollDeltaConsumer() {};
  }

  /**
   * Returns 0 when the move stays on the allowed side of the limit; otherwise it returns the
   * smaller of the delta and the overflow. For example, target 90, delta 20 and limit 100 give
   * 110, so 10 is returned; target 90 and delta 5 return 0.
   */
  default float consumeOverscroll(float delta, float targetPosition, float overflowLimit) {
    DefaultInstance.getClass();
    float scrolledTo = targetPosition + delta;
    if (delta >= 0.0f && scrolledTo <= overflowLimit || delta < 0.0f && scrolledTo > overflowLimit) {
      return 0.0f;
    }
    float overflow = scrolledTo - overflowLimit;
    // If the position was already past the limit, the overflow exceeds the delta and the whole
    // delta is returned. For example, target 120 and delta 20 give an overflow of 40, so 20 is
    // returned.
    if (Math.abs(delta) < Math.abs(overflow)) {
      return delta;
    }
    return overflow;
  }
}
