/*
 * Turns an iterator factory into an Iterable. Each iterator() call invokes the factory again and
 * wraps the fresh iterator in a p25, so iterations never share state.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LazyIterable<T> implements Iterable<n25<? extends T>>, KMappedMarker {

    public final Function0<Iterator<T>> iteratorFactory;

    public LazyIterable(Function0<? extends Iterator<? extends T>> iteratorFactory) {
        this.iteratorFactory = (Function0<Iterator<T>>) iteratorFactory;
    }

    @Override
    public final Iterator<n25<? extends T>> iterator() {
        return (Iterator) new p25<T>(this.iteratorFactory.invoke());
    }

}
