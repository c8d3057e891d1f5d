/*
 * Decides from a list of capture stages whether a still capture should stop the repeating request.
 * The check applies only when the device quirk is found. It then needs one stage whose flash mode
 * is 2 and one stage whose AE mode is 2 or 3, and these may be different stages.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.util.List;
import androidx.camera.core.impl.CaptureStage;

/**
 * 根据一组 capture stage 判断拍照前是否需要停止 repeating request。
 */
public final class CaptureRequestChecks {

    /**
     * 仅在设备存在 {@link StillCaptureFlashStopRepeatingQuirk} 时检查：
     * 有 stage 的闪光设置模式为 2，并且有 stage 的 CONTROL_AE_MODE 为 ON_AUTO_FLASH 或 ON_ALWAYS_FLASH 时返回 true。
     *
     * @see StillCaptureFlashStopRepeatingQuirk
     */
    public static final boolean requiresFlashStopRepeating(List<CaptureStage> stages) {
        QuirkRegistry registry = CameraQuirks.quirks;
        // The quirk is looked up by its class through CameraQuirks.current().find, and a null
        // result ends the check with false.
        StillCaptureFlashStopRepeatingQuirk quirk = (StillCaptureFlashStopRepeatingQuirk) CameraQuirks.current().find(StillCaptureFlashStopRepeatingQuirk.class);
        // 设备没有该怪癖时无需继续检查。
        if (quirk == null) {
            return false;
        }

        boolean hasFlashStage = false;
        boolean hasAeFlashMode = false;

        // Both flags only accumulate across stages and are never reset, so an empty list returns
        // false.
        for (CaptureStage stage : stages) {
            FlashConfig flash = stage.flash;
            if (flash != null && flash.mode == 2) {
                hasFlashStage = true;
            }

            // CONTROL_AE_MODE 为 ON_AUTO_FLASH(2) 或 ON_ALWAYS_FLASH(3)
            Integer stageAeMode = null;
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            key.getClass();
            // The stored value is cast to Integer, so a parameter of another type throws
            // ClassCastException. AE mode 3 sets the flag, while mode 1 or a missing key does not.
            Object parametersValue = stage.parameters.get(key);
            stageAeMode = (Integer) parametersValue;
            boolean isThisStageMatch = (stageAeMode != null && stageAeMode == 2) || (stageAeMode != null && stageAeMode == 3);

            if (isThisStageMatch) {
                hasAeFlashMode = true;
            }
        }

        // 两个条件都满足时才需要停止 repeating request。
        return hasFlashStage && hasAeFlashMode;
    }
}
