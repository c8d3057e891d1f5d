package unnamed

import android.content.SharedPreferences
import io.ralravio.core.di.RalravioSharedPreferences
import javax.inject.Inject

/**
 * The app's own settings file (RalravioSharedPreferences): flags written by key; sign-out clears it.
 */
class PreferenceStore @Inject constructor(
    @RalravioSharedPreferences private val preferences: SharedPreferences,
) {
    fun putValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
