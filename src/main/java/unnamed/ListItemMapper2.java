/*
 * Maps a list index to the key of the item at that index. It looks the item up in the held list
 * and applies keySelector to it. Indexes outside the list fail in List.get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemMapper2 implements Function1 {
    public final Function1 keySelector;
    public final List list;

    public ListItemMapper2(Function1 keySelector, List list) {
        this.keySelector = keySelector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        Object item = this.list.get(intValue);
        return this.keySelector.invoke(item);
    }
}
