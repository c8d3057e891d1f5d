/*
 * Exposes a BackingMap's contents as a read-only list of immutable map entries, holding the map by
 * reference and reading its size on each call so the view follows later changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import kotlinx.collections.immutable.ImmutableList;

public final class EntryListView extends ImmutableList {
    final BackingMap backing;

    public EntryListView(BackingMap backingMap) {
        super(0);
        this.backing = backingMap;
    }

    @Override
    public final Object get(int i) {
        CheckIndex.checkIndex(i, this.backing.size);
        // For i = 2, the key is read from slot 4 and the value from slot 5; a null in either slot
        // throws NullPointerException.
        Object obj = this.backing.entries[i + i];
        Objects.requireNonNull(obj);
        Object obj2 = this.backing.entries[i + i + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
