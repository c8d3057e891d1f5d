/*
 * Turns an index into a mapped list element. invoke reads the Number as an int, fetches that
 * position from items and returns mapper's result for that element.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(final Function1 mapper, final List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object value) {
        int index = ((Number) value).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
