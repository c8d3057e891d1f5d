/*
 * Zero-argument function over one list: index 0 yields the list's third element as an Integer, and
 * any other index yields the list itself.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class IndexedValueSupplier implements Function0 {
    public final int index;
    public final List value;

    public IndexedValueSupplier(List list, int i) {
        this.index = i;
        this.value = list;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                IndexedValueHost.Companion companion = IndexedValueHost.Companion;
                Object item = this.value.get(2);
                // Throws if the list has fewer than three elements, or if the element is null or
                // not an Integer.
                item.getClass();
                return (Integer) item;
            }
            default:
                return this.value;
        }
    }
}
