package io.ralravio.feature.calls.legacy;

import org.webrtc.RendererCommon;

import unnamed.ClearStateHelper;
import unnamed.LogCategory;
import unnamed.Logger2;

/**
 * Logs first-frame and resolution-change events from the video renderer under the CALL category.
 */
public final class RendererEventsLogger implements RendererCommon.RendererEvents {
  @Override
  public final void onFirstFrameRendered() {
    Logger2.Logger logger = Logger2.logger;
    ClearStateHelper.setCategory(logger, LogCategory.CALL);
    logger.info("first frame");
  }

  @Override
  public final void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    Logger2.Logger logger = Logger2.logger;
    ClearStateHelper.setCategory(logger, LogCategory.CALL);
    // For example, a 1280 by 720 frame at rotation 90 logs "frame size 1280x720 rotation=90".
    logger.info("frame size " + videoWidth + 'x' + videoHeight + " rotation=" + rotation);
  }
}
