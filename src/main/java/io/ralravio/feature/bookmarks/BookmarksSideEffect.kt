package io.ralravio.feature.bookmarks

import unnamed.Bookmark

/**
 * What the bookmarks screen does once: put a text on the clipboard, or ask before a bookmark is
 * removed ([unavailable]: its chat or post can no longer be read).
 */
sealed interface BookmarksSideEffect {
    data class CopyText(val text: String) : BookmarksSideEffect

    data class RemoveConfirm(val bookmark: Bookmark, val unavailable: Boolean) : BookmarksSideEffect
}
