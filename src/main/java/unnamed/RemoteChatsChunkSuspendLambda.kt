/*
 * Fetches chats for one id chunk; ids [3, 7] are sent as "3,7".
 */
package unnamed

import io.ralravio.core.data.chats.repository.ChatsRepository

internal suspend fun ChatsRepository.remoteChatsChunk(chunk: List<Int>) =
    chatRemote.getChatByIds(chunk.joinToString(separator = ","))
