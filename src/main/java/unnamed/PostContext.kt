/*
 * Bundles a post's display state into one immutable value: status flags plus reactions, editor
 * avatars, and reply-branch counts and images.
 */
package unnamed

/**
 * Only showAvatar has a default, which is true; callers must pass every other field.
 */
public data class PostContext(
    public val isDownloadRunning: Boolean,
    public val isFileExistLocally: Boolean,
    public val isPostFromCurUser: Boolean,
    public val isReplyToCurUser: Boolean,
    public val isReplySelect: Boolean,
    public val isSelected: Boolean,
    public val isEditMode: Boolean,
    public val isShowMoreBtn: Boolean,
    public val isShowReadByOther: Boolean,
    public val reactionsList: List<ReactionItem>,
    public val editorsAvatars: List<RalravioUrl>,
    public val branchRepliesCount: Int,
    public val branchRepliersImages: List<RalravioUrl>,
    public val showAvatar: Boolean = true
)
