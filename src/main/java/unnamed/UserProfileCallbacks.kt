package unnamed

/**
 * What the user profile screen's controls do (UserProfileFragment builds them from its view model
 * and tab view models): the top bar, the action buttons, the call confirmation, the tabs, and each
 * tab's paging, retry and item actions.
 */
class UserProfileCallbacks(
    val onBack: () -> Unit,
    val onTabClick: (UserProfileTab) -> Unit,
    val onMenuClick: () -> Unit,
    val onSearchClick: () -> Unit,
    val onNoteClick: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onCallClick: () -> Unit,
    val onCallConfirm: () -> Unit,
    val onCallConfirmDismiss: () -> Unit,
    val onWriteClick: () -> Unit,
    val onEncryptedChatClick: () -> Unit,
    val onFavoriteClick: () -> Unit,
    val onLinksLoadMore: () -> Unit,
    val onLinksRetry: () -> Unit,
    val linksThumbUrl: (ChatFile) -> String,
    val onLinksOpenPreview: (ChatLink) -> Unit,
    val onMediaLoadMore: () -> Unit,
    val onMediaRetry: () -> Unit,
    val onMediaFormatSize: (Long) -> String,
    val onMediaOpenFile: (ChatFile) -> Unit,
    val onFilesLoadMore: () -> Unit,
    val onFilesRetry: () -> Unit,
    val onFilesOpenPreview: (ChatFile) -> Unit,
    val onFilesOpenViewer: (ChatFile) -> Unit,
    val onPinsRetry: () -> Unit,
    val onBookmarkOpenPost: (BookmarkRow) -> Unit,
    val onBookmarksRetry: () -> Unit,
)
