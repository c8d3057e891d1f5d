/*
 * Immutable value that holds the camera Executor and the scheduler Handler and exposes them
 * through the o21 accessors a() and b(); equality and hashing use both fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig extends o21 {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    /**
     * Both arguments must be non-null; a null one stops construction with an exception before its
     * field is assigned.
     */
    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor == null) {
            me2.j("Null cameraExecutor");
            throw null;
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            me2.j("Null schedulerHandler");
            throw null;
        }
        this.schedulerHandler = handler;
    }

    @Override
    public final Executor a() {
        return this.cameraExecutor;
    }

    @Override
    public final Handler b() {
        return this.schedulerHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any o21 whose a() and b() results are equal counts as equal, not only instances of
            // this class.
            if (obj instanceof o21) {
                o21 other = (o21) obj;
                if (!this.cameraExecutor.equals(other.a()) || !this.schedulerHandler.equals(other.b())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the executor hash with 1000003 before combining it with the handler hash, so equal
        // fields always produce equal hashes, as equals requires.
        return this.schedulerHandler.hashCode() ^ ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
