/*
 * Holds the on/off flags for additional chat settings, plus whether one switch is shown.
 */
package unnamed

data class AdditionalChatSettingsUIState(
    val disableAllMention: Boolean,
    val allowBotsReadAnyMessages: Boolean,
    val allowBotsManageMembers: Boolean,
    val disableAddingGroups: Boolean,
    val showDisableAddingGroupsSwitch: Boolean
)
