package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {
  386,
  387
}, m = "execute", v = 2)
public final class ExecuteContinuation extends ContinuationImpl {
  // These fields hold the locals of syncWithEpoch that are kept across its two suspension points.
  Object savedRef0; long savedLong0; Object savedRef1; int savedInt0; Object savedRef2;
  int label;
  Object result;
  final SyncManagerImpl manager;
  public ExecuteContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // syncWithEpoch is re-entered on the manager. This frame lets it resume at the
    // recorded point.
    return manager.syncWithEpoch(null, null, 0L, this);
  }
}
