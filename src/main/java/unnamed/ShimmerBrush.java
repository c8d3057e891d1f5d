/*
 * A Compose content callback that draws MessageInputKt.RecordingIndicator with a stored duration
 * and horizontal start and end positions. The flags constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerBrush implements Function2 {
    public final float startX;
    public final long durationMillis;
    public final float endX;

    public ShimmerBrush(float startX, float endX, long durationMillis, int flags) {
        this.durationMillis = durationMillis;
        this.startX = startX;
        this.endX = endX;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        MessageInputKt.RecordingIndicator(this.durationMillis, this.startX, this.endX, composer, fq2.c0(1));
        return Unit.INSTANCE;
    }
}
