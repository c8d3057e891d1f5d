/*
 * Carries the coordinator's syncPosts locals (three references, a long and an int) across its
 * suspension. invokeSuspend records the result, flags the resumption and re-enters syncPosts with
 * this frame.
 */
package io.ralravio.core.data.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.sync.PushSyncCoordinator", f = "PushSyncCoordinator.kt", l = {120}, m = "syncPosts", v = 2)
public final class SyncPostsContinuation extends ContinuationImpl {
  Object savedRef1; long savedLong0; Object savedRef0; int savedInt0; Object savedRef2;
  int label;
  Object result;
  final PushSyncCoordinator coordinator;
  public SyncPostsContinuation(PushSyncCoordinator coordinator, Continuation completion) {
    super(completion);
    this.coordinator = coordinator;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flag the frame as resumed for the suspend function's state machine.
    this.label |= 0x80000000;
    // The zero and null arguments are placeholders, and the saved fields here supply the real
    // values when syncPosts resumes.
    return coordinator.syncPosts(0L, null, this);
  }
}
