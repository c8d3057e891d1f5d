/*
 * Pairs a lifecycle owner with an observer so that dispose removes that observer from the owner's
 * lifecycle; nothing here adds the observer.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposeHandle {
   public final LifecycleOwner owner;
   public final LifecycleEventObserver observer;

   public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleEventObserver observer) {
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public final void dispose() {
      this.owner.getLifecycle().removeObserver(this.observer);
   }
}
