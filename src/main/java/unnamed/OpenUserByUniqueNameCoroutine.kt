/*
 * Looks up one unique name through the use case. It opens the first matching user's chat, or shows
 * a user-not-found error when there is none.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.chat.ChatViewModel

internal class OpenUserByUniqueNameCoroutine(
    private val model: ChatViewModel,
    private val uniqueName: String,
) {
    suspend fun run() {
        val user = model.getUsersByUniqueNamesUseCase(listOf(uniqueName)).firstOrNull()
        if (user == null) {
            model.showError(
                error = R.string.user_not_found.toTextResource(),
            )
        } else {
            model.openUserChat(
                userId = user.id,
            )
        }
    }
}
