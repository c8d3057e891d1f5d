package io.ralravio.core.data.push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import unnamed.Logger2;

/**
 * Detects which push providers exist on the device by looking up their packages through
 * PackageManager.
 */
public final class PushServiceDetector {
    public final Context appContext;

    @Inject
    public PushServiceDetector(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Check if Google Play Services is available
     */
    public final boolean hasGooglePlayServices() {
        try {
            // Flags 0 request no extra package data. Only presence matters, so the version is
            // logged but never compared.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                    "com.google.android.gms",
                    0
            );
            Logger2.INSTANCE.d("Google Play Services found: " + packageInfo.versionName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.INSTANCE.d("Google Play Services not found");
        } catch (Exception e) {
            Logger2.INSTANCE.e(e, "Error checking Google Play Services");
        }
        return false;
    }

    /**
     * Check if Huawei Mobile Services (HMS) is available
     */
    public final boolean hasHuaweiServices() {
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                    "com.huawei.hwid",
                    0
            );
            Logger2.INSTANCE.d("Huawei Services found: " + packageInfo.versionName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.INSTANCE.d("Huawei Services not found");
        } catch (Exception e) {
            Logger2.INSTANCE.e(e, "Error checking Huawei Services");
        }
        return false;
    }
}
