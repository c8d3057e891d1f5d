/*
 * Wraps a remote user's package name, pid and uid in a KeyContract chosen by platform level.
 * equals and hashCode delegate to that key, so two wrappers match exactly when their keys do.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

public final class RemoteUserInfoCompat {

    public final KeyContract impl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RemoteUserInfoCompat)) {
            return false;
        } else {
            KeyContract other = ((RemoteUserInfoCompat) obj).impl;
            return this.impl.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    public RemoteUserInfoCompat(String packageName, int pid, int uid) {
        // API 28 and later use RemoteUserKey; older levels fill a LegacyRemoteUserKey field by
        // field instead.
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new RemoteUserKey(packageName, pid, uid);
        } else {
            LegacyRemoteUserKey legacy = new LegacyRemoteUserKey();
            legacy.packageName = packageName;
            legacy.pid = pid;
            legacy.uid = uid;
            this.impl = legacy;
        }
    }

    /**
     * MediaSessionManager.RemoteUserInfo exists only from API 28, so this path always builds a
     * RemoteUserKey.
     */
    public RemoteUserInfoCompat(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.impl = new RemoteUserKey(remoteUserInfo);
    }
}
