/*
 * Immutable data for one chat list item, pairing a chat with its URL, call type, tags and branch
 * flags.
 */
package unnamed

data class ChatItemData(
    val chat: Chat,
    val url: RalravioUrl,
    val twoStepRequiredAndNotEnabled: Boolean,
    val pmCustomName:String?=null,
    val callType: CallType,
    val tags:List<String>,
    val hasBranchesAndCurrentUserIsMember:Boolean,
    val hasUnreadMessagesInBranches:Boolean,
    val hasMentionsInBranches:Boolean
): Any()
