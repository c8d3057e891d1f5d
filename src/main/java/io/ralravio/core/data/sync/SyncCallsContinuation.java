/*
 * Resumption frame for the manager's syncCalls, which keeps no locals across its suspension. Only
 * the label and the delivered result are stored before syncCalls is re-entered with this frame.
 */
package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.SyncManagerImpl", f = "SyncManagerImpl.kt", l = {482}, m = "syncCalls", v = 2)
public final class SyncCallsContinuation extends ContinuationImpl {
  int label;
  Object result;
  final SyncManagerImpl manager;
  public SyncCallsContinuation(SyncManagerImpl manager, Continuation completion) {
    super(completion);
    this.manager = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // syncCalls takes no other arguments, so the frame alone carries its progress.
    return manager.syncCalls(this);
  }
}
