/*
 * Extension calls on ChatsRepositoryV2 for a chat's additional settings. Each one asks the api,
 * maps a Left through errorMapper into a DefaultError, and turns a Right into the result.
 */
package unnamed

import arrow.core.Either
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2

/** The chat's additional settings (mentions of all, bots, adding groups), from core/chat/{id}/settings. */
suspend fun ChatsRepositoryV2.getAdditionalChatSettings(chatId: Int): Either<DefaultError, AdditionalChatSettings> =
    when (val response = api.getAdditionalChatSettings(chatId)) {
        is Either.Left -> Either.Left(errorMapper.map(response.value))
        is Either.Right -> with(response.value.settings) {
            // The four flags go to the constructor by position, so their order here must match
            // AdditionalChatSettings.
            Either.Right(AdditionalChatSettings(disableAllMention, allowBotsReadAnyMessages, allowBotsManageMembers, disableAddingGroups))
        }
    }

/** Saves the chat's additional settings to core/chat/{id}/settings. */
suspend fun ChatsRepositoryV2.submitAdditionalChatSettings(chatId: Int, request: AdditionalChatSettingsRequest): Either<DefaultError, Unit> =
    when (val response = api.submitAdditionalChatSettings(chatId, request)) {
        is Either.Left -> Either.Left(errorMapper.map(response.value))
        is Either.Right -> Either.Right(Unit)
    }
