/*
 * Turns a position into a mapped element. invoke reads the argument as a Number, fetches the item
 * at that index and returns mapper's result for it. An index outside the list makes List.get
 * throw.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.mapper.invoke(this.items.get(((Number) obj).intValue()));
    }
}
