/*
 * Keeps the paused state of OpusOggVoiceRecorder.stop between its suspension points. On resume it
 * records the result, flags the label and calls recorder.stop with this object so it can restore
 * L$0 and L$1.
 */
package io.ralravio.core.audio.recording.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.audio.recording.internal.OpusOggVoiceRecorder",
  f = "OpusOggVoiceRecorder.kt",
  l = {322, 229},
  m = "stop",
  v = 2
)
public final class StopContinuation extends ContinuationImpl {
  // Locals of stop that must outlive the suspension.
  Object L$0;

  Object L$1;

  int label;

  Object result;

  final /* synthetic */ OpusOggVoiceRecorder recorder;

  public StopContinuation(OpusOggVoiceRecorder recorder,
      Continuation completion) {
    super(completion);
    this.recorder = recorder;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit signals a resume, so stop continues with this object rather than creating a new
    // one.
    this.label |= Integer.MIN_VALUE;
    return recorder.stop(this);
  }
}
