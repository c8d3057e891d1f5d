/*
 * Holds four on/off settings for a chat as one immutable value.
 */
package unnamed

data class AdditionalChatSettings(
    val disableAllMention: Boolean,
    val allowBotsReadAnyMessages: Boolean,
    val allowBotsManageMembers: Boolean,
    val disableAddingGroups: Boolean
)
