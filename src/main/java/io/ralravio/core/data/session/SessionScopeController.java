/*
 * Invalidates session-bound coroutine work when the session is cleared. It registers itself as a
 * priority cleaner with the injected registry, and its clear() bumps a generation counter and then
 * cancels running work.
 */
package io.ralravio.core.data.session;

import io.ralravio.coroutines.SessionCoroutineScope;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.Job;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import kotlinx.coroutines.CoroutineScope;

@Singleton
public final class SessionScopeController implements SessionCleaner {
  public final CoroutineScope coroutineScope;
  public final AtomicLong generation;

  @Inject
  public SessionScopeController(@SessionCoroutineScope CoroutineScope coroutineScope, SessionCleanerRegistry registry) {
    coroutineScope.getClass();
    registry.getClass();
    this.coroutineScope = coroutineScope;
    this.generation = new AtomicLong(0L);
    registry.registerPriority(this);
  }

  /**
   * A caller saves generation.get() before starting work and checks it afterwards: it saves 3, a
   * clear raises the counter to 4, so isCurrent(3) returns false.
   */
  public final boolean isCurrent(long generation) {
    return this.generation.get() == generation;
  }

  @Override
  public final void clear() {
    this.generation.incrementAndGet();
    Job coroutineJob = this.coroutineScope.getCoroutineContext().get(Job.Key);
    if (coroutineJob != null) {
      // Only the children are cancelled; the scope's own Job stays active, so the scope can still
      // launch new work after a clear.
      Iterator<Job> it = coroutineJob.getChildren().iterator();
      while (it.hasNext()) {
        Job next = it.next();
        next.cancel((java.util.concurrent.CancellationException) null);
      }
    }
  }
}
