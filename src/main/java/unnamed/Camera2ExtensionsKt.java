/*
 * Static helpers that each forward to one Camera2 or ImageReader call on the receiver passed as
 * the first argument. Most first call getClass() on the receiver or arguments, so a null fails
 * with NullPointerException before the platform call. None of them keeps state, so they can be
 * called in any order. The sequence of opening a camera, building a SessionConfiguration and
 * creating a session is left to callers.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.Image;
import android.media.ImageReader;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;

public final class Camera2ExtensionsKt {
    /**
     * The outcome of session creation is reported through the callbacks inside config, not through
     * a return value.
     */
    public static final void createSession(CameraDevice $this$createSession, SessionConfiguration config) throws CameraAccessException {
        $this$createSession.getClass();
        $this$createSession.createCaptureSession(config);
    }

    public static final void discardBuffers(ImageReader $this$discardBuffers) {
        $this$discardBuffers.getClass();
        // Frees only the buffers the reader is holding unused; images that are already acquired
        // stay valid.
        $this$discardBuffers.discardFreeBuffers();
    }

    public static final List<CaptureRequest.Key<?>> getPhysicalCameraRequestKeys(CameraCharacteristics $this$physicalCameraRequestKeys) {
        $this$physicalCameraRequestKeys.getClass();
        return $this$physicalCameraRequestKeys.getAvailablePhysicalCameraRequestKeys();
    }

    public static final List<CaptureRequest.Key<?>> getSessionKeys(CameraCharacteristics $this$sessionKeys) {
        $this$sessionKeys.getClass();
        return $this$sessionKeys.getAvailableSessionKeys();
    }

    /**
     * No explicit null check: a null configuration throws NullPointerException from the call
     * itself.
     */
    public static final int getMaxSharedSurfaces(OutputConfiguration $this$maxSharedSurfaces) {
        return $this$maxSharedSurfaces.getMaxSharedSurfaceCount();
    }

    public static final Set<String> getPhysicalCameraIds(CameraCharacteristics $this$physicalCameraIds) {
        $this$physicalCameraIds.getClass();
        Set<String> physicalCameraIds = $this$physicalCameraIds.getPhysicalCameraIds();
        // The returned set is also null-checked, so callers can rely on getting a non-null set.
        physicalCameraIds.getClass();
        return physicalCameraIds;
    }

    public static final Map<String, CaptureResult> getPhysicalCameraResults(TotalCaptureResult $this$physicalCameraResults) {
        return $this$physicalCameraResults.getPhysicalCameraResults();
    }

    /**
     * The camera id, executor and callback are checked before openCamera. The device's state
     * changes then arrive on callback, run through executor.
     */
    public static final void openCameraWith(CameraManager $this$openCameraWith, String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessException {
        cameraId.getClass();
        executor.getClass();
        callback.getClass();
        $this$openCameraWith.openCamera(cameraId, executor, callback);
    }

    public static final void registerAvailability(CameraManager $this$registerAvailability, Executor executor, CameraManager.AvailabilityCallback callback) {
        $this$registerAvailability.getClass();
        executor.getClass();
        // The callback is passed on without a check; only the manager and executor are checked.
        $this$registerAvailability.registerAvailabilityCallback(executor, callback);
    }

    public static final void setInputConfig(SessionConfiguration $this$setInputConfig, InputConfiguration input) {
        $this$setInputConfig.setInputConfiguration(input);
    }

    public static final void setPhysicalId(OutputConfiguration $this$setPhysicalId, String cameraId) {
        $this$setPhysicalId.setPhysicalCameraId(cameraId);
    }

    public static final void setSessionParams(SessionConfiguration $this$setSessionParams, CaptureRequest params) {
        $this$setSessionParams.getClass();
        $this$setSessionParams.setSessionParameters(params);
    }

    /**
     * Returns the image's HardwareBuffer only when the requested type's classifier is the Kotlin
     * class of HardwareBuffer. For any other requested type it returns null without touching the
     * image.
     */
    public static final Object getHardwareBuffer(Image $this$hardwareBuffer, TypeReference type) {
        if (Reflection.getOrCreateKotlinClass(HardwareBuffer.class).equals(type.getClassifier())) {
            return $this$hardwareBuffer.getHardwareBuffer();
        }
        return null;
    }
}
