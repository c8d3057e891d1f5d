/*
 * Request body of five chat permission flags for Gson. Each property is written under the key in
 * its @SerializedName annotation, so the JSON names differ from the Kotlin names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AdditionalChatSettingsRequest(
    @SerializedName("allow_bot")
    val allowBot: Boolean,
    @SerializedName("allow_bot_manage_members")
    val allowBotsManageMembers: Boolean,
    @SerializedName("allow_bot_read")
    val allowBotsReadAnyMessages: Boolean,
    @SerializedName("deny_all")
    val disableAllMention: Boolean,
    @SerializedName("deny_groups")
    val disableAddingGroups: Boolean
)
