/*
 * Builds a chat's member list by loading every user in the chat's full user list. Each member is
 * marked as admin if listed among the chat's admins, and is given any presence held at call time.
 * Managing is allowed only when the caller is an admin and the member is not the caller. Admins
 * are sorted first, then members by lowercased name.
 */
package io.ralravio.core.domain.member

import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.chat.ObservePresencesUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import javax.inject.Inject
import unnamed.ChatMember
import unnamed.Chat

class GetChatMembersUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val currentUserIdUseCase: GetCurrentUserIdUseCase,
    private val observePresencesUseCase: ObservePresencesUseCase,
) {

    suspend fun getChatMembers(chat: Chat): List<ChatMember> {
        // An empty user list returns at once, before the current user id is looked up or any user
        // is loaded.
        if (chat.threadUsersAll.isEmpty()) return emptyList()

        val currentUserId = currentUserIdUseCase.getCurrentUserId()
        val isAdmin = chat.threadAdmins.contains(currentUserId)
        // Only the presences held now are read, with no subscription; while none has come, every
        // member gets no presence.
        val presences = observePresencesUseCase.presenceRepository.presences

        // Sorting on !isAdmin puts admins first because false orders before true; a null name
        // sorts as an empty string, ahead of named members in its group.
        return usersRepository.loadUsers(chat.threadUsersAll).map { user ->
            ChatMember(
                user = user,
                isAdmin = chat.threadAdmins.contains(user.id),
                canManage = isAdmin && user.id != currentUserId,
                presence = presences.get(user.id),
            )
        }.sortedWith(
            compareBy<ChatMember>({ !it.isAdmin }, { it.user.name.orEmpty().lowercase() })
        )
    }
}
