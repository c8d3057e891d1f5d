/*
 * Three-argument predicate that returns true only when the item is a NotInCallUser. The list and
 * index arguments are only cast and null-checked (a null list or index throws) and do not affect
 * the result.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda implements Function3 {
    public ItemTypeFilter() {
        super(3);
    }

    @Override   // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object items, Object index) {
        List list = (List)items;
        ((Number)index).intValue();
        list.getClass();
        return item instanceof NotInCallUser;
    }
}
