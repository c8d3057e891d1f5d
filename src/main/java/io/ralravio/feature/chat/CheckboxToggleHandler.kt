/*
 * Toggles a checkbox in a post's text for the current user and hands the rewritten text to
 * checkboxClickContinuation in the view model scope. The guards run in order: the post must exist,
 * the chat must not be read-only, and the user must own the post or the post must allow shared
 * editing. The matching parsed checkbox must also have its raw markup.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.PostType
import unnamed.TextParsing
import unnamed.TextUtils2
import unnamed.checkboxClickContinuation

// Callable reference that toggles a checkbox in a post
class CheckboxToggleHandler(
    private val receiver: ChatViewModel
) : (Int, String) -> Unit {
    override fun invoke(postNo: Int, checkboxText: String) {
        val post = receiver.findPostByNo(postNo) ?: return
        val userId = receiver.getCurrentUserIdUseCase()

        // Checkboxes cannot be toggled in read-only mode
        if (receiver.stateStore.state.value.isReadOnly) return

        val isOwner = post.userId == userId
        val hasShare = post.meta?.shareEdit == true
        if (!isOwner && !hasShare) return

        // Only the first parsed checkbox whose text equals checkboxText is used, so two checkboxes
        // with the same text cannot be told apart.
        val checkbox = post.textParsed?.find { it.type == "checkbox" && it.text == checkboxText } ?: return
        val original = checkbox.value ?: return
        // Rewrites the checkbox markup in the post text with the toggled state
        val replacement = if (checkbox.description?.any { it in TextParsing.checkedMarks } == true) {
            "[ ](" + checkboxText + ")"
        } else {
            "[x](" + checkboxText + ")"
        }
        // Only the first occurrence of the checkbox's raw value in the post text is replaced.
        val newText = post.text.replaceFirst(original, replacement)
        val newPost = post.copy(text = newText)
        // Encrypted posts pass their text as it is, while others are HTML-unescaped first, with
        // null becoming an empty string. The unmodified post is passed along with it.
        val postText = if (newPost.postType == PostType.ENCRYPTED) {
            newPost.text
        } else {
            TextUtils2.unescapeHtml(newPost.text) ?: ""
        }

        receiver.viewModelScope.launch {
            checkboxClickContinuation(receiver, postNo, postText, post)
        }
    }
}
