/*
 * Keeps a set of Glide LifecycleListeners tied to one androidx Lifecycle and relays that
 * lifecycle's start, stop and destroy events to each listener. It registers itself as an observer
 * in the constructor, so events can reach it as soon as construction ends. A listener added late
 * is told the current state at once, and on destroy the set unregisters itself from the owner's
 * lifecycle.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import com.bumptech.glide.manager.LifecycleListener;

public final class LifecycleListenerSet implements ObserverRegistry2, LifecycleWatcher {
	/**
	 * Being a HashSet, adding an equal listener twice stores it once, and removal is by equality.
	 */
	public final HashSet listeners;
	public final androidx.lifecycle.Lifecycle lifecycle;

	public LifecycleListenerSet(androidx.lifecycle.Lifecycle lifecycle) {
		super();
		this.listeners = new HashSet();
		this.lifecycle = lifecycle;
		lifecycle.addObserver(this);
	}

	@Override
	public final void addObserver(LifecycleListener lifecycleListener) {
		this.listeners.add(lifecycleListener);
		androidx.lifecycle.Lifecycle lifecycle = this.lifecycle;
		androidx.lifecycle.Lifecycle.State state = lifecycle.getCurrentState();
		// A late listener catches up at once: DESTROYED gets onDestroy, STARTED or RESUMED get
		// onStart, and INITIALIZED or CREATED get onStop.
		if(state == androidx.lifecycle.Lifecycle.State.DESTROYED) {
			lifecycleListener.onDestroy();
		}
		else if(state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
			lifecycleListener.onStart();
		}
		else {
			lifecycleListener.onStop();
		}
	}

	@Override
	public final void removeObserver(LifecycleListener lifecycleListener) {
		this.listeners.remove(lifecycleListener);
	}

	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
   public void onDestroy(LifecycleHost owner) {
      // Listeners stay in the set after onDestroy; only this object's own registration is removed
      // below.
      Iterator iterator = CollectionCopies.toArrayList(this.listeners).iterator();
      while(iterator.hasNext()) {
         Object listener = iterator.next();
         ((LifecycleListener)listener).onDestroy();
      }

      // Unregisters from the owner's lifecycle, which is expected to be the same lifecycle given
      // to the constructor.
      owner.getLifecycle().removeObserver(((LifecycleListenerSet)this));
   }

  	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
	public void onStart(LifecycleHost owner) {
		for(Object o : CollectionCopies.toArrayList(this.listeners)) {
			((LifecycleListener)o).onStart();
		}
	}

	@androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
	public void onStop(LifecycleHost owner) {
		for(Object o : CollectionCopies.toArrayList(this.listeners)) {
			((LifecycleListener)o).onStop();
		}
	}
}
