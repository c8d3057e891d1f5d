/*
 * Immutable holder of chat settings values; its companion defines two string constants, FULL and
 * SINCE_JOIN.
 */
package unnamed

data class ChatSettingsUIState(
    val title: String,
    val description: String,
    val twoStepRequired: Boolean,
    val readOnly: Boolean,
    val orgVisible: Boolean,
    val showOrgVisibleSwitch: Boolean,
    val historyMode: String
) {
    companion object {
        const val FULL = "all"
        const val SINCE_JOIN = "since_join"
    }
}
