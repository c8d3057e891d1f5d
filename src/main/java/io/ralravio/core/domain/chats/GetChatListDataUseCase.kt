package io.ralravio.core.domain.chats

import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.chats.visits.ObserveChatVisitsUseCase
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase
import io.ralravio.core.domain.organizations.GetOrganizationsFlowUseCase
import io.ralravio.core.domain.posts.GetDraftPostsFlowUseCase
import io.ralravio.core.domain.posts.GetSendingPostsUseCase
import io.ralravio.core.domain.presence.GetPresenceFlowUseCase
import io.ralravio.core.domain.reminders.GetRemindersFlowUseCase
import io.ralravio.core.domain.roster.GetRosterFlowUseCase
import io.ralravio.core.domain.sections.GetChatSectionsUseCase
import io.ralravio.core.domain.tags.GetTagsFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.CallState
import unnamed.Chat
import unnamed.ChatListData
import unnamed.ChatListSection
import unnamed.DraftPostEntity
import unnamed.MentionsSummary
import unnamed.PostSendingEntity
import unnamed.PresenceStateDM
import unnamed.RemindersSummaryEntity
import unnamed.RosterEntry

class GetChatListDataUseCase @Inject constructor(
    private val chatsListFlowUseCase: GetChatsListFlowUseCase,
    private val organizationsFlowUseCase: GetOrganizationsFlowUseCase,
    private val draftPostsFlowUseCase: GetDraftPostsFlowUseCase,
    private val sendingPostsUseCase: GetSendingPostsUseCase,
    private val mentionsFlowUseCase: GetMentionsFlowUseCase,
    private val remindersFlowUseCase: GetRemindersFlowUseCase,
    private val rosterFlowUseCase: GetRosterFlowUseCase,
    private val callStateUseCase: GetCallStateUseCase,
    private val presenceFlowUseCase: GetPresenceFlowUseCase,
    private val tagsFlowUseCase: GetTagsFlowUseCase,
    private val chatSectionsUseCase: GetChatSectionsUseCase,
    private val chatVisitsUseCase: ObserveChatVisitsUseCase,
) {

    /**
     * Nothing is emitted until every source below has emitted once. After that, any source change
     * emits again, and distinctUntilChanged drops a result equal to the previous one.
     */
    fun observeChatListData(): Flow<ChatListData> {
        // These flows are only built here; none is collected until the returned flow is collected.
        val chats = chatsListFlowUseCase()
        val organizations = organizationsFlowUseCase.observeOrganizations()
        val drafts = draftPostsFlowUseCase()
        val sendings = sendingPostsUseCase.observeSendingEntities()
        val mentions = mentionsFlowUseCase.observeMentions()
        val reminders = remindersFlowUseCase.observeRemindersSummary()
        val roster = rosterFlowUseCase.observeRosterMeta()
        val activeCall = callStateUseCase.observeCallState()
        val presence = presenceFlowUseCase.observePresence()
        val tags = tagsFlowUseCase.observeTags()
        val sections = chatSectionsUseCase.observeSections()
        val chatVisits = chatVisitsUseCase.observeVisits()

        // With this many flows, combine passes values as an untyped array in argument order, so
        // the indices below must follow this order. The generic casts only check the outer type,
        // so a mismatch may fail later, where elements are read. Organizations arrive as one Pair
        // that is split into orgsMap and sharedOrgs, and activeCall may be null.
        return combine(
            chats,
            organizations,
            drafts,
            sendings,
            mentions,
            reminders,
            roster,
            activeCall,
            presence,
            tags,
            sections,
            chatVisits
        ) { values: Array<Any?> ->
            @Suppress("UNCHECKED_CAST")
            ChatListData(
                chats = values[0] as List<Chat>,
                orgsMap = (values[1] as Pair<Map<Int, String>, Map<Int, Int>>).first,
                sharedOrgs = (values[1] as Pair<Map<Int, String>, Map<Int, Int>>).second,
                draftPosts = values[2] as List<DraftPostEntity>,
                sendingPosts = values[3] as List<PostSendingEntity>,
                mentions = values[4] as List<MentionsSummary>,
                reminders = values[5] as List<RemindersSummaryEntity>,
                roster = values[6] as Map<Int, RosterEntry>,
                activeCall = values[7] as CallState?,
                presence = values[8] as Map<Int, PresenceStateDM>,
                tags = values[9] as Map<Int, String>,
                sections = values[10] as List<ChatListSection>,
                chatVisits = values[11] as Map<Long, Long>,
            )
        }.distinctUntilChanged()
    }
}
