/*
 * Compose-style node element that creates and updates a `ba5` node from a state and an enabled
 * flag. It also holds an `onClick` function that `a()` and `d()` do not pass on. Equality and hash
 * code use only the state and the flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SelectableNodeElement extends tn6 {
    public final x95 state;
    public final boolean enabled;
    public final Function1<e75, Unit> onClick;

    public SelectableNodeElement(
            x95 state,
            boolean enabled,
            Function1<? super e75, Unit> onClick
    ) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = (Function1<e75, Unit>) onClick;
    }

    @Override
    public final ln6.c a() {
        // `a()` builds a new node from the current values; `d()` instead updates an existing node
        // in place.
        return new ba5(state, enabled);
    }

    @Override
    public final void d(ln6.c node) {
        ba5 element = (ba5) node;
        // Only `o` and `p` are refreshed, so the node keeps its identity across updates.
        element.o = state;
        element.p = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        SelectableNodeElement that = (other instanceof SelectableNodeElement) ? (SelectableNodeElement) other : null;
        if (that == null) {
            return false;
        }

        // The state is compared by reference, and `onClick` plays no part in equality.
        if (this.state != that.state) {
            return false;
        }

        if (this.enabled != that.enabled) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Matches `equals`: for example, equal states with `enabled` true give 31 ×
        // `state.hashCode()` + `Boolean.hashCode(true)`.
        return (Boolean.hashCode(enabled) + 31 * state.hashCode());
    }
}
