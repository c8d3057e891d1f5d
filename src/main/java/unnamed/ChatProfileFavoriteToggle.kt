package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel

private suspend fun ChatProfileViewModel.toggleFavorite(current: Chat) {
    // A null isFavorite counts as not favorite, so toggling it adds the chat.
    val next = current.isFavorite != true
    val result = if (next) {
        addToFavorites.invoke(current)
    } else {
        removeFromFavorites.repository.removeFromFavorites(current.id)
    }
    // The chat and view state change only on success; a failure leaves both unchanged.
    if (result is RequestResult.Success) {
        chat = current.copy(isFavorite = next)
        store.updateState {
            if (it is ProfileViewState.Content) {
                it.copy(isFavorite = next)
            } else {
                it
            }
        }
    }
    if (result is RequestResult.Failure) {
        showError(result.error.message)
    }
}
