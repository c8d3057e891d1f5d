/*
 * Suspends until the section editor data holds a custom section with the given title, then returns
 * the first such match.
 */
package unnamed

import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import kotlinx.coroutines.flow.first

internal class CreatedSectionsCoroutine(
    private val model: ChatSectionViewModel,
    private val title: String
) {
    suspend operator fun invoke(): ChatListSection? =
        TitleFilterFlow(model.observeEditorUseCase(), title).first()
}
