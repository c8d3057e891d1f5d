package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract get and set over a Continuation target, where set returns a FieldLens. The constructor ignores
 * its argument.
 */
public abstract class FieldLens {
    public FieldLens(DefaultConstructorMarker marker) {
    }

    public abstract Object get(Continuation target);

    public abstract FieldLens set(Continuation target, Object value);
}
