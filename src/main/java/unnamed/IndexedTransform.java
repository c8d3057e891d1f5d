/*
 * Maps an index to transform(index, items.get(index)). The Number argument is narrowed with
 * intValue, so an index outside the list makes List.get throw IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedTransform implements Function1 {
    public final Function2 transform;
    public final List items;

    public IndexedTransform(Function2 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        final int index = ((Number) o).intValue();
        final Integer boxedIndex = index;
        final Object item = this.items.get(index);
        return this.transform.invoke(boxedIndex, item);
    }
}
