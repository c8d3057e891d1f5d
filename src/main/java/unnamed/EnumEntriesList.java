/*
 * Read-only, random-access list view over an enum array handed in at construction. Index checks go
 * to the Kotlin stdlib. contains, indexOf and lastIndexOf take each enum's ordinal as its expected
 * slot, so they run in constant time. Serialization writes a dm3 proxy holding the array, and
 * reading this class directly from a stream is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;
import kotlin.collections.AbstractList;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    private final T[] entries;

    public EnumEntriesList(T[] entries) {
        super();
        this.entries = entries;
    }

    /**
     * Throws on any direct read of this class from a stream, so only the proxy form can be
     * restored.
     */
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    // Serialized through a proxy that holds the entries
    private final Object writeReplace() {
        // Java serialization writes the returned object in place of this list.
        return new dm3<>(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int index) {
        int length = this.entries.length;
        // Throws IndexOutOfBoundsException when index is negative or not below the array length,
        // before the array is touched.
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, length);
        return this.entries[index];
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum t = (Enum) element;
        // Reads the slot at the element's ordinal and compares by identity. Example: an element
        // with ordinal 2 in a three-entry array matches only if entries[2] is that same object. An
        // ordinal past the end makes getOrNull return null, so the result is false.
        return ((Enum) kotlin.collections.ArraysKt.getOrNull(this.entries, t.ordinal())) == t;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum t = (Enum) element;
        int ordinal = t.ordinal();
        // Same slot check as contains. On a match the ordinal itself is returned as the index, and
        // on a miss -1.
        if (((Enum) kotlin.collections.ArraysKt.getOrNull(this.entries, ordinal)) == t) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum t = (Enum) element;
        int ordinal = t.ordinal();
        if (((Enum) kotlin.collections.ArraysKt.getOrNull(this.entries, ordinal)) == t) {
            return ordinal;
        }
        return -1;
    }
}
