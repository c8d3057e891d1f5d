package unnamed

/**
 * A chat row's branches button: None hides it (no branches, or the user is not a member of them);
 * otherwise it shows whether the branches hold unread posts or mentions of the user.
 */
enum class BranchState {
    None,
    Read,
    Unread,
    Mentions,
}
