/*
 * Keeps the paused state of a recorder session between suspension points. The five object slots
 * and four int slots hold the method's locals while it waits. On resume it stores the result,
 * flags the label and calls the static OpusOggVoiceRecorder.prepare with the recorder, two zeros
 * and itself.
 */
package io.ralravio.core.audio.recording.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.audio.recording.internal.OpusOggVoiceRecorder",
  f = "OpusOggVoiceRecorder.kt",
  l = {94, 150},
  m = "runSession",
  v = 2
)
public final class RunSessionContinuation extends ContinuationImpl {
  // Object locals saved across suspension, restored in the same slots on resume.
  Object L$0;

  Object L$1;

  Object L$2;

  Object L$3;

  Object L$4;

  // Int locals saved across suspension.
  int I$0;

  int I$1;

  int I$2;

  int I$3;

  int label;

  Object result;

  final /* synthetic */ OpusOggVoiceRecorder recorder;

  public RunSessionContinuation(OpusOggVoiceRecorder recorder,
      Continuation completion) {
    super(completion);
    this.recorder = recorder;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks a resume, so the zero arguments passed next are not taken as a new call's
    // input.
    this.label |= Integer.MIN_VALUE;
    return OpusOggVoiceRecorder.prepare(recorder, 0, 0, this);
  }
}
