/*
 * Gson-mapped wrapper for the list read from the JSON "bookmarks" field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BookmarksDto(
    @SerializedName("bookmarks")
    val bookmarksList: List<BookmarkDto>,
)
