/*
 * Gson-serialized reminder payload whose fields map to snake_case keys; remindTime is an
 * OffsetDateTime and text may be null.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

internal data class CreateReminderRequest(
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("post_no")
    val postNo: Int,
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("remind_time")
    val remindTime: OffsetDateTime,
    @SerializedName("text")
    val text: String?,
)
