package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The domains for which the user turned link previews off. */
interface LinkPreviewSettingsRepository {
    fun observeHiddenDomains(): StateFlow<LinkPreviewSettings>

    suspend fun refreshHiddenDomains()
}
