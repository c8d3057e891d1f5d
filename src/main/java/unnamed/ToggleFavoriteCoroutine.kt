/*
 * Toggles the profile chat's favorite status, then mirrors the new value locally and in state, or
 * shows the error.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel
import arrow.core.Either

internal suspend fun UserProfileViewModel.toggleFavorite() {
    val chat = chat ?: return
    // A null isFavorite counts as not favorite, so the chat is added and becomes true on success.
    val result = if (chat.isFavorite == true) {
        removeFromFavoritesUseCase.chatsRepository.removeFromFavorites(chat.id)
    } else {
        addToFavoritesUseCase.addChatToFavorites(chat)
    }

    if (result is Either.Right) {
        val isFavorite = chat.isFavorite != true
        this.chat = chat.copy(isFavorite = isFavorite)
        stateStore.updateState { copy(isFavorite = isFavorite) }
    }

    if (result is Either.Left) {
        showError(result.value.message)
    }
}
