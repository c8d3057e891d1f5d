/*
 * Turns an app component, named by its class, on or off through PackageManager. It reads the
 * current setting first and skips the write when nothing would change. Successes and skips are
 * logged at one level, and failures are caught and logged with the exception, so callers never see
 * an error.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import androidx.work.Logger;

public final class ComponentToggler {
    public static final String LOG_TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        String str;
        try {
            String name = componentClass.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only state 1 (enabled) counts as on. The default state 0 counts as off. So enabling
            // from the default always writes, while disabling from the default is skipped.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger.get().a(LOG_TAG, "Skipping component enablement for " + componentClass.getName());
                return;
            }
            // The component is written as 1 for enabled or 2 for disabled, and flag 1 is
            // DONT_KILL_APP, so the app process keeps running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            Logger.get().a(LOG_TAG, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger logger = Logger.get();
            StringBuilder sb = new StringBuilder();
            sb.append(componentClass.getName());
            sb.append("could not be ");
            if (enabled) {
                str = "enabled";
            } else {
                str = "disabled";
            }
            sb.append(str);
            logger.b(LOG_TAG, sb.toString(), e);
        }
    }
}
