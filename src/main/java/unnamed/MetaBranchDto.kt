/*
 * Gson-mapped branch metadata whose chat_id is optional and nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaBranchDto(
    @SerializedName("chat_id")
    val chatId: Int? = null,
)
