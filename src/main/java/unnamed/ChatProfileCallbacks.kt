package unnamed

import io.ralravio.feature.chatprofile.ChatProfileTab

/**
 * What the chat profile screen's controls do (ChatProfileFragment builds them from its view model
 * and tab view models): the top bar and the member search, the action buttons, the call
 * confirmation, the members, and each tab's paging, retry and item actions.
 */
class ChatProfileCallbacks(
    val onBack: () -> Unit,
    val onTabClick: (ChatProfileTab) -> Unit,
    val onSearchClick: () -> Unit,
    val onSearchQueryChange: (String) -> Unit,
    val onSearchClose: () -> Unit,
    val onMenuClick: () -> Unit,
    val onCallClick: () -> Unit,
    val onCallConfirm: () -> Unit,
    val onCallConfirmDismiss: () -> Unit,
    val onEncryptedChatClick: () -> Unit,
    val onFavoriteClick: () -> Unit,
    val onMemberClick: (ChatMember) -> Unit,
    val onMemberLongClick: (ChatMember) -> Unit,
    val getMemberAvatarUrl: (ChatMember) -> String,
    val onAddMembersClick: () -> Unit,
    val onLinksLoadMore: () -> Unit,
    val onLinksRetry: () -> Unit,
    val onLinkClick: (ChatLink) -> Unit,
    val getFileThumbUrl: (ChatFile) -> String,
    val onMediaClick: (ChatFile) -> Unit,
    val onMediaLoadMore: () -> Unit,
    val onMediaRetry: () -> Unit,
    val formatFileSize: (Long) -> String,
    val onMediaFileClick: (ChatFile) -> Unit,
    val onFilesLoadMore: () -> Unit,
    val onFilesRetry: () -> Unit,
    val onPinnedMessageClick: (BookmarkRow) -> Unit,
    val onPinUnpin: (BookmarkRow) -> Unit,
    val onPinsRefresh: () -> Unit,
    val onBookmarksRemove: (BookmarkRow) -> Unit,
    val onBookmarksRefresh: () -> Unit,
)
