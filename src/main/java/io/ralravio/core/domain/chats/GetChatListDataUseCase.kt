/*
 * Builds one stream of what the chat list needs by combining twelve source flows, each taken from
 * a repository or use case injected here. Reactive streams are converted to coroutine flows,
 * sending posts are mapped from stored entities, and presence is seeded with an empty map. Each
 * time any source emits, the latest values of all twelve are cast back to their types by position
 * and packed into a ChatListData, and unchanged results are filtered out.
 */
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
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import unnamed.CallState
import unnamed.Chat
import unnamed.ChatListData
import unnamed.ChatListSection
import unnamed.DraftPost
import unnamed.DraftPostsFlow
import unnamed.EditServerInfo
import unnamed.MappedOrganizationsFlow
import unnamed.OrganizationsWithInviters
import unnamed.MentionsSummary
import unnamed.Post
import unnamed.RemindersSummaryEntity
import unnamed.RosterMeta
import unnamed.RosterMetaFlow
import unnamed.UserPresence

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
     * The returned flow is cold: every collector subscribes anew to all twelve sources, and
     * nothing is read until collection starts.
     */
    fun observeChatListData(): Flow<ChatListData> {
        val chats = chatsListFlowUseCase.chatsRepository.getChatsFlow().asFlow()
        // Emits OrganizationsWithInviters, which the combine step splits into organizations and
        // inviters.
        val organizations = MappedOrganizationsFlow(organizationsFlowUseCase.orgsRepository.observeOrgs(), organizationsFlowUseCase)
        val drafts = DraftPostsFlow(draftPostsFlowUseCase.postsRepository.postsDao.getDraftPostsFlow(), draftPostsFlowUseCase.postsRepository)
        val postsRepository = sendingPostsUseCase.postsRepository
        // Each emission of pending post entities from the DAO is converted to Post objects through
        // the repository's mapper.
        val sendings = postsRepository.postsDao.getAllSendingPostsFlow()
            .map { entities -> postsRepository.postMapper.fromPendingPosts(entities) }
        val mentions = mentionsFlowUseCase.observeMentions()
        val reminders = remindersFlowUseCase.observeRemindersSummary()
        val roster = RosterMetaFlow(
            rosterFlowUseCase.contactsRepository.rosterMetaStore.getRosterMetaFlow(),
            rosterFlowUseCase.contactsRepository,
        )
        val activeCall = callStateUseCase.observeCallState()
        // No presence has come before the socket's first presence update: the list shows without it until then.
        val presence = presenceFlowUseCase.presenceSource.observePresences().asFlow().onStart { emit(emptyMap()) }
        val tags = tagsFlowUseCase.tagRepository.observeTags()
        val sections = chatSectionsUseCase.sectionsRepository.getEditState()
        val chatVisits = chatVisitsUseCase.repository.observeVisits()

        // Position in this argument list is the index read below, so reordering or adding a flow
        // means updating every values[n]. Generic casts are unchecked under erasure, so a
        // mismatched index may only fail later, where the elements are used.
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
                chatList = values[0] as List<Chat>,
                organizationList = (values[1] as OrganizationsWithInviters).organizations,
                invitersList = (values[1] as OrganizationsWithInviters).inviters,
                draftPostList = values[2] as List<DraftPost>,
                sendingPostList = values[3] as List<Post>,
                mentionsList = values[4] as List<MentionsSummary>,
                remindersList = values[5] as List<RemindersSummaryEntity>,
                rosterMeta = values[6] as Map<Int, RosterMeta>,
                appCallState = values[7] as CallState?,
                presencesMap = values[8] as Map<Int, UserPresence>,
                tagsMap = values[9] as Map<String, Set<Int>>,
                sectionsList = values[10] as List<ChatListSection>,
                chatVisits = values[11] as Map<Int, Instant>,
            )
        }.distinctUntilChanged()
    }
}
