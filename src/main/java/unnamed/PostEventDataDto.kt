package unnamed

/**
 * Every field is nullable and defaults to null, so a payload that lacks any of these keys still
 * builds an instance, and readers must null-check each field. users_add/add_users and
 * users_del/del_users map distinct JSON keys and are filled independently, so code reading one of
 * a pair does not see the other.
 */
data class PostEventDataDto(
    @field:JsonKey("users_add")
    val users_add: List<UserRef>? = null,
    @field:JsonKey("users_del")
    val users_del: List<UserRef>? = null,
    @field:JsonKey("groups_add")
    val groups_add: List<UserRef>? = null,
    @field:JsonKey("groups_del")
    val groups_del: List<UserRef>? = null,
    @field:JsonKey("groups_quit")
    val groups_quit: List<UserRef>? = null,
    @field:JsonKey("exit_type")
    val exit_type: String? = null,
    @field:JsonKey("enter_type")
    val enter_type: String? = null,
    @field:JsonKey("start_call")
    val start_call: Boolean? = null,
    @field:JsonKey("add_users")
    val add_users: List<UserRef>? = null,
    @field:JsonKey("del_users")
    val del_users: List<UserRef>? = null,
    @field:JsonKey("admins_add")
    val admins_add: List<UserRef>? = null,
    @field:JsonKey("admins_del")
    val admins_del: List<UserRef>? = null,
    @field:JsonKey("users")
    val users: List<UserRef>? = null,
    @field:JsonKey("role")
    val role: String? = null,
    @field:JsonKey("user")
    val user: User? = null,
    @field:JsonKey("group")
    val group: Group2? = null,
    @field:JsonKey("organization")
    val organization: Conversation? = null,
    @field:JsonKey("user_id")
    val user_id: Int? = null,
    @field:JsonKey("new_title")
    val new_title: String? = null,
    @field:JsonKey("old_title")
    val old_title: String? = null,
    @field:JsonKey("welcome_text")
    val welcome_text: String? = null,
    @field:JsonKey("to_chat")
    val to_chat: Conversation? = null,
    @field:JsonKey("from_chat")
    val from_chat: Conversation? = null,
    @field:JsonKey("to_team")
    val to_team: Conversation? = null,
    @field:JsonKey("from_team")
    val from_team: Conversation? = null,
    @field:JsonKey("is_open")
    val is_open: Boolean? = null
)
