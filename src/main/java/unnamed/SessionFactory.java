/*
 * Static helpers that construct two platform objects. One is a camera2 SessionConfiguration built
 * from a session type, output configurations, an executor and a state callback; the other is a
 * MediaSessionManager.RemoteUserInfo.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;
import android.media.session.MediaSessionManager;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import androidx.camera.camera2.pipe.compat.AndroidCaptureSessionStateCallback;

public final class SessionFactory {
    public static SessionConfiguration createSessionConfiguration(int sessionType, ArrayList outputConfigs, Executor executor, AndroidCaptureSessionStateCallback stateCallback) {
        SessionConfiguration sessionConfiguration = new SessionConfiguration(sessionType, outputConfigs, executor, stateCallback);
        return sessionConfiguration;
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        // The platform constructor takes the package name first, then pid and uid.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
