package io.ralravio.feature.chat

private suspend fun ChatViewModel.observePosts(posts: PostsWindow.State) {
    // Only the fields the window owns are replaced.
    stateStore.updateState { copy(postsState = ChatUiState.PostsState.copy(postsState, posts.isLoading, posts.isLoadingOlder, posts.posts, 0, posts.scrollTarget, posts.highlightTarget, 0, 0, null, null, 0x3c8)) }
}
