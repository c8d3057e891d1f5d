/*
 * Checks Google Play services on the device in two ways. ensureGooglePlayServices asks
 * ApiAvailability for a status with 8400000 and turns any non-zero status into an exception, a
 * repairable one when a resolution intent exists. isGooglePlayServicesInstalled looks for the
 * package first among package installer sessions, then in the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GmsChecker {
    @Deprecated
    public static final AtomicBoolean sRepairChecked = new AtomicBoolean();
    public static final AtomicBoolean sPendingRepair = new AtomicBoolean();
    public static boolean sGmsInstalledCache;
    public static boolean sGmsInstalledFlag;

    @Deprecated
    public static void ensureGooglePlayServices(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        ApiAvailability apiAvailability = ApiAvailability.instance;
        int status = apiAvailability.availabilityStatus(context, 8400000);
        if (status != 0) {
            // The intent is fetched first because its presence decides which exception the caller
            // gets.
            Intent intent = apiAvailability.resolutionIntent(context, status, "e");
            int length2 = String.valueOf(status).length();
            // 46 is the length of the fixed message prefix, so for status 2 the builder starts
            // with capacity 47.
            StringBuilder sb = new StringBuilder(length2 + 46);
            sb.append("GooglePlayServices not available due to error ");
            sb.append(status);
            Log.e("GooglePlayServicesUtil", sb.toString());
            if (intent == null) {
                throw new GooglePlayServicesNotAvailableException(status);
            } else {
                throw new GooglePlayServicesRepairableException(status, "Google Play Services not available", intent);
            }
        }
    }

    public static boolean isGooglePlayServicesInstalled(Context context) {
        List<PackageInstaller.SessionInfo> allSessions;
        try {
            // Any failure reaching the package installer counts as not installed.
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        // an install session for the package counts as installed
        for (PackageInstaller.SessionInfo info : allSessions) {
            if ("com.google.android.gms".equals(info.getAppPackageName())) {
                return true;
            }
        }
        // Falls back to the application info; 8192 is PackageManager's MATCH_UNINSTALLED_PACKAGES
        // flag, and the result is the enabled flag, so a disabled package returns false.
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationInfo(
                    "com.google.android.gms",
                    8192
            ).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
