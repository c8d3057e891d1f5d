/*
 * Gson-mapped bookmark record holding creation time, chat id, post number and description, keyed
 * by snake_case JSON names.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class BookmarkDto(
    @SerializedName("time_created")
    val timeCreated: OffsetDateTime,
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("post_no")
    val postNo: Int,
    @SerializedName("description")
    val description: String
)
