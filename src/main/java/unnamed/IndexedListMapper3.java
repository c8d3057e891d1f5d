/*
 * Turns an index into a mapped list item: invoke reads the argument as a Number, fetches that
 * position from items and returns mapper's result for it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListMapper3 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedListMapper3(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        Object item = items.get(index);
        return mapper.invoke(item);
    }
}
