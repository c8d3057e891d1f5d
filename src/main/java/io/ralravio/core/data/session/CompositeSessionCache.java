/*
 * Fans one clear() call out to every registered SessionCleaner, and also acts as the registry
 * those cleaners join. Cleaners in the priority set are cleared before those in the regular set.
 * Each clear runs through clearSafely, so a cleaner that throws is logged and the rest still run,
 * except when the failure is a cancellation.
 */
package io.ralravio.core.data.session;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import kotlin.Result;
import kotlin.Unit;

public final class CompositeSessionCache implements SessionCleaner, SessionCleanerRegistry {
  public final Set<SessionCleaner> regularCaches;
  public final Set<SessionCleaner> priorityCaches;

  @Inject
  public CompositeSessionCache() {
    // Sets backed by ConcurrentHashMap accept registration from any thread, drop duplicates, and
    // can be iterated while another thread adds to them; iteration order within a set is not
    // defined.
    Set<SessionCleaner> set = Collections.newSetFromMap(new ConcurrentHashMap());
    set.getClass();
    this.regularCaches = set;
    Set<SessionCleaner> set2 = Collections.newSetFromMap(new ConcurrentHashMap());
    set2.getClass();
    this.priorityCaches = set2;
  }

  @Override
  public final void registerPriority(SessionCleaner cache) {
    this.priorityCaches.add(cache);
  }

  @Override
  public final void register(SessionCleaner cache) {
    cache.getClass();
    this.regularCaches.add(cache);
  }

  @Override
  public final void clear() {
    for (SessionCleaner cache : this.priorityCaches) {
      clearSafely(cache);
    }
    for (SessionCleaner cache : this.regularCaches) {
      clearSafely(cache);
    }
  }

  public static void clearSafely(SessionCleaner cache) {
    try {
      Object outcome;
      try {
        cache.clear();
        outcome = Unit.INSTANCE;
      } catch (Throwable th) {
        outcome = new Result.Failure(th);
      }
      Throwable failure = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
      if (failure != null) {
        if (failure instanceof CancellationException) {
          // A cancellation is rethrown, which ends clear() and skips every cleaner not yet
          // reached.
          throw failure;
        }
        Timber.Forest.e(failure, "Session cache clear failed: " + cache.getClass().getSimpleName());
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
