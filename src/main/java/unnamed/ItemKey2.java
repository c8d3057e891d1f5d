/*
 * Key whose identity is its id alone. equals, hashCode and toString use only id, so keys that
 * share an id but differ in name, path, label or extra are interchangeable in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKey2 {

    public final String id;
    public final String name;
    public final String path;
    public final String label;
    public final String extra;

    public ItemKey2(final String id, final String name, final String path, final String label, final String extra, final String extra2, final String extra3) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final boolean equals(final Object o) {
        return (this == o) || ((o instanceof ItemKey2) && Intrinsics.areEqual(((ItemKey2)o).id, this.id));
    }

    @Override
    public final int hashCode() {
        // Needs a non-null id, whereas equals copes with a null one through Intrinsics.areEqual.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return this.id;
    }
}
