/*
 * Reacts to the user confirming a chat dialog. It removes the front entry of the fragment's dialog
 * list, then acts on the view model according to the dialog's kind. Deletes and pin changes are
 * launched as coroutines in the view model scope, so this call does not wait for them; sending is
 * called directly. The dialog list is shared with UiEffectHandler, which appends dialogs when the
 * view model offers confirmation effects.
 */
package io.ralravio.feature.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ChatDialog
import unnamed.DeletePostSuspend
import unnamed.DeleteSelectedCoroutine

// Callable reference that drops the topmost chat dialog and runs the action it was shown for
class ChatEventHandler(
    private val receiver: ChatFragment,
) : (ChatDialog) -> Unit {
    override fun invoke(db: ChatDialog) {
        val fragment = receiver

        // The emptiness check keeps removeFirst from throwing NoSuchElementException when no
        // dialog is queued; the action below still runs in that case.
        if (fragment.dialogs.isNotEmpty()) {
            fragment.dialogs.removeFirst()
        }

        val chatViewModel = fragment.viewModel
        when (db) {
            is ChatDialog.DeleteSelectedConfirmation -> {
                // The selection is copied to a list now, so later state changes do not alter which
                // posts are considered.
                val selectedPostNos = chatViewModel.stateStore.state.value
                    .selectionState
                    .selectedPostNos
                    .toList()
                // With an empty selection the dialog is still removed but nothing else happens.
                if (selectedPostNos.isNotEmpty()) {
                    val isAdmin = chatViewModel.chat?.isAdmin ?: false
                    // A post is deletable only if it is found and either belongs to the current
                    // user or the user is an admin; posts that are not found are dropped. For
                    // example, a selection of 5 and 7 where only 5 is the user's own, by a
                    // non-admin, gives just 5.
                    val deletablePostNos = selectedPostNos.filter { postNo ->
                        chatViewModel.findPostByNo(postNo)
                            ?.let { post -> post.userId == chatViewModel.getCurrentUserIdUseCase() || isAdmin } ?: false
                    }
                    // Deletes the deletable posts one by one; one error follows if some selected
                    // posts could not be deleted.
                    chatViewModel.viewModelScope.launch {
                        DeleteSelectedCoroutine(deletablePostNos, selectedPostNos, chatViewModel)()
                    }
                    // Called without waiting for the launched deletions.
                    chatViewModel.onDismissRequested()
                }
            }

            is ChatDialog.DeletePostConfirmation -> {
                chatViewModel.viewModelScope.launch {
                    DeletePostSuspend(chatViewModel).deletePost(db.postNo)
                }
            }

            is ChatDialog.SendConfirmation -> {
                chatViewModel.performSend()
            }

            is ChatDialog.PinConfirmation -> {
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
