/*
 * Waits up to 2000 ms for a custom section with the title to appear. It then opens that section in
 * place of the current screen, or goes back if none arrived.
 */
package unnamed

import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import kotlinx.coroutines.withTimeoutOrNull

internal class OpenCreatedSectionCoroutine(
    private val model: ChatSectionViewModel,
    private val title: String
) {
    suspend operator fun invoke() {
        val customSection = withTimeoutOrNull(2000) {
            CreatedSectionsCoroutine(model, title).invoke()
        }
        if(customSection == null) {
            model.router.back()
        } else {
            model.router.replaceScreen(NavigationRegistry.createScreen(Destination.ChatSection(customSection.id)))
        }
    }
}
