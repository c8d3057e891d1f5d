package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel

internal suspend fun UserProfileViewModel.toggleFavorite() {
    val chat = profileChat ?: return
    // A null isFavorite counts as not favorite, so it adds. The cached chat and the button flip
    // only on Success.
    val result = if (chat.isFavorite == true) {
        removeFromFavoritesUseCase.chatsRepository.removeFromFavorites(chat.id)
    } else {
        addToFavoritesUseCase.addChatToFavorites(chat)
    }

    if (result is RequestResult.Success) {
        val isFavorite = chat.isFavorite != true
        profileChat = chat.copy(isFavorite = isFavorite)
        stateStore.updateState { buttonState -> buttonState.copy(isFavorite = isFavorite) }
    }

    if (result is RequestResult.Failure) {
        showError(result.value.message)
    }
}
