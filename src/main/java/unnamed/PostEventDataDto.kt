/*
 * Holds the payload of a posted event as read by Gson. It has one nullable property per JSON key,
 * so a single type can carry whichever subset of keys an event sends; any key absent from the JSON
 * leaves its property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PostEventDataDto(
    @field:SerializedName("users_add")
    val users_add: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("users_del")
    val users_del: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("groups_add")
    val groups_add: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("groups_del")
    val groups_del: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("groups_quit")
    val groups_quit: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("exit_type")
    val exit_type: String? = null,
    @field:SerializedName("enter_type")
    val enter_type: String? = null,
    @field:SerializedName("start_call")
    val start_call: Boolean? = null,
    @field:SerializedName("add_users")
    val add_users: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("del_users")
    val del_users: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("admins_add")
    val admins_add: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("admins_del")
    val admins_del: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("users")
    val users: List<GroupsAndUsersDto>? = null,
    @field:SerializedName("role")
    val role: String? = null,
    @field:SerializedName("user")
    val user: EventUserDto? = null,
    @field:SerializedName("group")
    val group: EventGroupDto? = null,
    @field:SerializedName("organization")
    val organization: EventOrgDto? = null,
    @field:SerializedName("user_id")
    val user_id: Int? = null,
    @field:SerializedName("new_title")
    val new_title: String? = null,
    @field:SerializedName("old_title")
    val old_title: String? = null,
    @field:SerializedName("welcome_text")
    val welcome_text: String? = null,
    @field:SerializedName("to_chat")
    val to_chat: EventOrgDto? = null,
    @field:SerializedName("from_chat")
    val from_chat: EventOrgDto? = null,
    @field:SerializedName("to_team")
    val to_team: EventOrgDto? = null,
    @field:SerializedName("from_team")
    val from_team: EventOrgDto? = null,
    @field:SerializedName("is_open")
    val is_open: Boolean? = null
)
