/*
 * Three-argument predicate that is true when the item is a ReactionItem. The list must be non-null
 * and the index a Number, or invoke throws, although neither affects the result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TypeFilterPredicate extends Lambda implements Function3 {
    public TypeFilterPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(final Object item, Object unused, final Object index) {
        List items = (List) unused;
        ((Number) index).intValue();
        items.getClass();
        return item instanceof ReactionItem;
    }
}
