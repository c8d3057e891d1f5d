package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {
  122,
  123
}, m = "await", v = 2)
public final class AwaitContinuation extends ContinuationImpl {
  // These three references are kept while awaitSync is suspended at either of its two points.
  Object savedRef0; Object savedRef1; Object savedRef2;
  int label;
  Object result;
  final SyncManagerImpl manager;
  public AwaitContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // Passing this frame back makes awaitSync resume at the recorded point instead of re-running.
    return manager.awaitSync(null, null, this);
  }
}
