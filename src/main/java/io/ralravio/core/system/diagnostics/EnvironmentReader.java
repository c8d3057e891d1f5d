/*
 * Gathers the device and network conditions that can affect background work into one line of
 * space-separated key=value pairs. Each value comes from a platform system service that is looked
 * up again on every call. When a service, the active network's data or the needed API level is
 * missing, that entry reads "n/a" instead of failing, so the line always keeps the same keys.
 */
package io.ralravio.core.system.diagnostics;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;

import javax.inject.Inject;

import androidx.core.app.NotificationManagerCompat;

import unnamed.NetworkFormatter;

public final class EnvironmentReader
{
    public final Context context;
    
    @Inject
    public EnvironmentReader(Context context) {
        this.context = context;
    }
    
    public final String getEnvironmentSummary() {
        Network activeNetwork = null;
        ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            activeNetwork = connectivityManager.getActiveNetwork();
        }
        Network net = activeNetwork;
        // If connectivityManager is null, every network-derived field below falls back to "n/a".
        LinkProperties linkProperties = connectivityManager == null ? null : connectivityManager.getLinkProperties(net);
        String lp = linkProperties == null ? "n/a" : NetworkFormatter.privateDns(linkProperties);
        NetworkCapabilities networkCapabilities = connectivityManager == null ? null : connectivityManager.getNetworkCapabilities(net);
        // Checks transport type 4 on the active network's capabilities; the result is printed
        // under the vpn key.
        String valueOf = networkCapabilities == null ? null : String.valueOf(networkCapabilities.hasTransport(4));
        String vpn = valueOf;
        if (vpn == null) {
            vpn = "n/a";
        }
        boolean notificationsEnabled = NotificationManagerCompat.from(this.context).areNotificationsEnabled();
        ActivityManager activityManager = this.context.getSystemService(ActivityManager.class);
        // isBackgroundRestricted() exists only from API 28 (P), so earlier releases report "n/a".
        String bgRestricted = activityManager == null ? "n/a" : (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? "n/a" : String.valueOf(activityManager.isBackgroundRestricted()));
        Integer restrict = connectivityManager == null ? null : connectivityManager.getRestrictBackgroundStatus();
        // Maps the data-saver status code to its name, so RESTRICT_BACKGROUND_STATUS_DISABLED
        // prints "DISABLED". Any code outside the three known ones prints "UNKNOWN".
        String restrictBg = restrict == null ? "n/a" : (restrict.intValue() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED ? "DISABLED" : (restrict.intValue() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED ? "WHITELISTED" : (restrict.intValue() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED ? "ENABLED" : "UNKNOWN")));
        PowerManager powerManager = this.context.getSystemService(PowerManager.class);
        String batteryIgn = powerManager == null ? "n/a" : String.valueOf(powerManager.isIgnoringBatteryOptimizations(this.context.getPackageName()));
        // The key order here is the output order, for example "bgRestricted=false
        // restrictBg=DISABLED batteryOptIgnored=true privDns=… vpn=false notif=true".
        return "bgRestricted=" + bgRestricted + " restrictBg=" + restrictBg + " batteryOptIgnored=" + batteryIgn + " privDns=" + lp + " vpn=" + vpn + " notif=" + notificationsEnabled;
    }
}
