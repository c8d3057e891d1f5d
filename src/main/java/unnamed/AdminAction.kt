package unnamed

/** A moderator's action on a call session, addressed by its path under session/admin/. */
interface AdminAction {
    val path: String
}
