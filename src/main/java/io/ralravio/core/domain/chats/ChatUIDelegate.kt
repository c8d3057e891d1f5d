/*
 * Turns raw chat data into the rows of the chat list: the chats, mention summaries, drafts, posts
 * being sent, call state, presences, tags and roster names. `loadChatList` first calls
 * `prepareChatData`, which merges the live state into each chat with `mergeChatState` and builds
 * one `ChatRenderContext` of lookup tables. It then either searches one section or groups the
 * chats into sections, and sorts and filters each section before turning each chat into a row. The
 * `ChatRenderContext` is the state shared by grouping, sorting and row building, so it must be
 * complete before any of them runs. `observeChats` is a separate path that builds an unsectioned
 * list with favourites first.
 */
package io.ralravio.core.domain.chats

import io.ralravio.R
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CallStatus
import unnamed.CallState
import unnamed.CallType
import unnamed.Chat
import unnamed.ChatItemData
import unnamed.ChatListSection
import unnamed.ChatSectionHeader
import unnamed.ChatSimpleUiModel
import unnamed.SortType
import unnamed.ChatSortComparators
import unnamed.ChatSortKey
import unnamed.TagsRepository
import unnamed.UserPresence
import unnamed.DraftPost
import unnamed.EditServerInfo
import unnamed.EmptyChatListItem
import unnamed.ImageUrlProvider
import unnamed.InvitedChatItemData
import unnamed.UserInfo2
import unnamed.MentionsSummary
import unnamed.OtherOrganizationsItemCount
import unnamed.PostState
import unnamed.PresenceSource
import unnamed.PresenceStatus
import unnamed.RosterMeta
import unnamed.SearchText
import unnamed.SectionMatcher
import unnamed.SendingPost
import unnamed.SessionPreferences
import unnamed.ChatListState
import unnamed.ChatFavoritesHeader
import io.reactivex.Single
import unnamed.buildSearchEntry
import unnamed.formatUserStatus
import unnamed.matchesQuery
import unnamed.rankSearchResults

class ChatUIDelegate
    @Inject
    constructor(
        val session: SessionPreferences,
        val usersRepository: UsersRepository,
        val imageUrlProvider: ImageUrlProvider,
        val resources: ResourceManager,
        val presenceSource: PresenceSource,
        val tagsRepository: TagsRepository,
    ) {
        companion object {}

        // Lookup tables built once per list pass. `buildRenderContext` leaves `rosterMeta`,
        // `draftUpdatedMs` and `visitsMs` empty; `prepareChatData` fills all three through `copy`,
        // while `observeChats` fills only `rosterMeta`. `sortThreads` reads the draft and visit
        // maps, and search reads `rosterMeta`.
        data class ChatRenderContext(
            val usersById: Map<Int, UserInfo2>,
            val needDisplayTags: Boolean,
            val branchesByParent: Map<Int, List<Chat>>,
            val mentionedThreadIds: Set<Int>,
            val tagsByChat: Map<Int, List<String>>,
            val rosterMeta: Map<Int, RosterMeta> = emptyMap(),
            val draftUpdatedMs: Map<Int, Long> = emptyMap(),
            val visitsMs: Map<Int, Long> = emptyMap(),
        )

        // Result of `prepareChatData`. Both call sets hold chat ids, and a chat id may appear in
        // both.
        data class PreparedChatData(
            val chats: List<Chat>,
            val incomingCallSet: Set<Int>,
            val activeCallSet: Set<Int>,
            val context: ChatRenderContext
        )

        // Applies presence, mentions, drafts and sending posts to the chats and drops hidden ones
        fun mergeChatState(
            chats: List<Chat>,
            mentions: List<MentionsSummary>,
            drafts: List<DraftPost> = emptyList(),
            sendingPosts: List<SendingPost> = emptyList(),
            hideBranches: Boolean = false,
        ): List<Chat> {
            /**
             * The presences are read as a map from user id to presence; the suppression only
             * silences the compiler warning for this cast.
             */
            @Suppress("UNCHECKED_CAST")
            val presences = presenceSource.presences as Map<Int, UserPresence>
            /**
             * `associateBy` keeps the last element for a repeated key, so reversing first lets the
             * earliest entry win. For example, summaries [(thread 5, 2), (thread 5, 7)] give
             * thread 5 a `newCount` of 2.
             */
            val mentionsByThread = mentions.asReversed().associateBy { it.threadId }
            val draftsByChat = drafts.asReversed().associateBy { it.chatId }
            val sendingByChat = sendingPosts.asReversed().associateBy { it.chatId }

            val updated = chats.map { chat ->
                val companionId = chat.threadUsersAll.firstOrNull { chat.pm && it != session.getUserId() }
                val presence = companionId?.let { presences[it] }
                // A chat with no summary, draft or sending post gets 0 or null here, which clears
                // any earlier mention count, draft or sending post on the copy.
                val newCount = mentionsByThread[chat.id]?.newCount ?: 0
                val status = presence?.status ?: PresenceStatus.NA
                val draftText = draftsByChat[chat.id]?.text
                val sendingPost = sendingByChat[chat.id]
                val userStatus = formatUserStatus(presence?.extra)
                // A copy is made only when one of the five fields differs; otherwise the same chat
                // instance is returned.
                if (chat.mentionsCount != newCount ||
                    chat.presenceStatus != status ||
                    chat.draftText != draftText ||
                    chat.sendingPost != sendingPost ||
                    chat.pmUserStatus != userStatus
                ) {
                    chat.copy(
                        mentionsCount = newCount,
                        presenceStatus = status,
                        draftText = draftText,
                        sendingPost = sendingPost,
                        pmUserStatus = userStatus,
                    )
                } else {
                    chat
                }
            }

            /**
             * Only an explicit false hides a chat; null and true both keep it.
             */
            val shown = updated.filter { it.showThread != false }
            return if (hideBranches) shown.filter { !it.isBranch } else shown
        }

        private fun resolveCallType(
            chat: Chat,
            activeSet: Set<Int>,
            incomingSet: Set<Int>,
        ): CallType {
            // Incoming is checked first, so a chat in both sets is reported as `ICOMING`.
            return when {
                incomingSet.contains(chat.id) -> CallType.ICOMING
                activeSet.contains(chat.id) -> CallType.ACTIVE
                else -> CallType.NONE
            }
        }

        // A cold flow: each collection runs `mergeChatState` once and emits that single list.
        fun chatListFlow(
            chats: List<Chat>,
            mentions: List<MentionsSummary>,
            drafts: List<DraftPost>,
            sendingPosts: List<SendingPost>,
            appCallState: CallState?,
            hideBranches: Boolean,
            organization: EditServerInfo?,
            sections: List<ChatListSection>,
            organizations: List<EditServerInfo>,
            rosterMeta: Map<Int, RosterMeta>,
            selectedTags: Set<String>,
        ): Flow<List<Chat>> = flow {
            emit(mergeChatState(chats, mentions, drafts, sendingPosts, hideBranches))
        }

        fun buildRenderContext(
            chats: List<Chat>,
            mentionsPresets: List<MentionsSummary>,
            needDisplayTags: Boolean,
        ): ChatRenderContext {
            // Collects the other participants of private chats, without the current user and
            // without repeats, so that all their users are fetched in a single `getUsersByIds`
            // call.
            val userIds = chats.asSequence()
                .filter { it.pm }
                .flatMap { it.threadUsersAll }
                .filter { it != session.getUserId() }
                .distinct()
                .toList()

            // Inverts the tag-to-chats map into chat-to-tags. For example, {"work": [1, 2], "art":
            // [2]} gives {1: [work], 2: [work, art]}, which is sorted below to 2: [art, work].
            val tagsByChat = LinkedHashMap<Int, MutableList<String>>()
            for ((tag, chatIds) in tagsRepository.getTagsMap()) {
                for (chatId in chatIds) {
                    tagsByChat.getOrPut(chatId) { ArrayList() }.add(tag)
                }
            }

            val users = usersRepository.getUsersByIds(userIds)
            val usersById = users.associateBy { it.id }

            // Chats without a parent id are skipped; each parent's branches keep the order of the
            // input list.
            val branchesByParent = buildMap<Int, MutableList<Chat>> {
                for (chat in chats) {
                    val parentId = chat.parentId ?: continue
                    getOrPut(parentId) { mutableListOf() }.add(chat)
                }
            }

            // Only threads with at least one new mention count. The set drives the branch mention
            // flag and the filter for collapsed sections.
            val mentionedThreadIds = mentionsPresets
                .filter { it.newCount > 0 }
                .mapTo(mutableSetOf()) { it.threadId }

            return ChatRenderContext(
                usersById = usersById,
                needDisplayTags = needDisplayTags,
                branchesByParent = branchesByParent,
                mentionedThreadIds = mentionedThreadIds,
                tagsByChat = tagsByChat.mapValues { it.value.sorted() },
            )
        }

        // Builds the invite row used for a chat of a new organization. A missing inviter gives the
        // name "Unknown" and id 0; a missing `timeEdited` passes 0 to the image provider.
        fun createChatItem(chat: Chat, user: UserInfo2?): InvitedChatItemData {
            val imageUrl = imageUrlProvider.getImageUrl(
                chat,
                chat.timeEdited?.toInstant()?.toEpochMilli() ?: 0L
            )
            return InvitedChatItemData(
                chat,
                imageUrl,
                user?.name ?: "Unknown",
                user?.id ?: 0,
            )
        }

        // Fetches the private-chat companion from the repository on each call, instead of using a
        // prepared context. With no companion or an unknown user, the time stays 0 and there is no
        // roster name.
        fun createPmChatItem(
            chat: Chat,
            rosterMetaByUserId: Map<Int, RosterMeta>,
        ): ChatSimpleUiModel {
            var chatUpdated = 0L
            var pmRosterName: String? = null

            if (chat.pm) {
                val userId = chat.threadUsersAll.firstOrNull { it != session.getUserId() }
                val user = userId?.let { usersRepository.getUserById(it) }
                if (user != null) {
                    chatUpdated = user.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L
                    pmRosterName = rosterMetaByUserId[user.id]?.customName
                }
            } else {
                chatUpdated = chat.timeEdited?.toInstant()?.toEpochMilli() ?: 0L
            }

            val imageUrl = imageUrlProvider.getImageUrl(chat, chatUpdated)
            return ChatSimpleUiModel(chat, imageUrl, pmRosterName)
        }

        // A private chat is kept when its other participant is among the organization's users; one
        // with no other participant is dropped. A group chat is kept when its `organizationId`
        // matches.
        fun filterByOrganization(organization: EditServerInfo, chats: List<Chat>): List<Chat> =
            chats.filter {
                if (it.pm) {
                    val companion = it.threadUsersAll.firstOrNull { usrId -> usrId != session.getUserId() }
                        ?: return@filter false
                    organization.users.any { usr -> companion == usr }
                } else {
                    it.organizationId == organization.id
                }
            }

        // Builds a normal chat row. A private chat takes the companion's update time and roster
        // name, but only when that user is in `context.usersById`; otherwise the time stays 0. A
        // group chat uses its own `timeEdited`.
        fun createChatItemData(
            chat: Chat,
            rosterMeta: Map<Int, RosterMeta>,
            callStatus: CallType,
            context: ChatRenderContext,
        ): ChatItemData {
            var chatUpdated = 0L
            var pmRosterName: String? = null

            if (chat.pm) {
                val userId = chat.threadUsersAll.firstOrNull { it != session.getUserId() }
                if (userId != null) {
                    val user = context.usersById[userId]
                    if (user != null) {
                        user.timeUpdated?.let { chatUpdated = it.toInstant().toEpochMilli() }
                        pmRosterName = rosterMeta[user.id]?.customName
                    }
                }
            } else {
                chat.timeEdited?.let { chatUpdated = it.toInstant().toEpochMilli() }
            }

            val imageUrl = imageUrlProvider.getImageUrl(chat, chatUpdated)
            val branches = context.branchesByParent[chat.id] ?: emptyList()
            // A null `twoStepRequired` counts as not required, so the row is blocked only when the
            // chat explicitly requires two-step and the session has it off.
            val twoStepBlocked = chat.twoStepRequired == true && !session.isTwoStepEnabled()
            val tags = if (context.needDisplayTags) context.tagsByChat[chat.id] ?: emptyList() else emptyList()
            // The three branch flags come from this chat's branches in `branchesByParent`: one the
            // current user takes part in, one with unread messages, and one with new mentions.
            val hasOwnBranch = branches.any { it.threadUsersAll.contains(session.getUserId()) }
            val hasUnreadBranch = branches.any { it.unreadCount > 0 }
            val hasMentionedBranch = branches.any { context.mentionedThreadIds.contains(it.id) }

            return ChatItemData(
                chat,
                imageUrl,
                twoStepBlocked,
                pmRosterName,
                callStatus,
                tags,
                hasOwnBranch,
                hasUnreadBranch,
                hasMentionedBranch,
            )
        }

        // `SectionMatcher` picks each chat's section id, given the bot flag of its first other
        // participant. That flag is null when there is no such participant or the user is not in
        // the context. Sections that receive no chats are absent from the map.
        fun groupBySection(
            sections: List<ChatListSection>,
            chats: List<Chat>,
            context: ChatRenderContext,
        ): LinkedHashMap<String, MutableList<Chat>> {
            val matcher = SectionMatcher(sections)
            val isBotChat = { chat: Chat ->
                chat.threadUsersAll.firstOrNull { it != session.getUserId() }?.let { context.usersById[it]?.isBot }
            }
            val result = LinkedHashMap<String, MutableList<Chat>>()
            for (chat in chats) {
                val sectionId = matcher.sectionIdFor(chat, isBotChat(chat))
                result.getOrPut(sectionId) { mutableListOf() }.add(chat)
            }
            return result
        }

        // Chooses between search mode and the sectioned list. With tags selected, an empty outcome
        // becomes a single `EmptyChatListItem`; without tags it stays an empty list.
        suspend fun loadChatList(state: ChatListState): List<Any> {
            val sectionsList = state.chatListData.sectionsList
            val selectedOrganization = state.selectedOrganization
            val selectedTags = state.selectedTags
            // Null means no chat survived merging and tag filtering.
            val prepared = prepareChatData(state)
                ?: return if (selectedTags.isNotEmpty()) listOf(EmptyChatListItem) else emptyList()

            if (state.searchSectionId != null) {
                val found = searchInSection(
                    state,
                    prepared.chats,
                    prepared.incomingCallSet,
                    prepared.activeCallSet,
                    prepared.context,
                )
                // A null result means the searched section id no longer exists, so the normal
                // sectioned list is shown instead.
                if (found != null) return found
            }

            val items = buildSections(
                state,
                sectionsList,
                prepared.chats,
                selectedOrganization,
                prepared.incomingCallSet,
                prepared.activeCallSet,
                prepared.context,
            )
            if (items.isEmpty() && selectedTags.isNotEmpty()) return listOf(EmptyChatListItem)
            return items
        }

        // Returns null when the searched section no longer exists
        private suspend fun searchInSection(
            state: ChatListState,
            chats: List<Chat>,
            incomingCalls: Set<Int>,
            activeCalls: Set<Int>,
            context: ChatRenderContext,
        ): List<Any>? {
            val chatListData = state.chatListData
            val sections = chatListData.sectionsList
            val section = sections.firstOrNull { it.id == state.searchSectionId } ?: return null
            // Groups all prepared chats and takes only this section's share. The team filter, when
            // the section asks for it, runs before the section's own sort.
            val sectionChats = groupBySection(sections, chats, context)[section.id] ?: emptyList()
            val organization = state.selectedOrganization
            val sorted = sortThreads(
                if (section.isFilterByTeam && organization != null) {
                    filterByOrganization(organization, sectionChats)
                } else {
                    sectionChats
                },
                section.sort,
                context,
            )
            // Only the ends are trimmed: characters in `SearchText.trimmedChars` and Unicode space
            // separators such as the no-break space.
            val query = state.searchQuery.trim {
                it in SearchText.trimmedChars || Character.getType(it) == Character.SPACE_SEPARATOR.toInt()
            }

            // Pairs each chat with a search entry built from user names, roster names and the
            // current user id, and keeps only the pairs whose entry matches the query.
            val matches = sorted
                .map { chat -> chat to buildSearchEntry(chat, context.usersById, context.rosterMeta, session.getUserId()) }
                .filter { matchesQuery(it.second, query) }

            // For example, 10 matched chats give the 3 most recently visited ones first, then the
            // other 7 by last message, without repeats.
            val found = if (query.isEmpty() && !section.isExpanded) {
                // Without a query: the three most recently visited chats first, then the rest by last message
                val matchedChats = matches.map { it.first }
                val recent = sortThreads(matchedChats, SortType.LAST_VISITED, context).take(3)
                val recentIds = recent.map { it.id }.toSet()
                recent + sortThreads(matchedChats, SortType.LAST_MESSAGE, context).filter { it.id !in recentIds }
            } else {
                // The ranked entries are mapped back to chats by entry id. `getValue` throws for
                // an id that is not among the given entries; for a repeated id, the last chat
                // wins.
                val chatsById = matches.associate { (chat, entry) -> entry.id to chat }
                rankSearchResults(query, matches.map { it.second }).map { chatsById.getValue(it.id) }
            }

            // Search rows are always built with `createChatItemData`, with no section header or
            // invite rows.
            if (found.isEmpty()) return listOf(EmptyChatListItem)
            return buildList<Any> {
                for (chat in found) {
                    // Throws `CancellationException` when the coroutine has been cancelled, so a
                    // stale search stops between rows.
                    coroutineContext.ensureActive()
                    add(createChatItemData(chat, chatListData.rosterMeta, resolveCallType(chat, activeCalls, incomingCalls), context))
                }
            }
        }

        fun prepareChatData(state: ChatListState): PreparedChatData? {
            val chatListData = state.chatListData
            val selectedTags = state.selectedTags

            // Only posts in the SENDING or BROKEN state are turned into `SendingPost` values for
            // the merge.
            val sendingPosts = chatListData.sendingPostList
                .filter { it.state == PostState.SENDING || it.state == PostState.BROKEN }
                .map { SendingPost(it.chatId, it.state, it.text, it.uuid ?: "") }

            // The context is built from the full chat list before the tag filter, so branches and
            // users of filtered-out chats still count.
            val baseContext = buildRenderContext(chatListData.chatList, chatListData.mentionsList, state.showTagsFilter)
            val rosterMeta = chatListData.rosterMeta
            // Drafts with empty text or no `updatedAt` are skipped. `toMap` keeps the last value
            // for a repeated chat id, and reversing first lets the earliest draft in the list win.
            val draftUpdatedMs = chatListData.draftPostList.asReversed()
                .filter { it.text.isNotEmpty() }
                .mapNotNull { draft -> draft.updatedAt?.let { draft.chatId to it.toEpochMilli() } }
                .toMap()
            val visitsMs = chatListData.chatVisits.mapValues { it.value.toEpochMilli() }
            val context = baseContext.copy(
                rosterMeta = rosterMeta,
                draftUpdatedMs = draftUpdatedMs,
                visitsMs = visitsMs,
            )

            // Branches are not hidden here, because `hideBranches` keeps its default of false.
            var chats = mergeChatState(
                chatListData.chatList,
                chatListData.mentionsList,
                chatListData.draftPostList,
                sendingPosts,
            )
            // A chat stays when it holds at least one selected tag; an untagged chat is dropped.
            if (selectedTags.isNotEmpty()) {
                chats = chats.filter { chat ->
                    (context.tagsByChat[chat.id] ?: emptyList()).any { it in selectedTags }
                }
            }
            if (chats.isEmpty()) return null

            // No call state gives empty sets. A chat is placed by its call's state, so it can be
            // in both sets when it has calls in both states.
            val incomingCalls = chatListData.appCallState?.calls
                ?.filter { it.state == CallStatus.INCOMING_CALL }
                ?.map { it.chatId }
                ?.toSet()
                ?: emptySet()
            val activeCalls = chatListData.appCallState?.calls
                ?.filter { it.state == CallStatus.ACTIVE_CALL }
                ?.map { it.chatId }
                ?.toSet()
                ?: emptySet()

            return PreparedChatData(chats, incomingCalls, activeCalls, context)
        }

        private suspend fun buildSections(
            state: ChatListState,
            sections: List<ChatListSection>,
            chats: List<Chat>,
            organization: EditServerInfo?,
            incomingCalls: Set<Int>,
            activeCalls: Set<Int>,
            context: ChatRenderContext,
        ): List<Any> {
            val items = ArrayList<Any>()
            // Grouping runs once; sections are then walked in their configured order, and
            // cancellation is checked before each one.
            val chatsBySection = groupBySection(sections, chats, context)
            for (section in sections) {
                coroutineContext.ensureActive()
                // Preset group sections that are switched off are skipped
                if (section is ChatListSection.Default &&
                    section.sectionKey in SectionMatcher.groupSectionKeys &&
                    !section.isGroupEnabled
                ) {
                    continue
                }
                addSection(
                    state,
                    section,
                    chatsBySection[section.id] ?: emptyList(),
                    organization,
                    incomingCalls,
                    activeCalls,
                    context,
                    items,
                )
            }
            return items.toList()
        }

        // Adds one section's rows to `items`. An empty section adds nothing, not even a header.
        private suspend fun addSection(
            state: ChatListState,
            section: ChatListSection,
            sectionChats: List<Chat>,
            organization: EditServerInfo?,
            incomingCalls: Set<Int>,
            activeCalls: Set<Int>,
            context: ChatRenderContext,
            items: MutableList<Any>,
        ) {
            val chatListData = state.chatListData
            if (sectionChats.isEmpty()) return

            // The team filter runs only when the section asks for it and an organization is
            // selected.
            val visibleChats = if (section.isFilterByTeam && organization != null) {
                filterByOrganization(organization, sectionChats)
            } else {
                sectionChats
            }

            val title = when (section) {
                is ChatListSection.Custom -> section.title
                is ChatListSection.Default -> when (val key = section.sectionKey) {
                    "branch" -> resources.getString(R.string.section_branch_chats)
                    "normal" -> {
                        val organizationTitle = organization?.title
                        // The "normal" section is named after the selected organization unless
                        // that title is missing or blank. An unknown section key is used as the
                        // title itself.
                        if (organizationTitle != null && !organizationTitle.isBlank()) {
                            organizationTitle
                        } else {
                            resources.getString(R.string.section_common_chats)
                        }
                    }
                    "pm" -> resources.getString(R.string.section_pm_chats)
                    "bot" -> resources.getString(R.string.section_bot_chats)
                    "voice" -> resources.getString(R.string.section_voice_chats)
                    "favorite" -> resources.getString(R.string.chat_favorites)
                    else -> key
                }
            }

            // The header is added before the collapse filter, and its count is the number of
            // visible chats with unread messages.
            items.add(ChatSectionHeader(section.id, title, section.isExpanded, visibleChats.count { it.unreadCount > 0 }))

            var sorted: List<Chat> = sortThreads(visibleChats, section.sort, context)
            if (!section.isExpanded) {
                // A collapsed section keeps only chats with mentions or calls
                sorted = sorted.filter { chat ->
                    val branches = context.branchesByParent[chat.id] ?: emptyList()
                    chat.mentionsCount > 0 ||
                        branches.any { context.mentionedThreadIds.contains(it.id) } ||
                        incomingCalls.contains(chat.id) ||
                        activeCalls.contains(chat.id)
                }
            }
            // A collapsed section with no matching chats keeps its header but gets no rows and no
            // hidden-count row.
            if (sorted.isEmpty() && !section.isExpanded) return

            for (chat in sorted) {
                coroutineContext.ensureActive()
                // Each chat's organization and inviter are found by a linear search. A chat of a
                // new organization becomes an invite row, even when no inviter matches.
                val chatOrganization = chatListData.organizationList.firstOrNull { it.id == chat.organizationId }
                val isNewOrganization = chatOrganization != null && chatOrganization.isNew()
                val inviter = chatListData.invitersList.firstOrNull {
                    chatOrganization != null && it.id == chatOrganization.inviterId
                }
                items.add(
                    if (isNewOrganization) {
                        createChatItem(chat, inviter)
                    } else {
                        createChatItemData(
                            chat,
                            chatListData.rosterMeta,
                            resolveCallType(chat, activeCalls, incomingCalls),
                            context,
                        )
                    }
                )
            }

            // For example, a section of 5 chats with 2 in the selected organization gives a
            // header, 2 rows and a count of 3.
            if (visibleChats.size < sectionChats.size) {
                items.add(OtherOrganizationsItemCount(section.id, sectionChats.size - visibleChats.size))
            }
        }

        // Builds each chat's sort key once, with its draft update time and visit time from the
        // context (null when absent). It then sorts with the comparator for the sort type;
        // `sortedWith` is stable, so ties keep their input order.
        fun sortThreads(
            chats: List<Chat>,
            chatSort: SortType,
            context: ChatRenderContext,
        ): List<Chat> {
            val sortKey = { chat: Chat ->
                ChatSortKey(chat, context.draftUpdatedMs[chat.id], context.visitsMs[chat.id])
            }
            val comparator = when (chatSort) {
                SortType.LAST_MESSAGE -> ChatSortComparators.lastMessage
                SortType.ALPHABETICAL -> ChatSortComparators.alphabetical
                SortType.LAST_VISITED -> ChatSortComparators.lastVisited
                SortType.UNREAD -> ChatSortComparators.unread
            }
            return chats.map { it to sortKey(it) }
                .sortedWith { left, right -> comparator.compare(left.second, right.second) }
                .map { it.first }
        }

        /** A chat's branches for their list: each with its unread mentions, the latest first; hidden ones stay. */
        fun buildThreadList(branches: List<Chat>, mentions: List<MentionsSummary>): List<Chat> {
            // Unlike `mergeChatState`, the mention list is not reversed here, so the last summary
            // for a thread wins.
            val mentionsByThread = mentions.associateBy { it.threadId }
            return branches.map { it.copy(mentionsCount = mentionsByThread[it.id]?.newCount ?: 0) }
                .sortedByDescending { it.timeUpdated }
        }

        /**
         * The chat list without sections (ChatsFragment): the favourite chats under their header
         * (the header stays while [showFavorites] hides them), then the other chats, each part by
         * its last message. With [selectedOrg] only its chats show, with [selectedTags] only chats
         * holding one of them; a chat of a new organization shows as its invite, with the inviter
         * from [inviters]. Nothing left with tags selected shows the empty placeholder.
         */
        fun observeChats(
            chats: List<Chat>,
            mentions: List<MentionsSummary>,
            drafts: List<DraftPost>,
            sendingPosts: List<SendingPost>,
            appCallState: CallState?,
            showFavorites: Boolean,
            selectedOrg: EditServerInfo?,
            organizations: List<EditServerInfo>,
            inviters: List<UserInfo2>,
            rosterMeta: Map<Int, RosterMeta>,
            selectedTags: Set<String>,
        ): Single<List<Any>> = Single.fromCallable {
            // Runs when the `Single` is subscribed, on whichever scheduler the caller picks.
            // Branches are always hidden here.
            val merged = mergeChatState(chats, mentions, drafts, sendingPosts, hideBranches = true)
            // The context is built from the unfiltered chats with tags on. Only `rosterMeta` is
            // added, so the draft and visit times in the sort keys are null.
            val context = buildRenderContext(chats, mentions, needDisplayTags = true).copy(rosterMeta = rosterMeta)
            var shown = if (selectedOrg != null) filterByOrganization(selectedOrg, merged) else merged
            if (selectedTags.isNotEmpty()) {
                shown = shown.filter { chat -> (context.tagsByChat[chat.id] ?: emptyList()).any { it in selectedTags } }
            }
            val calls = appCallState?.calls ?: emptyList()
            val incomingCalls = calls.filter { it.state == CallStatus.INCOMING_CALL }.map { it.chatId }.toSet()
            val activeCalls = calls.filter { it.state == CallStatus.ACTIVE_CALL }.map { it.chatId }.toSet()
            val row = { chat: Chat ->
                val organization = organizations.firstOrNull { it.id == chat.organizationId }
                if (organization != null && organization.isNew()) {
                    createChatItem(chat, inviters.firstOrNull { it.id == organization.inviterId })
                } else {
                    createChatItemData(chat, rosterMeta, resolveCallType(chat, activeCalls, incomingCalls), context)
                }
            }
            // The list is sorted before partitioning, so both parts stay in last-message order. A
            // null `isFavorite` puts a chat with the others.
            val (favorites, others) = sortThreads(shown, SortType.LAST_MESSAGE, context).partition { it.isFavorite == true }
            val items = buildList<Any> {
                // The favourites header appears only when at least one favourite chat survives the
                // organization and tag filters.
                if (favorites.isNotEmpty()) {
                    add(ChatFavoritesHeader(resources.getString(R.string.chat_favorites), showFavorites))
                    if (showFavorites) favorites.mapTo(this, row)
                }
                others.mapTo(this, row)
            }
            if (items.isEmpty() && selectedTags.isNotEmpty()) listOf(EmptyChatListItem) else items
        }
    }
