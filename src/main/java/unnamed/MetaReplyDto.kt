/*
 * Gson model of reply metadata in which every field is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaReplyDto(
    @SerializedName("in_thread_no") val inThreadNo: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("user_name") val userName: String? = null
)
