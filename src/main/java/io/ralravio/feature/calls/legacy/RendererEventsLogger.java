/*
 * Receives WebRTC renderer callbacks and writes them to the CALL log category: one line when the
 * first frame is drawn and one each time the frame size or rotation changes, e.g. "frame size
 * 1280x720 rotation=90".
 */
package io.ralravio.feature.calls.legacy;

import org.webrtc.RendererCommon;

import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.LogCategoryKt;

public final class RendererEventsLogger implements RendererCommon.RendererEvents {
  @Override
  public final void onFirstFrameRendered() {
    Timber.Forest logger = Timber.Forest;
    LogCategoryKt.tag(logger, LogCategory.CALL);
    logger.i("first frame");
  }

  @Override
  public final void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    Timber.Forest logger = Timber.Forest;
    LogCategoryKt.tag(logger, LogCategory.CALL);
    logger.i("frame size " + videoWidth + 'x' + videoHeight + " rotation=" + rotation);
  }
}
