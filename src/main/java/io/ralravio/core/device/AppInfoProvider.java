/*
 * Reads this app's version name from the Android package manager through the injected context.
 */
package io.ralravio.core.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import javax.inject.Inject;

public final class AppInfoProvider {

    public final Context context;

    @Inject
    public AppInfoProvider(Context context) {
        this.context = context;
    }

    // Returns an empty string when the version name is missing or cannot be read
    public final String getVersionName() {
        String versionName;
        try {
            // Flags 0 request only the basic package info, which includes versionName; an unknown
            // package name makes this call throw, which ends in the catch block.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (Exception e) {
            versionName = "";
        }
        return versionName;
    }
}
