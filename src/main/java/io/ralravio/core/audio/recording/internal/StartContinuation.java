/*
 * Holds the paused state of OpusOggVoiceRecorder.start while it is suspended. Resuming saves the
 * result, flags the label and calls recorder.start with two zeros and this object, which then
 * reads its saved L$0, I$0 and I$1.
 */
package io.ralravio.core.audio.recording.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.audio.recording.internal.OpusOggVoiceRecorder",
  f = "OpusOggVoiceRecorder.kt",
  l = {322},
  m = "start",
  v = 2
)
public final class StartContinuation extends ContinuationImpl {
  Object L$0;

  // The two int locals of start, kept across the suspension.
  int I$0;

  int I$1;

  int label;

  Object result;

  final /* synthetic */ OpusOggVoiceRecorder recorder;

  public StartContinuation(OpusOggVoiceRecorder recorder,
      Continuation completion) {
    super(completion);
    this.recorder = recorder;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells start to resume from label instead of using the zero arguments.
    this.label |= Integer.MIN_VALUE;
    return recorder.start(0, 0, this);
  }
}
