/*
 * Builds mention suggestion lists for a chat by loading users or groups by id, keeping those whose
 * names contain the query in any letter case, ranking them and mapping them to RecipientTarget
 * entries. Each of the four search methods passes its own id source, loader, filter and mapper
 * into searchAll, which runs the same load, filter, sort, trim and map sequence. The plain
 * searches use the chat's own members. The marked searches use ids from the parent chat for a
 * branch, or from the organization for an org-visible chat, minus ids already in the chat. They
 * keep the first ten results and set the target's last flag to true.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.group.GroupsRepository
import io.ralravio.core.data.organization.OrgsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import kotlinx.coroutines.flow.first
import unnamed.DispatcherProvider
import unnamed.Chat
import unnamed.EditServerInfo
import unnamed.GroupInfo
import unnamed.MentionCandidatesCoroutine
import unnamed.RecipientTarget
import unnamed.UserInfo2
import javax.inject.Inject

class GetMentionCandidatesUseCase @Inject constructor(
    private val usersRepository: UsersRepository,
    private val groupsRepository: GroupsRepository,
    private val orgsRepository: OrgsRepository,
    private val getChatLocalUseCase: GetChatLocalUseCase,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    val dispatchers: DispatcherProvider
) {
    companion object {
        /**
         * Users with this id are dropped by filterUsers whatever their names.
         */
        private const val EMPTY_ID = 0
    }

    /** The candidates for one typed mention: after "@@" the groups only, else also @online, @all and the users. */
    suspend fun findCandidates(query: String, groupOnly: Boolean, chat: Chat): List<RecipientTarget> =
        MentionCandidatesCoroutine(groupOnly, this, query, chat)()

    /**
     * Candidates are all thread users of the chat; unlike the group searches, the loader is called
     * even when the id list is empty.
     */
    suspend fun searchUserCandidates(chat: Chat, query: String): List<RecipientTarget> {
        return searchAll(
            candidateIds = chat.threadUsersAll,
            dataSource = { usersRepository.loadUsers(it) },
            filter = ::filterUsers,
            matchPosition = { userInfo2, q -> matchPosition(userInfo2.name, q) },
            name = { it.name },
            uniqueName = { it.uniqueName },
            transform = { userInfo2 ->
                toMentionUser(userInfo2, markRed = false)
            },
            query = query
        )
    }

    suspend fun searchGroupCandidates(chat: Chat, query: String): List<RecipientTarget> {
        // The group loader returns an empty list without calling the repository when the chat has
        // no groups.
        return searchAll(
            candidateIds = chat.threadGroups,
            dataSource = { if (it.isEmpty()) emptyList() else groupsRepository.loadGroupsByIds(it) },
            filter = ::filterGroups,
            matchPosition = { groupInfo, q -> matchPosition(groupInfo.name, q) },
            name = { it.name },
            uniqueName = { it.uniqueName },
            transform = { groupInfo ->
                RecipientTarget.GroupTarget(
                    groupInfo.id,
                    groupInfo.name ?: "",
                    groupInfo.uniqueName,
                    false,
                )
            },
            query = query
        )
    }

    suspend fun searchMarkedUserCandidates(chat: Chat, query: String): List<RecipientTarget> {
        val users = getAvailableUsers(chat)
        // A null list means the chat is neither a branch nor an org-visible chat with an
        // organization id; null and empty both return without any repository call.
        if (users.isNullOrEmpty()) return emptyList()
        // The ten-item cut happens after sorting and before the mapping, so only the ten
        // best-ranked candidates get a target and a thumbnail url.
        return searchAll(
            candidateIds = users,
            dataSource = { usersRepository.loadUsers(it) },
            filter = ::filterUsers,
            matchPosition = { userInfo2, query ->
                matchPosition(userInfo2.name, query)
            },
            name = { it.name },
            uniqueName = { it.uniqueName },
            transform = { userInfo2 ->
                toMentionUser(userInfo2, markRed = true)
            },
            query = query,
            postProcess = { it.take(10) }
        )
    }

    suspend fun searchMarkedGroupCandidates(chat: Chat, query: String): List<RecipientTarget> {
        val groupIds = getAvailableGroups(chat)
        if (groupIds.isNullOrEmpty()) return emptyList()
        return searchAll(
            candidateIds = groupIds,
            dataSource = { if (it.isEmpty()) emptyList() else groupsRepository.loadGroupsByIds(it) },
            filter = ::filterGroups,
            matchPosition = { groupInfo, query -> matchPosition(groupInfo.name, query) },
            name = { it.name },
            uniqueName = { it.uniqueName },
            transform = { groupInfo ->
                RecipientTarget.GroupTarget(
                    groupInfo.id,
                    groupInfo.name ?: "",
                    groupInfo.uniqueName,
                    true
                )
            },
            query = query,
            postProcess = { it.take(10) }
        )
    }

    /**
     * Sorts by match position in the name, then by name, then by unique name; compareBy places
     * null names first. Because the position uses only the name, a user found only through
     * uniqueName or nameTrans scores 1000 and sorts after every name match. For the query "an",
     * the names "an", "Anna" and "Dan" score 0, 1 and 2, and "Bob" with the unique name "anton"
     * scores 1000.
     */
    private suspend fun <T, U : RecipientTarget> searchAll(
        candidateIds: List<Int>,
        dataSource: suspend (List<Int>) -> List<T>,
        filter: (String, List<T>) -> List<T>,
        matchPosition: (T, String) -> Int,
        name: (T) -> String?,
        uniqueName: (T) -> String?,
        transform: (T) -> U,
        query: String,
        postProcess: (List<T>) -> List<T> = { it }
    ): List<U> {
        val data = dataSource(candidateIds)
        val filtered = filter(query, data)
        val sorted = filtered.sortedWith(
            compareBy<T>(
                { matchPosition(it, query) },
                { name(it) },
                { uniqueName(it) }
            )
        )
        return postProcess(sorted).map { transform(it) }
    }

    private fun toMentionUser(user: UserInfo2, markRed: Boolean): RecipientTarget.UserTarget {
        // A missing thumbnail url becomes an empty string, as do a missing name and unique name
        // below.
        val imageUrl = getImageUrlUseCase.imageUrlProvider.getImageUrl(user, 0L).thumbUrl ?: ""
        return RecipientTarget.UserTarget(
            user.id,
            user.name ?: "",
            user.uniqueName ?: "",
            imageUrl,
            markRed
        )
    }

    /**
     * The query must already be lowercased, because only the value is lowercased here; the filters
     * lowercase the query once before looping. An empty query is contained in every value, so
     * every candidate passes.
     */
    private fun matchesQuery(value: String?, query: String): Boolean {
        val normalized = value.orEmpty().lowercase()
        return query in normalized
    }

    private fun filterGroups(query: String, groups: List<GroupInfo>): List<GroupInfo> {
        val normalizedQuery = query.lowercase()
        return groups.filter { group ->
            matchesQuery(group.name, normalizedQuery) ||
                    matchesQuery(group.uniqueName, normalizedQuery)
        }
    }

    /**
     * Users also match on nameTrans, which groups do not have.
     */
    private fun filterUsers(query: String, users: List<UserInfo2>): List<UserInfo2> {
        val normalizedQuery = query.lowercase()
        return users.filter { user ->
            user.id != EMPTY_ID && (
                    matchesQuery(user.name, normalizedQuery) ||
                            matchesQuery(user.uniqueName, normalizedQuery) ||
                            matchesQuery(user.nameTrans, normalizedQuery)
                    )
        }
    }

    // Lower is better: 0 for an exact match, 1000 when the query is not found.
    private fun matchPosition(value: String?, query: String): Int {
        val normalizedValue = value.orEmpty().lowercase()
        val normalizedQuery = query.lowercase()
        // An exact match also has index 0, so the equality branch must come before the index-based
        // one to lift it from 1 to 0. An empty query gives 0 for an empty name and 1 otherwise.
        val index = normalizedValue.indexOf(normalizedQuery)
        return when {
            index == -1 -> 1000
            normalizedValue == normalizedQuery -> 0
            else -> index + 1
        }
    }

    // Groups of the parent chat or the organization that are not in this chat yet.
    private suspend fun getAvailableGroups(chat: Chat): List<Int>? {
        // A branch takes its parent's ids even if it is also org-visible. A missing parent id or
        // an unknown parent gives an empty list. For example, parent groups [1, 2, 3] minus chat
        // groups [2] leave [1, 3].
        if (chat.isBranch) {
            val parent = loadChatById(chat.parentId)
            return parent?.threadGroups.orEmpty() - chat.threadGroups.toSet()
        }

        // orgVisible is nullable, and null counts as not visible.
        if (chat.orgVisible == true) {
            val orgId = chat.organizationId
            // Without an organization id, control falls through to the null result.
            if (orgId != null) {
                val org = findOrganization(orgId)
                return org?.groups.orEmpty() - chat.threadGroups.toSet()
            }
        }

        return null
    }

    // Users of the parent chat or the organization that are not in this chat yet.
    private suspend fun getAvailableUsers(chat: Chat): List<Int>? {
        if (chat.isBranch) {
            val parent = loadChatById(chat.parentId)
            return parent?.threadUsersAll.orEmpty() - chat.threadUsersAll.toSet()
        }

        if (chat.orgVisible == true) {
            val orgId = chat.organizationId
            if (orgId != null) {
                val org = findOrganization(orgId)
                return org?.users.orEmpty() - chat.threadUsersAll.toSet()
            }
        }

        return null
    }

    private suspend fun findOrganization(orgId: Int): EditServerInfo? {
        // Takes one snapshot from the org stream, suspending until its first emission; later
        // changes are not seen. An unknown id gives null, which the callers turn into an empty
        // list.
        val orgs = orgsRepository.observeOrgs().first()
        return orgs.firstOrNull { it.id == orgId }
    }

    private suspend fun loadChatById(id: Int?): Chat? {
        if (id == null) return null
        // A failed chat lookup becomes null through getOrNull, just like a missing id.
        return getChatLocalUseCase.chatDelegate.getChat(id).getOrNull()
    }
}
