package io.ralravio.feature.chat

import unnamed.PostType
import kotlinx.collections.immutable.toImmutableSet

// Callable reference that selects a post
class MessageSelectHandler(
    private val receiver: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(postNo: Int) {
        val inputState = receiver.stateStore.state.value.inputState
        // Selection is blocked while replying, except in edit mode
        if (inputState.replyPost != null && !inputState.isEditMode) return

        // Unknown posts are ignored. Deleted and encrypted posts are never selected.
        val targetPost = receiver.findPostByNo(postNo) ?: return
        if (!targetPost.isDeleted() && targetPost.postType != PostType.ENCRYPTED) {
            // The post number is stored before the selection action is dispatched.
            receiver.selectedPostNo = postNo
            // Toggles the post in the selection; the selection stays open while it holds a post.
            val current = receiver.stateStore.state.value.selectionState.selectedPostNos
            val selected = if (postNo in current) current - postNo else current + postNo
            receiver.postsWindow.selectedPostNos = selected
            receiver.stateStore.updateState {
                ChatUiState(
                    currentUserId, isReadOnly, isJoinRequired, expandedCallPostNos, activeCallInChat, messageMode,
                    toolbarState, pinRowState, inputState, mentionState, postsState,
                    ChatUiState.SelectionState(selected.isNotEmpty(), selected.toImmutableSet()),
                )
            }
        }
    }
}
