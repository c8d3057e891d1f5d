/*
 * Keeps the paused state of OpusOggVoiceRecorder.cancel across its suspension points. Resuming
 * saves the result, flags the label and calls recorder.cancel with this object, which reads label
 * and L$0 to carry on.
 */
package io.ralravio.core.audio.recording.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.audio.recording.internal.OpusOggVoiceRecorder",
  f = "OpusOggVoiceRecorder.kt",
  l = {322, 249},
  m = "cancel",
  v = 2
)
public final class CancelContinuation extends ContinuationImpl {
  // Local value of cancel kept alive while it is suspended.
  Object L$0;

  int label;

  Object result;

  final /* synthetic */ OpusOggVoiceRecorder recorder;

  public CancelContinuation(OpusOggVoiceRecorder recorder,
      Continuation completion) {
    super(completion);
    this.recorder = recorder;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks this call as a resume, so cancel reuses this object instead of wrapping
    // it again.
    this.label |= Integer.MIN_VALUE;
    return recorder.cancel(this);
  }
}
