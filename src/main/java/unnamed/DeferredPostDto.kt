/*
 * Gson-mapped deferred post: its chat and user ids, payload, creation time and scheduled sending
 * time.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Gson has no built-in adapter for OffsetDateTime, so both time fields need one registered on the
 * Gson instance.
 */
data class DeferredPostDto(
    /**
     * post id
     */
    @SerializedName("id")
    val id: Int,
    /**
     * chat id
     */
    @SerializedName("chat_id")
    val chatId: Int,
    /**
     * deferred data
     */
    @SerializedName("data")
    val data: DeferredPostDataDto,
    /**
     * time created
     */
    @SerializedName("time_created")
    val timeCreated: OffsetDateTime,
    /**
     * sending time
     */
    @SerializedName("time_sending")
    val timeSending: OffsetDateTime,
    /**
     * user id
     */
    @SerializedName("user_id")
    val userId: Int
)
