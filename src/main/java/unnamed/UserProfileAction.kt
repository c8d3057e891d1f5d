package unnamed

/** What an entry of the user profile's "more" menu does (UserProfileMenuItem, UserProfileViewModel.onMenuResult). */
enum class UserProfileAction {
    AddContact,
    RemoveContact,
    CopyLink,
    MarkRead,
    HideChat,
}
