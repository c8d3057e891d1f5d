/*
 * Stores the coordinator's syncSnapshot locals (two longs, an int and four references) while that
 * call is suspended. invokeSuspend feeds the result back by calling syncSnapshot with this frame.
 */
package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.PushSyncCoordinator", f = "PushSyncCoordinator.kt", l = {
  107,
  110
}, m = "syncSnapshot", v = 2)
public final class SyncSnapshotContinuation extends ContinuationImpl {
  long savedLong0; Object savedRef0; long savedLong1; Object savedRef1; int savedInt0;
  Object savedRef2; Object savedRef3;

  int label;
  Object result;
  final PushSyncCoordinator coordinator;
  public SyncSnapshotContinuation(PushSyncCoordinator coordinator, Continuation completion) {
    super(completion);
    this.coordinator = coordinator;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // The placeholder arguments stand in for real values on resumption, and label tells
    // syncSnapshot which suspension to continue from.
    return coordinator.syncSnapshot(0L, null, 0, this);
  }
}
