/*
 * Bundles a post with flags about it, its chat and the current user, plus its reaction items, into
 * one immutable value.
 */
package unnamed

data class ContextMenuData(
    val post: Post,
    val postFromCurUser: Boolean,
    val bookmarked: Boolean,
    val isChatPm: Boolean,
    val curUserAdmin: Boolean,
    val isCurUserVoted: Boolean,
    val isPinned: Boolean,
    val isFileExistsLocally: Boolean,
    val isChatReadOnlyWithoutAdm: Boolean,
    val reactionsList: List<ReactionItem>,
    val isEditShared: Boolean,
    val isChatBranch: Boolean
)
