/*
 * Sets the sections editing mode from the flag and, only when enabling, then loads the draft
 * through the repository.
 */
package unnamed

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel

internal class SectionsToggleWork(
    private val model: ChatsAndTagsViewModel,
    private val isEnabled: Boolean
) {
    suspend fun run() {
        model.setSectionsEnabledUseCase.sectionsRepository.setEditing(isEnabled)
        if (isEnabled) {
            model.updateSectionsUseCase.sectionsRepository.loadDraft()
        }
    }
}
