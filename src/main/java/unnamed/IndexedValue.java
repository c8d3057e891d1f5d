/*
 * Immutable pair of an int index and a value; two pairs are equal when both index and value match,
 * with the values compared null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue<?> indexedValue = (IndexedValue<?>) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, indexedValue.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Index times 31 plus the value hash, using 0 for a null value: index 2 with a null value
        // gives 62.
        int result = Integer.hashCode(this.index) * 31;
        T value = this.value;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        // Prints in the form IndexedValue(index=2, value=x).
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
