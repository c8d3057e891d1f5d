/*
 * Holds the suspended state of the coordinator's drain call: two ints, a long and a reference kept
 * across its suspension, plus the resume label and the delivered result. invokeSuspend re-enters
 * drain with this frame.
 */
package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.PushSyncCoordinator", f = "PushSyncCoordinator.kt", l = {65}, m = "drain", v = 2)
public final class DrainContinuation extends ContinuationImpl {
  int savedInt0; long savedLong0; int savedInt1; Object savedRef0;
  int label;
  Object result;
  final PushSyncCoordinator coordinator;
  public DrainContinuation(PushSyncCoordinator coordinator, Continuation completion) {
    super(completion);
    this.coordinator = coordinator;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // The zero is a placeholder, and drain reads its real state back from this frame's saved
    // fields.
    return coordinator.drain(0, this);
  }
}
