package unnamed

import io.ralravio.core.presentation.profile.tabs.ProfileBookmarksTabViewModel

private suspend fun ProfileBookmarksTabViewModel.loadBookmarks() {
    // Throws if start(chatId) has not set chatId.
    val bookmarks = bookmarksUseCase.bookmarkRepository
        .getBookmarks(chatId ?: error("start(chatId) не вызван"))
        .getOrElse { error ->
            this.mutableState.update { current ->
                current.copy(isLoading = false, errorMessage = error.message)
            }
            // On failure the old items stay, loading stops and the error message is shown.
            return
        }

    val chat = chatLocalUseCase.chatDelegate.getChat(chatId ?: error("start(chatId) не вызван")).getOrNull()
    val presences = observePresencesUseCase.presenceFlow.firstOrNull().orEmpty()
    val mentionScope = resolveMentionScopeUseCase.resolve(chat) ?: MentionScope.EMPTY

    // Bookmarks whose post cannot be built are dropped without any error.
    val rows = bookmarks.mapNotNull { bookmark ->
        val post = buildPostMessageUseCase.build(bookmark.post, presences, mentionScope)
            ?: return@mapNotNull null
        BookmarkRow(bookmark.postId, post)
    }

    this.mutableState.update { current ->
        current.copy(items = rows.toImmutableList(), isLoading = false)
    }
}
