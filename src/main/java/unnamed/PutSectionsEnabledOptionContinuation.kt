/*
 * Writes isSectionsEnabled to the repository's preferences under "is_sections_enabled" through an
 * editor, applied after the value is put.
 */
package unnamed

import io.ralravio.core.data.sections.SectionsRepositoryImpl

class PutSectionsEnabledOptionContinuation(private val repository: SectionsRepositoryImpl,
    private val isSectionsEnabled: Boolean) { suspend operator fun invoke() {
        val editor = repository.preferences.edit()
        editor.putBoolean("is_sections_enabled", isSectionsEnabled)
        editor.apply()
        } }
