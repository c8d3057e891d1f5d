package unnamed

/** An invite: frontend + "<key>", as InviteMapper builds an invite's link. */
data class InviteLink(val inviteKey: String) : InnerLink()
