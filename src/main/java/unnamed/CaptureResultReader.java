/*
 * Read view over a camera CaptureResult: typed key lookup, the raw result and a timestamp.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface CaptureResultReader extends MetadataSource, Unwrappable {
    <T> T getCaptureValue(CaptureResult.Key<T> key);

    Object getRawResult();

    long getTimestampNs();
}
