/*
 * Maps the app's saved theme onto AppCompat's default night mode, which applies to the whole
 * process rather than to the given activity alone.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import io.ralravio.core.model.theme.AppTheme

object ThemeUtils {
    /** The saved theme as AppCompat's night mode; Auto follows the system. */
    @JvmStatic
    fun applyTheme(activity: Activity, theme: AppTheme) {
        // This when has no else branch, so it must cover every AppTheme value, and a new theme
        // stops compiling until it is mapped here.
        val mode = when (theme) {
            AppTheme.Auto -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            AppTheme.Light -> AppCompatDelegate.MODE_NIGHT_NO
            AppTheme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
        }
        // Setting the default night mode can recreate running activities, so the call is skipped
        // when the mode already matches.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }
}
