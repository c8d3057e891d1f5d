/*
 * Function2 that calls IndicatorComposables.Indicator again with the five captured arguments and
 * the composer it is given, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda0 implements Function2 {
    public final int groupId;
    public final int key;
    public final boolean enabled;
    public final long startTime;
    public final ln6 content;
    public final int changedFlags;

    public ComposeLambda0(int groupId, int key, boolean enabled, long startTime, ln6 content, int changedFlags) {
        this.groupId = groupId;
        this.key = key;
        this.enabled = enabled;
        this.startTime = startTime;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public Object invoke(Object composer, Object previousStateHolder) {
        androidx.compose.runtime.a composer1 = ((androidx.compose.runtime.a) composer);
        // The second argument is cast to Integer but otherwise unused.
        Integer state = ((Integer) previousStateHolder);
        // Bit 0 of changedFlags is set before it goes through fq2.c0; for example, 6 becomes 7.
        int updatedFlags = fq2.c0(this.changedFlags | 1);
        IndicatorComposables.Indicator(this.groupId, this.key, this.enabled, this.startTime, this.content, composer1, updatedFlags);
        return Unit.INSTANCE;
    }
}
