/*
 * Function1 that takes an index as a Number, fetches that element from items and returns mapper
 * applied to it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListMapper5 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedListMapper5(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object event) {
        // intValue truncates non-integer numbers; an index outside the list throws
        // IndexOutOfBoundsException from get.
        int i = ((Number) event).intValue();
        Object item = this.items.get(i);
        Object result = this.mapper.invoke(item);
        return result;
    }
}
