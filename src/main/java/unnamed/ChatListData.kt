/*
 * Bundles every source the chat list is built from into one immutable value. Each property
 * defaults to an empty collection or null, so an instance can be made with only the known parts
 * and then updated through copy. Most maps use Int keys, and tagsMap maps each String to a set of
 * Ints.
 */
package unnamed

import java.time.Instant

data class ChatListData(
    val chatList: List<Chat> = emptyList(),
    val organizationList: List<EditServerInfo> = emptyList(),
    val invitersList: List<UserInfo2> = emptyList(),
    val draftPostList: List<DraftPost> = emptyList(),
    val sendingPostList: List<Post> = emptyList(),
    val mentionsList: List<MentionsSummary> = emptyList(),
    val remindersList: List<RemindersSummaryEntity> = emptyList(),
    val rosterMeta: Map<Int, RosterMeta> = emptyMap(),
    val appCallState: CallState? = null,
    val presencesMap: Map<Int, UserPresence> = emptyMap(),
    val tagsMap: Map<String, Set<Int>> = emptyMap(),
    val sectionsList: List<ChatListSection> = emptyList(),
    val chatVisits: Map<Int, Instant> = emptyMap(),
)
