/*
 * Abstract base holding listener entries in an int-keyed map; maxSize starts at 300 and can be
 * changed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListenerHolder2<T, E extends ListenerEntry<T>> {
    public int maxSize = 300;
    public final IntKeyedMap<E> listeners = IntKeyedMaps.create();

    public ListenerHolder2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
