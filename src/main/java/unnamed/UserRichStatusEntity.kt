/*
 * Holds one user's rich status, keyed by user id, with optional cached JSON.
 */
package unnamed

import com.google.gson.JsonElement

data class UserRichStatusEntity(
    val userId: Int,
    val cache: JsonElement? = null,
)
