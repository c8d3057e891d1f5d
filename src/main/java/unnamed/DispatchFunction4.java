/*
 * Function1 that takes a DatabaseConnection and passes it, with a fixed owner and handler, to one
 * of three static DispatchTarget methods chosen by the index given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    public final int index;
    public final DispatchTarget owner;
    public final DispatchHandler handler;

    public DispatchFunction4(DispatchTarget owner, DispatchHandler handler, int index) {
        this.index = index;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.index;
        DispatchHandler handler = this.handler;
        DispatchTarget owner = this.owner;
        DatabaseConnection connection = (DatabaseConnection) input;
        // Index 0 selects runFirst and 1 selects runSecond; every other value, including
        // negatives, falls through to runThird.
        switch (index) {
            case 0:
                return DispatchTarget.runFirst(owner, handler, connection);
            case 1:
                return DispatchTarget.runSecond(owner, handler, connection);
            default:
                return DispatchTarget.runThird(owner, handler, connection);
        }
    }
}
