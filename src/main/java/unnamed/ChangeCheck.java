/*
 * Lazily evaluated check of whether the owner's camera extension reports capture progress support.
 * The query runs inside a trace section named after the formatted camera id. It yields false below
 * API 34, and also when anything is thrown, after logging a warning.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.camera.camera2.pipe.core.SystemTimeSource;
import kotlin.jvm.functions.Function0;

public final class ChangeCheck implements Function0 {

    public final CameraInfoHolder owner;

    public ChangeCheck(final CameraInfoHolder owner, final CameraInfoHolder ignored) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        final var owner = this.owner;

        final var name = CameraIds.format(owner.cameraId) + "#isCaptureProgressSupported";

        try {
            final SystemTimeSource ts = TimeSources.SYSTEM;
            Boolean supported = false;
            try {
                // The finally block pairs endSection with this beginSection even when the API 34
                // query throws, so the trace sections stay balanced.
                Trace.beginSection(name);
                supported = Build.VERSION.SDK_INT < 34
                        ? false
                        : Api34Checks.isCaptureProgressSupported(owner.extensionCharacteristics, owner.extension);
            } finally {
                Trace.endSection();
            }
            return supported;
        } catch(Throwable t) {
            // Any Throwable, including errors from the tracing calls, ends up here and turns into
            // a false result rather than propagating.
            Log.w("", "Failed to get " + name + "! Caching false and ignoring exception.", t);
            return false;
        }
    }
}
