package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {
  500,
  501
}, m = "fullRefresh", v = 2)
public final class FullRefreshContinuation extends ContinuationImpl {
  // Eleven references must survive syncAll's two suspension points, so each one gets its own
  // field.
  Object savedRef0; Object savedRef1; Object savedRef2; Object savedRef3; Object savedRef4;
  Object savedRef5; Object savedRef6; Object savedRef7; Object savedRef8; Object savedRef9;
  Object savedRef10;

  int label;
  Object result;
  final SyncManagerImpl manager;
  public FullRefreshContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // Passing this frame back makes syncAll continue after the suspension rather than begin a
    // new refresh.
    return manager.syncAll(null, this);
  }
}
