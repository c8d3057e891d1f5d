package unnamed

/**
 * Every field is nullable and defaults to null, so one type can hold any event kind. Each event
 * fills only the fields it uses, and readers must treat every other field as absent.
 */
data class EventData(
    val usersAdd: List<GroupMembership>? = null,
    val users_del: List<GroupMembership>? = null,
    val groups_add: List<GroupMembership>? = null,
    val groups_del: List<GroupMembership>? = null,
    val groups_quit: List<GroupMembership>? = null,
    val exit_type: String? = null,
    val enter_type: String? = null,
    val start_call: Boolean? = null,
    val add_users: List<GroupMembership>? = null,
    val del_users: List<GroupMembership>? = null,
    val admins_add: List<GroupMembership>? = null,
    val admins_del: List<GroupMembership>? = null,
    val users: List<GroupMembership>? = null,
    val role: String? = null,
    val user: EventUser? = null,
    val group: EventGroup? = null,
    val organization: EventEntity? = null,
    val user_id: Int? = null,
    val new_title: String? = null,
    val old_title: String? = null,
    val welcome_text: String? = null,
    val to_chat: EventEntity? = null,
    val from_chat: EventEntity? = null,
    val to_team: EventEntity? = null,
    val from_team: EventEntity? = null,
    val is_open: Boolean? = null,
)
