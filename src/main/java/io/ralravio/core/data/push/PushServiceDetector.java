/*
 * Reports whether the Google Play Services or Huawei Mobile Services package is installed, by
 * asking the package manager for that package's info. The two checks are independent and share
 * only the injected context. Each check turns any Exception into false, so callers can run them in
 * any order.
 */
package io.ralravio.core.data.push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import javax.inject.Inject;

import timber.log.Timber;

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
            // Flags 0 asks only for basic package info. A successful lookup is enough to answer
            // true, and the version name is read only for the log line.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                    "com.google.android.gms",
                    0
            );
            Timber.Forest.d("Google Play Services found: " + packageInfo.versionName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is the normal "not installed" case. It is logged at debug level
            // and falls through to return false.
            Timber.Forest.d("Google Play Services not found");
        } catch (Exception e) {
            Timber.Forest.e(e, "Error checking Google Play Services");
        }
        // Both catch blocks reach this line. An unexpected exception is logged as an error and
        // also yields false.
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
            Timber.Forest.d("Huawei Services found: " + packageInfo.versionName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.Forest.d("Huawei Services not found");
        } catch (Exception e) {
            Timber.Forest.e(e, "Error checking Huawei Services");
        }
        return false;
    }
}
