package io.ralravio.core.domain.chats;

import io.ralravio.core.data.sync.SyncTarget;

import javax.inject.Inject;

import arrow.core.Either;
import kotlin.Unit;
import unnamed.DefaultError;
import unnamed.SyncManager;
import unnamed.SyncReason;
import kotlin.coroutines.Continuation;

public final class SyncDataUseCase {
  public final SyncManager syncManager;

  @Inject
  public SyncDataUseCase(SyncManager syncManager) {
    this.syncManager = syncManager;
  }

  /**
   * Always targets a full refresh; the caller chooses only the reason. The result of
   * SyncManager.awaitSync is returned as is.
   */
  public final Object sync(SyncReason reason, Continuation<? super Either<? extends DefaultError, Unit>> asyncEnd) {
    return this.syncManager.awaitSync(SyncTarget.FullRefresh.INSTANCE, reason, asyncEnd);
  }
}
