package io.ralravio.start;

import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a change of AppCompat's night mode: Android recreates the activities in a configuration whose uiMode
 * is that night mode. On a phone AppCompat puts it in the new activity's context before its window reads the theme;
 * under Robolectric it does so only in the activity's onCreate, after the window took the old theme's background.
 */
final class NightMode {
    private NightMode() {
    }

    /** The app's configuration takes the uiMode of AppCompat's night mode (the system's when it follows the system). */
    static void apply() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        int night = mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : mode == AppCompatDelegate.MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.uiMode = config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
