package io.ralravio.core.data.lifecycle;

import io.ralravio.core.system.status.AppStatusNotifier;
import io.ralravio.coroutines.CoroutineBackgroundScope;

import javax.inject.Inject;

import unnamed.LifecycleObserverDelegate;
import unnamed.yi2;

/**
 * Only the background scope is kept; the notifier argument is accepted but not stored.
 */
public final class LifecycleObserverDelegateImpl implements LifecycleObserverDelegate {
   public final yi2 backgroundScope;

   @Inject
   public LifecycleObserverDelegateImpl(AppStatusNotifier notifier, @CoroutineBackgroundScope yi2 backgroundScope) {
      this.backgroundScope = backgroundScope;
   }
}
