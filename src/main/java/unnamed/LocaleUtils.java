/*
 * Offers two Android screen helpers: one switches an activity's resources to a requested language,
 * and one opens the system details screen for this app.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import java.util.Locale;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleUtils {
    public static final void applyLocale(Activity activity, String str) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        Configuration configuration = activity.getResources().getConfiguration();
        Locale locale = Locale.getDefault();
        // Lower-casing with Locale.ROOT keeps the result the same whatever the device language, so
        // "EN" becomes "en".
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Locale locale2 = new Locale(lowerCase);
        // The check compares against the JVM default locale, not the activity's current
        // configuration. A default of "en_US" and a request for "en" differ, so the change is
        // still applied, while the value "none" always leaves resources untouched.
        if (Intrinsics.areEqual(locale.toString(), locale2.toString()) || Intrinsics.areEqual(locale2.toString(), "none")) {
            return;
        }
        configuration.setLocale(locale2);
        try {
            activity.getResources().updateConfiguration(configuration, displayMetrics);
        } catch (Exception e) {
            Timber.Forest.d(e);
        }
    }

    public static final void openAppSettings(Fragment fragment) {
        // The package: URI makes the settings screen open on this app. requireContext throws if
        // the fragment is not attached.
        fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + fragment.requireContext().getPackageName())));
    }
}
