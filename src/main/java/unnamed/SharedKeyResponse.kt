/*
 * Gson-mapped response carrying a single key string, nullable when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SharedKeyResponse(
    @SerializedName("key")
    val key: String?
)
