/*
 * A Function1 that reads its Number argument as an index into items and returns mapper applied to
 * that element; an out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListMapper4 implements Function1 {
    public final Function1 mapper;
    public final List items;

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return mapper.invoke(item);
    }

    public IndexedListMapper4(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }
}
