/*
 * Creates a chat through branches, maps any failure to DefaultError, then calls getChat with the
 * new id and returns that id.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import arrow.core.Either

internal suspend fun ChatsRepositoryV2.createChat(
    orgId: Int,
    readOnly: Boolean,
    twoStepRequired: Boolean,
    title: String,
    description: String,
    orgVisible: Boolean
): Either<DefaultError, Int> = either {
    // An orgId of 0 sends null for both organizationId and orgVisible, and a Left from bind() ends
    // the either block before getChat runs.
    val id = branches
        .createNewChat(
            CreateChatRequest(
                organizationId = orgId.takeIf { it != 0 },
                orgVisible = orgVisible.takeIf { orgId != 0 },
                readOnly = readOnly,
                twoStepRequired = twoStepRequired,
                title = title,
                description = description,
            )
        )
        .mapLeft { errorMapper.map(it) }
        .bind()
    chatDelegate.getChat(id.chatId)
    id.chatId
}
