/*
 * Wraps a one-argument function and a fixed bookmark row into a no-argument callback that applies
 * the function to that row when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundTask implements Function0 {
    public final int variant;
    public final BookmarkRow argument;
    public final Function1 function;

    public BoundTask(Function1 function1, BookmarkRow bookmarkRow, int i) {
        this.variant = i;
        this.function = function1;
        this.argument = bookmarkRow;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the variant never changes what invoke does, and the
        // function's own return value is discarded in favour of Unit.
        switch (this.variant) {
            case 0:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
