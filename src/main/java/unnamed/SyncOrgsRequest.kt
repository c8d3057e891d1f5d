/*
 * Gson body with ids as one string and nullable sync_time.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SyncOrgsRequest(
    @SerializedName("ids")
    val ids: String,
    @SerializedName("sync_time")
    val syncTime: String?
)
