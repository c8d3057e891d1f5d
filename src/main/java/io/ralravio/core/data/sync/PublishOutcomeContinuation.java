package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {585}, m = "publishOutcome", v = 2)
public final class PublishOutcomeContinuation extends ContinuationImpl {
  // These fields hold the locals of applyResult that are kept across its single suspension
  // point.
  long savedLong0; Object savedRef0; Object savedRef1; Object savedRef2;
  int label;
  Object result;
  final SyncManagerImpl manager;
  public PublishOutcomeContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // Passing this frame back makes applyResult resume after the suspension instead of
    // publishing again.
    return manager.applyResult(null, null, 0L, this);
  }
}
