/*
 * Holds the paused state of a suspend call on VoiceAudioRouterImpl so it can be resumed later. On
 * resume it stores the result, marks the label and calls router.waitForScoConnected with itself so
 * that method continues from where it stopped.
 */
package io.ralravio.core.audio.recording.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
  c = "io.ralravio.core.audio.recording.internal.VoiceAudioRouterImpl",
  f = "VoiceAudioRouterImpl.kt",
  l = {114},
  m = "awaitScoConnectedLegacy",
  v = 2
)
public final class AwaitScoConnectedLegacyContinuation extends ContinuationImpl {
  // Step reached in the suspended method; its sign bit is also used as a resume flag.
  int label;

  Object result;

  final /* synthetic */ VoiceAudioRouterImpl router;

  public AwaitScoConnectedLegacyContinuation(VoiceAudioRouterImpl router,
      Continuation completion) {
    super(completion);
    this.router = router;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit tells the suspend method that it is being resumed with this object
    // rather than called afresh.
    this.label |= Integer.MIN_VALUE;
    return router.waitForScoConnected(this);
  }
}
