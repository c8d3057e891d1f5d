package unnamed

/**
 * Property names differ from the gs9 keys, e.g. deny_all is disableAllMention.
 */
data class SettingsField(
    @gs9("allow_bot") val allowBot: Boolean,
    @gs9("allow_bot_manage_members") val allowBotsManageMembers: Boolean,
    @gs9("allow_bot_read") val allowBotsReadAnyMessages: Boolean,
    @gs9("deny_all") val disableAllMention: Boolean,
    @gs9("deny_groups") val disableAddingGroups: Boolean
)
