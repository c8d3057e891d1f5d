/*
 * List interface whose subList returns a SubListView, a window over a source list defined by an
 * offset and a size. A view taken from another view points at the original source with a combined
 * offset instead of chaining views.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface SubListable<E> extends List<E>, Collection<E>, KMappedMarker {
    SubListView subList(int fromIndex, int toIndex);

    public final class SubListView<E> extends ListBase<E> implements SubListable<E> {
        public final SubListable<E> source;
        public final int offset;
        public final int size;

        public SubListView(SubListable<? extends E> source, int offset, int toIndex) {
            super(0);
            source.getClass();
            this.source = (SubListable<E>) source;
            this.offset = offset;
            // Bounds are checked against the source size at creation; for example, offset 2 and
            // toIndex 5 on a list of 6 give size 3.
            LongArrays.checkFromToIndex(offset, toIndex, source.size());
            this.size = (toIndex - offset);
        }

        @Override
        public final int size() {
            return this.size;
        }

        @Override
        public final E get(int index) {
            LongArrays.checkIndex(index, this.size);
            // In that example view, index 1 reads source index 3.
            int sourceIndex = this.offset + index;
            return this.source.get(sourceIndex);
        }

        @Override
        public final SubListView subList(int fromIndex, int toIndex) {
            LongArrays.checkFromToIndex(fromIndex, toIndex, this.size);
            int offset = this.offset;
            // Taking [1, 3) of a view at offset 2 gives a view over source range [3, 5).
            return new SubListView<>(this.source, fromIndex + offset, offset + toIndex);
        }
    }
}
