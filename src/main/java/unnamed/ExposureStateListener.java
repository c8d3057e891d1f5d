/*
 * Per-frame listener that sends 0 to its target once auto-exposure has settled with zero exposure
 * compensation.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class ExposureStateListener implements s49.a {
    public final k32 $target;
    public ExposureStateListener(k32 target) {
        this.$target = target;
    }
    @Override // unnamed.s49.a
    public final void i0(t59 requestMetadata, long frame, ne frameInfo) {
        Integer num;
        oe result = frameInfo.c;
        CaptureResult.Key key = CaptureResult.CONTROL_AE_STATE;
        Integer aeState = (Integer) result.a.get(key);
        oe result2 = frameInfo.c;
        CaptureResult.Key key2 = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        Integer compensation = (Integer) result2.a.get(key2);
        if (aeState != null && compensation != null) {
            int state = aeState.intValue();
            // AE states 2, 3 and 4 are CONVERGED, LOCKED and FLASH_REQUIRED; e.g. state 2 with
            // compensation 0 sends 0, while state 1 (SEARCHING) or compensation -1 sends nothing.
            if ((state == 2 || state == 3 || state == 4) && compensation.intValue() == 0) {
                num = 0;
                this.$target.Z(num);
            }
        } else if (compensation != null && compensation.intValue() == 0) {
            num = 0;
            this.$target.Z(num);
        }
    }
}
