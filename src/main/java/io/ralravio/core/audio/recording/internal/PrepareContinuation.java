/*
 * Stores the paused state of a VoiceAudioRouterImpl suspend call between its suspension points. On
 * resume it records the result, flags the label and calls router.selectRoute with this object,
 * which restores L$0 and L$1.
 */
package io.ralravio.core.audio.recording.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.audio.recording.internal.VoiceAudioRouterImpl",
  f = "VoiceAudioRouterImpl.kt",
  l = {60},
  m = "prepare",
  v = 2
)
public final class PrepareContinuation extends ContinuationImpl {
  // Two saved locals of the suspended method, restored once it resumes.
  Object L$0;

  Object L$1;

  int label;

  Object result;

  final /* synthetic */ VoiceAudioRouterImpl router;

  public PrepareContinuation(VoiceAudioRouterImpl router,
      Continuation completion) {
    super(completion);
    this.router = router;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells selectRoute that it is resuming with this object, not starting a new
    // call.
    this.label |= Integer.MIN_VALUE;
    return router.selectRoute(this);
  }
}
