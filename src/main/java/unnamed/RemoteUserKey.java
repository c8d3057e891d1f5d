/*
 * Key wrapping a MediaSessionManager.RemoteUserInfo, whose equality and hash delegate to that
 * info, so keys wrapping equal infos compare equal. It is built either from a package name, pid
 * and uid through SessionFactory or directly from an existing info.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.Objects;

public final class RemoteUserKey implements KeyContract {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public RemoteUserKey(String packageName, int pid, int uid) {
        MediaSessionManager.RemoteUserInfo info = SessionFactory.createRemoteUserInfo(pid, uid, packageName);
        this.userInfo = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteUserKey)) {
            return false;
        }
        RemoteUserKey that = (RemoteUserKey) other;
        MediaSessionManager.RemoteUserInfo myInfo = this.userInfo;
        MediaSessionManager.RemoteUserInfo theirInfo = that.userInfo;
        return myInfo.equals(theirInfo);
    }

    @Override
    public int hashCode() {
        MediaSessionManager.RemoteUserInfo info = this.userInfo;
        // Objects.hash over one element gives 31 plus the info's hash code, which stays consistent
        // with equals.
        return Objects.hash(info);
    }

    public RemoteUserKey(MediaSessionManager.RemoteUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
