package io.ralravio.feature.chat

import unnamed.PostType
import unnamed.SelectPostAction
import unnamed.dispatchAction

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
            receiver.dispatchAction(SelectPostAction(postNo))
        }
    }
}
