/*
 * Loads the current user's chat and fills the crypto screen state with whether it is a private
 * chat, the names of users without keys, and whether an active key exists. A failed chat load only
 * clears the names and stops.
 */
package unnamed

import io.ralravio.feature.attachmenu.crypto.CryptoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import arrow.core.Either

class LoadCryptoChatCoroutine(val model: CryptoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatResult = model.getChatUseCase.chatDelegate.getChat(model.currentUser.chatId)
        if (chatResult is Either.Left) {
            model.stateHolder.mutableState().update { old ->
                old.copy(usersWithoutKeysNames = null)
            }
        }
        if (chatResult !is Either.Right) return
        val chat = chatResult.value
        // The names are joined with a comma and a space later, so [A, B] becomes "A, B".
        val usersWithoutKeys = model.getChatUsersWithoutKeysExistUseCase.getUserNamesWithoutKeys(chat)
        val activeKeyResult = model.getActiveKeyUseCase.getActiveKey()
        model.stateHolder.mutableState().update { old ->
            old.copy(isPm = chat.pm, usersWithoutKeysNames = usersWithoutKeys.joinToString(", "), noActiveKey = when(activeKeyResult) {
                // A failed lookup counts as having no active key
                is Either.Left -> true
                is Either.Right -> {
                    val value = activeKeyResult.value
                    // True when the lookup succeeded but returned null.
                    !(value != null)
                }
            })
        }
    }
}
