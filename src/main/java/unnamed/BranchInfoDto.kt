/*
 * Gson-mapped pair of chat_id and post_no identifying a branch.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BranchInfoDto(
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("post_no")
    val postNo: Int,
)
