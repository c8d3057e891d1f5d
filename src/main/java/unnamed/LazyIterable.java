package unnamed;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<n25<? extends T>>, CollectionMarker {

    public final ed4<Iterator<T>> iteratorFactory;

    public LazyIterable(ed4<? extends Iterator<? extends T>> iteratorFactory) {
        this.iteratorFactory = (ed4<Iterator<T>>) iteratorFactory;
    }

    @Override
    public final Iterator<n25<? extends T>> iterator() {
        // The factory runs on every iterator() call, so each pass iterates a fresh upstream
        // iterator.
        return (Iterator) new p25<T>(this.iteratorFactory.invoke());
    }

}
