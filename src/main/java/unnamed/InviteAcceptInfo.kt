/*
 * Holds the details of an accepted invite: the inviter, the target and optional chat, organisation
 * and user ids.
 */
package unnamed

data class InviteAcceptInfo(val chatId: Int?,
    val inviterId: Int,
    val inviterName: String?,
    val inviterUniqueName: String,
    val orgId: Int?,
    val targetName: String,
    val targetType: String,
    val text: String?,
    val userId: Int?
)
