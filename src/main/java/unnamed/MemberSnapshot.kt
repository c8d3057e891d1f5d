package unnamed

/** A member of the chat and the actions the signed-in admin may take on them (ChatMemberSheet offers them). */
data class MemberSnapshot(
    val member: ChatMember,
    val actions: List<MemberAction>,
)
