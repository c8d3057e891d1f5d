/*
 * Turns a numeric index into the list item at that position and returns what mapper produces for
 * it. The Number is truncated by intValue, so 2.7 selects index 2.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexToItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexToItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
