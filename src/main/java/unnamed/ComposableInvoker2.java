/*
 * Two-argument callback that replays a captured composable call: it takes the first argument as
 * the composer and the second as an Integer, and forwards the four captured values and flags to
 * the function that mode selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of two composables with the captured arguments; {@code mode} selects which.
 */
public final class ComposableInvoker2 implements Function2 {
    /**
     * 0 selects ComposeContent.show; every other value selects ReminderComponents.render.
     */
    public final int mode;
    public final int key;
    public final String label;
    public final long duration;
    public final Function0 content;

    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j;
        String str;
        int i;
        Function0 function0;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        switch (mode) {
            case 0:
                ((Integer) obj2).getClass();
                i = key;
                str = label;
                j = duration;
                function0 = content;
                // Bit 0 is set before changedFlags, so flags 6 is passed on as 7 and 7 stays 7.
                ComposeContent.show(i, str, j, function0, composer, Preconditions.changedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                i = key;
                str = label;
                j = duration;
                function0 = content;
                ReminderComponents.render(i, str, j, function0, composer, Preconditions.changedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode comes last here although it is the first field.
     */
    public ComposableInvoker2(int key,
                       String label,
                       long duration,
                       Function0 content,
                       int flags,
                       int mode) {
        this.mode = mode;
        this.key = key;
        this.label = label;
        this.duration = duration;
        this.content = content;
        this.flags = flags;
    }
}
