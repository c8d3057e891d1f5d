/*
 * Turns an index into selector(items.get(index)), so item-based functions can serve index-based
 * calls. An index outside the list throws from List.get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 selector;
    public final List items;

    public IndexedItemMapper(Function1 selector, List items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        Object item = this.items.get(index);
        return this.selector.invoke(item);
    }
}
