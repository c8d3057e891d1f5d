package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ChatDialog

// Callable reference that drops the topmost chat dialog and runs the action it was shown for
class ChatEventHandler(
    private val receiver: ChatFragment,
) : (ChatDialog) -> Unit {
    /**
     * The first queued dialog is dropped before acting. The empty check matters because
     * removeFirst throws on an empty list.
     */
    override fun invoke(db: ChatDialog) {
        val fragment = receiver

        if (fragment.dialogs.isNotEmpty()) {
            fragment.dialogs.removeFirst()
        }

        val chatViewModel = fragment.viewModel
        when (db) {
            is ChatDialog.DeleteSelectedConfirmation -> {
                // toList copies the selection, so the coroutine below works on the posts selected
                // at confirm time.
                val selectedPostNos = chatViewModel.stateStore.state.value
                    .selectionState
                    .selectedPostNos
                    .toList()
                // With nothing selected, nothing is deleted and no dismiss is requested.
                if (selectedPostNos.isNotEmpty()) {
                    val isAdmin = chatViewModel.chat?.isAdmin ?: false
                    // A post is deletable when the current user wrote it or the user is chat
                    // admin. Posts that cannot be found are never deletable.
                    val deletablePostNos = selectedPostNos.filter { postNo ->
                        chatViewModel.findPostByNo(postNo)
                            ?.let { post -> post.userId == chatViewModel.getCurrentUserIdUseCase() || isAdmin } ?: false
                    }
                    chatViewModel.viewModelScope.launch {
                        // Only the final call passes last = true. With 3 posts, indices 0 and 1
                        // pass false and index 2 passes true.
                        selectedPostNos.forEachIndexed { index, postNo ->
                            chatViewModel.appContext.postsRepository.deletePostFromQueue(
                                postNo,
                                last = index == selectedPostNos.size - 1
                            )
                        }
                        // Runs and removes the stored artDeco job and drops its state before
                        // invalidating the post. All of this is skipped when the chat or its id is
                        // null.
                        deletablePostNos.forEach {
                            chatViewModel.chat?.chatId?.let { chatId ->
                                chatViewModel.artDecoJobs[requireNotNull(it)]?.invoke()
                                chatViewModel.artDecoJobs.remove(it)
                                chatViewModel.artDecoState.remove(it)
                                chatViewModel.appContext.artDecoRepository.invalidatePost(chatId, it, null)
                            }
                        }
                        chatViewModel.invalidateUnreadPosts()
                        chatViewModel.viewModelScope.launch {
                            chatViewModel.appContext.postsRepository.dirty.collect {
                                if (it) {
                                    chatViewModel.appContext.postsRepository.scheduleSyncPostsQueue()
                                }
                            }
                        }
                    }
                    // Dismiss is requested right after launching, without waiting for the
                    // deletions.
                    chatViewModel.onDismissRequested()
                }
            }

            is ChatDialog.DeletePostConfirmation -> {
                // Same steps as the bulk delete, for a single post marked last = true.
                fun ChatViewModel.deletePost(postNo: Int) {
                    viewModelScope.launch {
                        appContext.postsRepository.deletePostFromQueue(postNo, last = true)
                        chat?.chatId?.let {
                            artDecoJobs[requireNotNull(postNo)]?.invoke()
                            artDecoJobs.remove(postNo)
                            artDecoState.remove(postNo)
                            appContext.artDecoRepository.invalidatePost(it, postNo, null)
                        }
                        invalidateUnreadPosts()
                        appContext.postsRepository.dirty.collect {
                            if (it) {
                                appContext.postsRepository.scheduleSyncPostsQueue()
                            }
                        }
                    }
                }

                chatViewModel.deletePost(db.postNo)
            }

            is ChatDialog.SendConfirmation -> {
                chatViewModel.performSend()
            }

            is ChatDialog.PinConfirmation -> {
                // Launched in viewModelScope, so it is cancelled when the view model is cleared.
                chatViewModel.viewModelScope.launch {
                    chatViewModel.onPinConfirmedAction(db.isPin, db.postNo)
                }
            }

            is ChatDialog.ErrorDialog -> {
                // Error dialog dismissed - no action needed
            }
        }
    }
}
