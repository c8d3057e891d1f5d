/*
 * Shared scroll helpers: a lazily created overscroll consumer chosen by StateMapper id 1, and an
 * easing consumer that this choice returns on leanback devices.
 */
package unnamed;

public final class Interpolators {
    public static final LazyValue consumerProvider;
    public static final ScrollDeltaConsumer easing;

    static {
        StateMapper mapper = new StateMapper(1);
        consumerProvider = new LazyValue<>(mapper);
        easing = new ScrollDeltaConsumer() {
            @Override // unnamed.ScrollDeltaConsumer
            public final float consumeOverscroll(float offset, float deltaY, float maxBound) {
                float delta = Math.abs((offset + deltaY) - offset);
                float consumed = (0.3f * maxBound) - (0.0f * delta);
                // delta is the size of deltaY. With maxBound 100 the pull-back is 30, except for
                // deltas above 70 and up to 100, which give 100 - delta, so delta 80 pulls back
                // 20.
                return offset - ((delta <= maxBound && maxBound - consumed < delta) ? maxBound - delta : consumed);
            }
        };
    }
}
