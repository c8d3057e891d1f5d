/*
 * Gives implementers a shared option key typed as Executor, with id "camerax.core.io.ioExecutor".
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraIoExecutorHolder extends androidx.camera.core.impl.t {
    androidx.camera.core.impl.c IO_EXECUTOR_KEY = androidx.camera.core.impl.i.a.a(Executor.class, "camerax.core.io.ioExecutor");

}
