/*
 * Checks that LocaleContextWrapper.wrap reads "lang" from RALRAVIO_PREFS on each call and returns
 * resources in that language, plural forms included, and English texts for AppLanguage.Default's
 * code.
 */
package unnamed

import android.content.Context
import io.ralravio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The language stored by the language screen ("lang" in RALRAVIO_PREFS), as the activities apply it to their texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocaleContextWrapperTest {

    @Test
    fun theStoredRussianGivesRussianTextsAndTheSystemLanguageEnglish() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the next wrap call already sees the new value.
        fun store(lang: String) = app.getSharedPreferences("RALRAVIO_PREFS", Context.MODE_PRIVATE).edit().putString("lang", lang).commit()

        store(AppLanguage.Russian.code)
        val russian = LocaleContextWrapper.wrap(app).resources
        assertEquals("Язык", russian.getString(R.string.profile_language))
        // 1, 3 and 5 fall into Russian's one, few and many plural categories, so each form of
        // chat_members_count is checked.
        assertEquals(listOf("1 участник", "3 участника", "5 участников"), listOf(1, 3, 5).map { russian.getQuantityString(R.plurals.chat_members_count, it, it) })

        store(AppLanguage.Default.code)
        assertEquals("Language", LocaleContextWrapper.wrap(app).getString(R.string.profile_language))
    }
}
