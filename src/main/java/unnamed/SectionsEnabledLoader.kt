/*
 * Reads the stored sections flag, which counts as enabled when never saved.
 */
package unnamed

import io.ralravio.core.data.sections.SectionsRepositoryImpl

fun SectionsRepositoryImpl.SectionsEnabledLoader(): Boolean =
    preferences.getBoolean("is_sections_enabled", true)
