/*
 * Lets an object array be walked in a for-each loop; each iterator call starts a new Kotlin array
 * iterator over the held array.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterable implements Iterable<Object>, KMappedMarker {
    public final Object[] items;

    public ArrayIterable(Object[] objArr) {
        this.items = objArr;
    }

    @Override
    public final Iterator<Object> iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(items);
    }
}
