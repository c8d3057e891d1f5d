/*
 * Launches UnfoldPostsCoroutine in the view model scope with the chat, post number, direction flag
 * and posts window. The same scope is passed in as well, and this call returns without waiting for
 * loading.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.UnfoldPostsCoroutine

// Callable reference that loads more posts into the posts window
class PostsWindowLoadHandler(
    private val receiver: ChatViewModel
) : (Int, Int, Boolean) -> Unit {
    override fun invoke(chatId: Int, postNo: Int, isUp: Boolean) {
        val postsWindow = receiver.postsWindow
        val scope = receiver.viewModelScope
        scope.launch {
            UnfoldPostsCoroutine(isUp, postNo, postsWindow, chatId, scope)()
        }
    }
}
