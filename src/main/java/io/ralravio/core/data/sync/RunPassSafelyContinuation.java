/*
 * Keeps runPassSafely's long and int locals alive while that coordinator call is suspended. On
 * resumption, invokeSuspend stores the delivered result, marks the label and calls runPassSafely
 * again with this frame, so it continues where it stopped.
 */
package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.PushSyncCoordinator", f = "PushSyncCoordinator.kt", l = {86}, m = "runPassSafely", v = 2)
public final class RunPassSafelyContinuation extends ContinuationImpl {
  long savedLong0; int savedInt0;
  int label;
  Object result;
  final PushSyncCoordinator coordinator;
  public RunPassSafelyContinuation(PushSyncCoordinator coordinator, Continuation completion) {
    super(completion);
    this.coordinator = coordinator;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // Both zero arguments are placeholders, and the saved fields supply the real values.
    return coordinator.runPassSafely(0L, 0, this);
  }
}
