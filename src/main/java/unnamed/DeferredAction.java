/*
 * Binds a one-argument action to a string so it can run later as a no-argument Function0. The kind
 * chosen at construction decides whether the action receives the raw string or a
 * RecipientFilter.Tag built from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    /**
     * Receives either the raw argument or, for kind 9, a Tag, so its expected input type depends
     * on kind.
     */
    public final Function1 action;
    public final String argument;
    /**
     * Set once in the constructor, so repeated invoke() calls always take the same branch.
     */
    public final int kind;

    public DeferredAction(final Function1 action, final String argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    /**
     * Whatever the action returns is discarded. Every branch returns Unit.INSTANCE, so callers get
     * no result from the action.
     */
    @Override
    public final Object invoke() {
        // Every kind except 9 passes the string unchanged, and unknown kinds act like 0. Kind 9
        // wraps it in a RecipientFilter.Tag first, so for kind 9 the action must accept that
        // type.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 8:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 9:
                // A fresh Tag is built on each invoke(), so two calls hand the action two distinct
                // Tag objects wrapping the same string.
                final RecipientFilter.Tag header = new RecipientFilter.Tag(this.argument);
                this.action.invoke(header);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
