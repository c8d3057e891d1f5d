package unnamed;

import android.database.ContentObserver;

import java.util.ArrayList;

/**
 * A {@link ContentObserver} that clears its owner's cached values and notifies the owner's
 * listeners when the observed content changes.
 */
public final class ContentChangeObserver2 extends ContentObserver {
  public final tmc owner;

  public ContentChangeObserver2(tmc owner) {
    super(/* handler= */ null);
    this.owner = owner;
  }

  @Override
  public final void onChange(boolean selfChange) {
    tmc loader = owner;
    // The cache is cleared under d, and that lock is released before listeners run under the
    // owner's lock; the two are never held together.
    synchronized (loader.d) {
      loader.e = null;
      xpc.h.incrementAndGet();
    }
    synchronized (loader) {
      ArrayList listeners = loader.f;
      int size = listeners.size();
      int i = 0;
      while (i < size) {
        Object listener = listeners.get(i);
        i++;
        ((wmc) listener).zza();
      }
    }
  }
}
