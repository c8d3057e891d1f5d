/*
 * Records a failed camera initialization: the milliseconds since a given start time, and a result
 * code chosen by the type of the throwable. An InitializationException is first unwrapped to its
 * cause when it has one, so both the code and the stored cause describe the underlying error.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator;

public final class CameraInitError {
    public final long elapsedMillis;
    public final int resultCode;

    public CameraInitError(long startTime, int reason, Throwable throwable) {
        // startTime must come from SystemClock.elapsedRealtime, the same clock, or the difference
        // has no meaning.
        this.elapsedMillis = SystemClock.elapsedRealtime() - startTime;
        // Code 2 is for an incorrect camera id list or an unavailable camera, code 1 for an
        // illegal argument, and 0 for anything else.
        if (throwable instanceof CameraValidator.CameraIdListIncorrectException) {
            this.resultCode = 2;
            this.cause = throwable;
            return;
        }
        if (throwable instanceof InitializationException) {
            Throwable rootCause = throwable.getCause();
            if (rootCause != null) {
                throwable = rootCause;
            }
            this.cause = throwable;
            if (throwable instanceof CameraUnavailableException) {
                this.resultCode = 2;
                return;
            }
            if (throwable instanceof IllegalArgumentException) {
                this.resultCode = 1;
                return;
            }
            this.resultCode = 0;
            return;
        }
        this.resultCode = 0;
        this.cause = throwable;
    }

    public final Throwable cause;
}
