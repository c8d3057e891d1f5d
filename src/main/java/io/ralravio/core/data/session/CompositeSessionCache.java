package io.ralravio.core.data.session;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import unnamed.Logger2;
import unnamed.Outcome;
import unnamed.SessionCache;
import unnamed.SessionCacheRegistry;
import unnamed.UnitValue;

/**
 * Sends clear() on to every registered cache. Priority caches are always cleared before regular
 * ones.
 */
public final class CompositeSessionCache implements SessionCache, SessionCacheRegistry {
  public final Set<SessionCache> regularCaches;
  public final Set<SessionCache> priorityCaches;

  @Inject
  public CompositeSessionCache() {
    // Sets backed by ConcurrentHashMap let caches register during a clear without
    // ConcurrentModificationException. Registering the same cache twice keeps one entry.
    Set<SessionCache> set = Collections.newSetFromMap(new ConcurrentHashMap());
    set.getClass();
    this.regularCaches = set;
    Set<SessionCache> set2 = Collections.newSetFromMap(new ConcurrentHashMap());
    set2.getClass();
    this.priorityCaches = set2;
  }

  @Override
  public final void registerPriority(SessionCache cache) {
    this.priorityCaches.add(cache);
  }

  @Override
  public final void register(SessionCache cache) {
    cache.getClass();
    this.regularCaches.add(cache);
  }

  @Override
  public final void clear() {
    for (SessionCache cache : this.priorityCaches) {
      clearSafely(cache);
    }
    for (SessionCache cache : this.regularCaches) {
      clearSafely(cache);
    }
  }

  /**
   * A failing cache is logged and skipped so the remaining caches still clear.
   * CancellationException is rethrown instead of logged, so a cancelled caller stops.
   */
  public static void clearSafely(SessionCache cache) {
    try {
      Object thA;
      try {
        int i = Outcome.INIT_TRIGGER;
        cache.clear();
        thA = UnitValue.INSTANCE;
      } catch (Throwable th) {
        int i2 = Outcome.INIT_TRIGGER;
        thA = new Outcome.Failure(th);
      }
      Throwable thA2 = Outcome.exceptionOrNull(thA);
      if (thA2 != null) {
        if (thA2 instanceof CancellationException) {
          throw thA2;
        }
        Logger2.INSTANCE.e(thA2, "Session cache clear failed: " + cache.getClass().getSimpleName());
      }
    } catch (Throwable th2) {
      throw rethrow(th2);
    }
  }

  // Rethrows any throwable unchanged without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
