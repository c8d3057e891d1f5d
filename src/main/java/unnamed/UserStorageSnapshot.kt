package unnamed

import com.google.gson.JsonObject

/**
 * The user storage document as last read: its root object, and whether it came from the server
 * (false: the read-only empty defaults used while the server holds no storage).
 */
data class UserStorageSnapshot(
    val root: JsonObject,
    val rawObservedFromServer: Boolean,
)
