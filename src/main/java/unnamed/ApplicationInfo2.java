/*
 * Immutable value describing an app and its device: app id, device model, SDK version, OS version,
 * log environment and Android app info. The constructor rejects null for every field, and equals,
 * hashCode and toString all use the same six fields, so instances compare by content and can serve
 * as map keys.
 */
package unnamed;

public final class ApplicationInfo2 {
    public final String appId;
    public final String deviceModel;
    public final AndroidApplicationInfo androidAppInfo;
    public final String osVersion;
    public final String sessionSdkVersion;
    public final LogEnvironment logEnvironment;

    public ApplicationInfo2(String appId, String deviceModel, String sessionSdkVersion, String osVersion, LogEnvironment logEnvironment, AndroidApplicationInfo androidAppInfo) {
        // Each getClass call throws NullPointerException for a null argument, before any field is
        // assigned.
        appId.getClass();
        deviceModel.getClass();
        sessionSdkVersion.getClass();
        osVersion.getClass();
        logEnvironment.getClass();
        androidAppInfo.getClass();
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.sessionSdkVersion = sessionSdkVersion;
        this.osVersion = osVersion;
        this.logEnvironment = logEnvironment;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationInfo2) {
                ApplicationInfo2 applicationInfo = (ApplicationInfo2) obj;
                // logEnvironment is compared by reference; the other five fields use equals.
                if (this.appId.equals(applicationInfo.appId) && this.deviceModel.equals(applicationInfo.deviceModel) && this.sessionSdkVersion.equals(applicationInfo.sessionSdkVersion) && this.osVersion.equals(applicationInfo.osVersion) && this.logEnvironment == applicationInfo.logEnvironment && this.androidAppInfo.equals(applicationInfo.androidAppInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all six fields, passing 31 to each HashUtils.hash step and multiplying by 31
        // around them, so instances that equals treats as equal give the same hash.
        return this.androidAppInfo.hashCode() + ((this.logEnvironment.hashCode() + HashUtils.hash(HashUtils.hash(HashUtils.hash(this.appId.hashCode() * 31, 31, this.deviceModel), 31, this.sessionSdkVersion), 31, this.osVersion)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled ApplicationInfo, without the 2, and lists the fields in constructor
        // order.
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=" + this.sessionSdkVersion + ", osVersion=" + this.osVersion + ", logEnvironment=" + this.logEnvironment + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
