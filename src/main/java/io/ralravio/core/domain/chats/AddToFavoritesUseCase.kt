/*
 * Marks a chat as a favorite through the chats repository, then removes it from a custom section
 * that holds it by applying a RemoveChat edit. Both steps run in an either block, so a failure in
 * the first step skips the second and is returned as the Left.
 */
package io.ralravio.core.domain.chats

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.core.domain.sections.RemoveChatFromSectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.Chat
import unnamed.ChatListSection
import unnamed.DefaultError
import unnamed.EditRepository
import unnamed.snapshot

class AddToFavoritesUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val sectionsSource: EditRepository,
    private val removeChatFromSectionUseCase: RemoveChatFromSectionUseCase,
) {

    suspend fun addChatToFavorites(chat: Chat): Either<DefaultError, Unit> = either {
        chatsRepository.addToFavorites(chat.id).bind()

        // If no custom section holds the chat, the block ends here with success, and the favorite
        // mark still stands.
        val favoriteSection = findFavoriteSection(chat.id.toLong()) ?: return@either

        removeChatFromSectionUseCase.sectionsRepository.applyEdit(
            SectionEditAction.RemoveChat(favoriteSection.sectionKey, chat.id.toLong(), favoriteSection.snapshot())
        ).bind()
    }

    /**
     * A key that is not "custom" followed by a number ranks last through Int.MAX_VALUE. For
     * example, with custom10 and custom2 it returns custom2, and it returns null when no section
     * matches.
     */
    private suspend fun findFavoriteSection(chatId: Long): ChatListSection.Custom? {
        val sections = sectionsSource.getEditState().first()
        // Among the custom sections holding the chat, pick the one with the lowest number in its key
        return sections
            .filterIsInstance<ChatListSection.Custom>()
            .filter { section -> chatId in section.chatIds }
            .minByOrNull { section ->
                section.sectionKey
                    .removePrefix("custom")
                    .toIntOrNull() ?: Int.MAX_VALUE
            }
    }
}
