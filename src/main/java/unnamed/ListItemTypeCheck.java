/*
 * A three-argument predicate that is true only when the item is a ChatEntry.Chat; it ignores the
 * list and index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ListItemTypeCheck extends Lambda implements Function3 {
    public ListItemTypeCheck() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object index) {
        return item instanceof ChatEntry.Chat;
    }
}
