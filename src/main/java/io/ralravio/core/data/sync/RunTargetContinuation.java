package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {
  420,
  421,
  422,
  423,
  424,
  425,
  428,
  429,
  430
}, m = "runTarget", v = 2)
public final class RunTargetContinuation extends ContinuationImpl {
  // These four fields are shared by all nine suspension points of performSync.
  Object savedRef0; long savedLong0; Object savedRef1; Object savedRef2;
  // label selects which of the nine points to resume at.
  int label;
  Object result;
  final SyncManagerImpl manager;
  public RunTargetContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    return manager.performSync(null, null, this);
  }
}
