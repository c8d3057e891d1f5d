/*
 * Groups a sink, a lock object and a list of items into one holder.
 */
package unnamed;

import java.util.ArrayList;

public final class SynchronizedCache<T> {
    public Invalidatable sink;
    public Object lock = new Object();
    public final ArrayList items = new ArrayList<>();
}
