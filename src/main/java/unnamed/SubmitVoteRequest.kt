/*
 * Request body holding a list of integers, serialized by Gson under the key "variants".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SubmitVoteRequest(
    @field:SerializedName("variants")
    val options: List<Int>,
)
