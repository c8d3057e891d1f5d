package io.ralravio.feature.imageviewer

import arrow.core.Either

/**
 * Deletes the shown image's post on the server, as the delete dialog confirms it. Its images leave the
 * viewer at once; the deletion the posts' flow tells of later brings no "post deleted" notice.
 */
internal suspend fun ImageViewerViewModel.deletePost() {
    val post = currentImage()?.let { ImageViewerViewModel.toPostKey(it) } ?: return
    currentPost = post
    uniqueKeys.add(post)
    store.updateState { copy(deleteDialogVisible = false, isDeleteLoading = true) }
    when (val result = deletePostUseCase.postsRepository.deleteMessage(post.chatId, post.postNo)) {
        is Either.Right -> onPostsDeleted(setOf(post))
        is Either.Left -> {
            uniqueKeys.remove(post)
            currentPost = null
            store.updateState { copy(isDeleteLoading = false) }
            showError(result.value.message)
        }
    }
}
