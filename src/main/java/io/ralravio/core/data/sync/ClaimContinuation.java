package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {585}, m = "claim", v = 2)
public final class ClaimContinuation extends ContinuationImpl {
  // These fields hold the locals of startSyncIfNeeded, including one flag, that are kept across its single
  // suspension point.
  Object savedRef0; Object savedRef1; Object savedRef2; boolean savedBool0;
  int label;
  Object result;
  final SyncManagerImpl manager;
  public ClaimContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // Passing this frame back makes startSyncIfNeeded resume instead of restarting.
    return manager.startSyncIfNeeded(null, null, false, this);
  }
}
