/*
 * Turns a camera2 MultiResolutionStreamInfo into a string key made of the physical camera id,
 * width and height. For example, camera "2" at 1920x1080 gives "2:w1920h1080".
 */
package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;
import kotlin.jvm.functions.Function1;

public final class StreamInfoKeyMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MultiResolutionStreamInfo multiResolutionStreamInfo = (MultiResolutionStreamInfo) obj;
        androidx.camera.camera2.pipe.media.b.a companion = androidx.camera.camera2.pipe.media.b.k;
        multiResolutionStreamInfo.getClass();
        return multiResolutionStreamInfo.getPhysicalCameraId() + ":w" + multiResolutionStreamInfo.getWidth() + "h" + multiResolutionStreamInfo.getHeight();
    }
}
