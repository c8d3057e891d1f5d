package unnamed

/** A chat row of an organization the user was invited to and has not joined yet, with who invited. */
data class InvitedChatItemData(
    val chat: Chat,
    val url: RalravioUrl,
    val inviterName: String,
    val inviterId: Int,
)
