package io.ralravio.feature.chat

private suspend fun ChatViewModel.observePosts(posts: PostsWindow.State) {
    // This replaces the whole posts window state rather than merging with the previous one.
    stateStore.updateState { it.copy(postsWindow = posts) }
}
