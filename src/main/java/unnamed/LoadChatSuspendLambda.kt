package unnamed

import io.ralravio.feature.encryptionkey.sendmessage.SendEncryptedMessageViewModel
import arrow.core.Either

suspend fun SendEncryptedMessageViewModel.loadChat(): Unit {
    val chatId = this.bundle.chatId

    val chatResult = getChatUseCase.chatDelegate.getChat(chatId)

    val chat: Chat = when (chatResult) {
        is Either.Right -> chatResult.value
        is Either.Left -> {
            // A failed chat load stops here, so no key or user lookups run.
            this.updateState { copy(isLoading = false) }
            return
        }
    }

    val usersWithoutKeys = getChatUsersWithoutKeysExistUseCase.getUserNamesWithoutKeys(chat)

    val activeKeyResult = getActiveKeyUseCase.getActiveKey()

    // Stays true when the active key could not be loaded.
    var isEnabledSendButton = true

    when (activeKeyResult) {
        is Either.Right -> {
            // Send is enabled only when the user has an active key to encrypt with.
            isEnabledSendButton = activeKeyResult.value != null
        }
        is Either.Left -> Unit
    }

    updateState {
        copy(
            isPm = chat.pm,
            hasUsersWithoutKeys = usersWithoutKeys.isNotEmpty(),
            usersWithoutKeys = usersWithoutKeys.joinToString(", "),
            isEnabledSendButton = isEnabledSendButton,
        )
    }
    return
}
