/*
 * Models an event payload in which every field is nullable and defaults to null, so an instance
 * can carry any subset of them.
 */
package unnamed

/**
 * As a data class, instances with equal fields compare equal, and copy() can replace single
 * fields; the add and delete lists all share the GroupsAndUsers type, while the to and from chat
 * and team fields use EventOrg.
 */
data class EventData(
    val usersAdd: List<GroupsAndUsers>? = null,
    val users_del: List<GroupsAndUsers>? = null,
    val groups_add: List<GroupsAndUsers>? = null,
    val groups_del: List<GroupsAndUsers>? = null,
    val groups_quit: List<GroupsAndUsers>? = null,
    val exit_type: String? = null,
    val enter_type: String? = null,
    val start_call: Boolean? = null,
    val add_users: List<GroupsAndUsers>? = null,
    val del_users: List<GroupsAndUsers>? = null,
    val admins_add: List<GroupsAndUsers>? = null,
    val admins_del: List<GroupsAndUsers>? = null,
    val users: List<GroupsAndUsers>? = null,
    val role: String? = null,
    val user: EventUser? = null,
    val group: EventGroup? = null,
    val organization: EventOrg? = null,
    val user_id: Int? = null,
    val new_title: String? = null,
    val old_title: String? = null,
    val welcome_text: String? = null,
    val to_chat: EventOrg? = null,
    val from_chat: EventOrg? = null,
    val to_team: EventOrg? = null,
    val from_team: EventOrg? = null,
    val is_open: Boolean? = null,
)
