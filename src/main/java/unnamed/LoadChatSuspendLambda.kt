package unnamed

import io.ralravio.feature.encryptionkey.sendmessage.SendEncryptedMessageViewModel

suspend fun SendEncryptedMessageViewModel.loadChat(): Unit {
    val chatId = this.args.chatId

    val chatResult = getChatUseCase.chatDelegate.getChat(chatId)

    val chat: Chat = when (chatResult) {
        is RequestResult.Success -> chatResult.value as Chat
        is RequestResult.Failure -> {
            // A failed chat load stops here, so no key or user lookups run.
            this.updateState(StateReducers(22))
            return
        }
    }

    val usersWithoutKeys = getChatUsersWithoutKeysExistUseCase.getUserNamesWithoutKeys(chat)

    val activeKeyResult = getActiveKeyUseCase.getActiveKey()

    // Stays true when the active key could not be loaded.
    var isEnabledSendButton = true

    when (activeKeyResult) {
        is RequestResult.Success -> {
            // Send is enabled only when no active key exists; a found key disables it.
            isEnabledSendButton = (activeKeyResult.value as KeyItem?) == null
        }
        is RequestResult.Failure -> Unit
    }

    updateState(
        ActionHandler(
            chat = chat,
            userIds = usersWithoutKeys,
            isEnabledSendButton = isEnabledSendButton
        )
    )
    return
}
