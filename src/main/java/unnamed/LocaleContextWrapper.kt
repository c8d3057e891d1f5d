package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleContextWrapper {
    /**
     * The base context with the language chosen in the settings ("lang" in RALRAVIO_PREFS), so an
     * activity's resources use it from the start. "none" keeps the system language.
     */
    @JvmStatic
    fun wrap(base: Context): Context {
        val lang = base.getSharedPreferences("RALRAVIO_PREFS", Context.MODE_PRIVATE)
            .getString("lang", AppLanguage.Default.code)
        if (lang.isNullOrBlank() || lang == AppLanguage.Default.code) return base
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale(lang.lowercase(Locale.ROOT)))
        return base.createConfigurationContext(configuration)
    }
}
