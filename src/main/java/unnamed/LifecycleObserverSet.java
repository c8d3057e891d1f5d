/*
 * Passes pause, resume and destroy events on to every registered observer. Observers are held only
 * weakly, so one that nothing else references drops out without an explicit remove.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleObserverSet implements LifecycleObserver {

    /**
     * A set backed by WeakHashMap keys; an entry disappears once its observer is garbage
     * collected.
     */
    public final Set<Observer<?>> callbacks = Collections.newSetFromMap(new WeakHashMap<>());

    public final void onPause() {
        Iterator<Observer<?>> it = CollectionCopies.copyOf(this.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onPause();
        }
    }

    public final void onResume() {
        Iterator<Observer<?>> it = CollectionCopies.copyOf(this.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onResume();
        }
    }

    public final void onDestroy() {
        Iterator<Observer<?>> it = CollectionCopies.copyOf(this.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onDestroy();
        }
    }
}
