/*
 * Builds a MentionScope for a chat from two parts: whether the current user is one of the chat's
 * thread admins, and which of its thread groups the user belongs to. Each result is cached per
 * chat id inside this instance.
 */
package io.ralravio.core.domain.chat

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import unnamed.Chat
import unnamed.MentionScope
import unnamed.SessionPreferences

class ResolveMentionScopeUseCase @Inject constructor(
    private val resolveUserGroupIdsUseCase: ResolveUserGroupIdsUseCase,
    private val userProvider: SessionPreferences,
) {
    private val scopeCache = LinkedHashMap<Int, MentionScope>()

    suspend fun resolve(chat: Chat?): MentionScope? {
        // A null chat yields EMPTY rather than null; null is returned only when the group lookup
        // fails.
        if (chat == null) return MentionScope.EMPTY
        // Entries are never removed, so a chat's first resolved scope is returned on every later
        // call.
        val cached = scopeCache[chat.id]
        if (cached != null) {
            return cached
        }

        val groupIds = runCatching {
            resolveUserGroupIdsUseCase.resolveGroupIds(chat.threadGroups)
        }.getOrElse { error ->
            if (error is CancellationException) {
                throw error
            }
            // A failed lookup is not cached, so the next call for this chat tries again.
            return null
        }

        val result = MentionScope(
            chat.threadAdmins.contains(userProvider.getUserId()),
            groupIds,
        )
        scopeCache[chat.id] = result
        return result
    }
}
