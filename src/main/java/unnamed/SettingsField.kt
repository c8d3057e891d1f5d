package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the SerializedName keys, e.g. deny_all is disableAllMention.
 */
data class SettingsField(
    @SerializedName("allow_bot") val allowBot: Boolean,
    @SerializedName("allow_bot_manage_members") val allowBotsManageMembers: Boolean,
    @SerializedName("allow_bot_read") val allowBotsReadAnyMessages: Boolean,
    @SerializedName("deny_all") val disableAllMention: Boolean,
    @SerializedName("deny_groups") val disableAddingGroups: Boolean
)
