/*
 * Loads a chat in two stages. A local copy, if present, is shown first, and the fetched copy then
 * either updates it or is shown for the first time. A failed fetch stops loading, and the screen
 * is left only when nothing local was shown. After a successful fetch, a hidden non-branch chat is
 * marked shown or a branch is entered, and the posts window is opened. A non-branch chat is also
 * watched for updates.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import arrow.core.Either
import timber.log.Timber

/** Applies the locally stored chat, then the fetched one, and opens its posts. */
internal suspend fun ChatViewModel.loadChatContent() {
    val localChat = getChatLocalUseCase(args.chatId).getOrNull()
    // This flag later decides whether the fetched chat goes through onChatLoaded or only updates
    // the chat already shown.
    val hadLocalChat = if (localChat != null) {
        onChatLoaded(localChat)
        true
    } else {
        false
    }

    val loadedChat = when (val result = getChatUseCase(args.chatId)) {
        is Either.Right -> result.value
        is Either.Left -> {
            val error = result.value
            Timber.e("Failed to load chat: ${args.chatId}")
            // Loading is cleared on both failure paths, whether or not a local copy exists.
            postsWindow.stateFlow.update { it.copy(loading = false) }
            // Without a local copy there is nothing to show, so leave the screen.
            if (!hadLocalChat) {
                Timber.tag(LogCategory.UI)
                Timber.i("ChatViewModel exit on load error chat=${args.chatId} error=$error")
                showError(error.message)
                navigator.router.back()
            }
            return
        }
    }

    if (hadLocalChat) {
        chat = loadedChat
        updateChat(loadedChat)
    } else {
        onChatLoaded(loadedChat)
    }

    if (!loadedChat.isBranch) {
        // The check compares with false, so a null showThread skips the call.
        if (loadedChat.showThread == false) {
            val showResult = setChatShowUseCase(args.chatId)
            // Failures here and on entering a branch are only logged, and loading continues.
            if (showResult is Either.Left) {
                Timber.i("showChat failed: ${showResult.value}")
            }
        }
    } else {
        val enterResult = enterBranchUseCase(args.chatId)
        if (enterResult is Either.Left) {
            Timber.i("enterBranch failed: ${enterResult.value}")
        }
    }

    postsWindow.open(viewModelScope, loadedChat, true)

    if (!loadedChat.isBranch) {
        // Updates are watched in a separate coroutine, so this function returns without waiting on
        // them.
        viewModelScope.launch { watchChatUpdates(loadedChat) }
    }
}
