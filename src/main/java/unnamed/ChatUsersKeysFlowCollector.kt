/*
 * Fetches the users of one chat by id and emits them as a single value to the given collector.
 */
package unnamed

import io.ralravio.core.domain.encryptionkey.GetChatUsersUseCase
import kotlinx.coroutines.flow.FlowCollector

private suspend fun GetChatUsersUseCase.ChatUsersKeysFlowCollector(collector: FlowCollector<Any?>, chatId: Int) {
    collector.emit(getChatUsers(chatId))
}
