/*
 * Replaces the stored set of hidden link-preview domains with the given set, written under one
 * preferences key inside an edit block.
 */
package unnamed

import androidx.core.content.edit
import io.ralravio.core.data.settings.LinkPreviewSettingsRepositoryImpl

class HiddenDomainsRefresh(
    private val impl: LinkPreviewSettingsRepositoryImpl,
    private val domains: Set<String>,
) {
    suspend operator fun invoke() {
        impl.prefs.edit {
            putStringSet("link_preview_hidden_domains", domains)
        }
    }
}
