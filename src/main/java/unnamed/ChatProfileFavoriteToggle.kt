/*
 * Flips the chat's favorite flag through the add or remove call; only a Right result stores the
 * flipped copy in the view model and its state, and a Left result shows its error message.
 */
package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel
import arrow.core.Either

internal suspend fun ChatProfileViewModel.toggleFavorite(current: Chat) {
    // A null isFavorite counts as not favorite, so the toggle adds the chat.
    val next = current.isFavorite != true
    val result = if (next) {
        addToFavorites.addChatToFavorites(current)
    } else {
        removeFromFavorites.chatsRepository.removeFromFavorites(current.id)
    }
    if (result is Either.Right) {
        chat = current.copy(isFavorite = next)
        updateState { copy(chat = this@toggleFavorite.chat) }
    }
    if (result is Either.Left) {
        showError(result.value.message)
    }
}
