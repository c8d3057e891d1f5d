/*
 * Reads whether sections are enabled from the repository, then stores the value both in the view
 * model's snapshot field and in its state store.
 */
package unnamed

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel

class LoadSectionsStateCoroutine(
    private val model: ChatsAndTagsViewModel,
) {
    suspend operator fun invoke() {
        val enabled = model.getSectionsEnabledUseCase.repository.isSectionsEnabled()

        model.sectionsEnabledSnapshot = enabled
        model.stateStore.updateState { state ->
            state.copy(sectionsEnabled = enabled)
        }
    }
}
