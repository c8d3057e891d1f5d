/*
 * Holds one socket message as Gson decodes it: msg names the event, and element holds its raw
 * payload. getType maps msg to a SocketEventType and falls back to UNKNOWN. Each get…Data method
 * reads one event's payload fields into an entity or DTO. The thread, status, presence and
 * post-edit readers return null when msg belongs to another event. getTypingData and getPmReadData
 * parse the payload whatever msg is. getGroupUpdateData reads its ids before checking msg.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * Gson fills the fields by their SerializedName keys, so "ver" arrives as version.
 */
data class SocketEvent(
    @SerializedName("msg") val msg: String,
    @SerializedName("ver") val version: Int,
    @SerializedName("data") val element: JsonElement
) {

    fun getType(): SocketEventType {
        // Unmatched names are logged at debug level under the WS category on every call and
        // reported as UNKNOWN.
        return SocketEventType.getItemByStr(msg) ?: run {
            val log = Timber.Forest
            log.tag(LogCategory.WS)
            log.d("unknown event name $msg")
            SocketEventType.UNKNOWN
        }
    }

    /**
     * Only thread_id must be present. Missing posts_count, last_msg or time_updated keys give null
     * fields.
     */
    fun getThreadUpdateData(): ChatUpdateEntity? {
        return if (msg == SocketEventType.THREAD_UPDATE.type) {
            val obj = element.getAsJsonObject()
            // a missing field or an explicit JSON null means there is no last read post
            val lastReadPostNo = obj.get("last_read_post_no").let {
                if (it == null || it is JsonNull) null else it.getAsInt()
            }
            ChatUpdateEntity(
                id = obj.get(FIELD_THREAD_ID).getAsInt(),
                posts_count = obj.get(FIELD_POSTS_COUNT)?.getAsInt(),
                last_msg = obj.get("last_msg")?.getAsString(),
                time_updated = obj.get("time_updated")?.getAsString()?.let {
                    // The text must be ISO-8601 with an offset, or parse throws
                    // DateTimeParseException.
                    OffsetDateTime.parse(it)
                },
                last_read_post_no = lastReadPostNo
            )
        } else {
            null
        }
    }

    /**
     * The payload's post_no becomes last_read_post_no, and a missing key gives null.
     */
    fun getThreadStatusUpdateData(): ChatUpdateStatusEntity? {
        return if (msg == SocketEventType.THREAD_STATUSUPDATE.type) {
            val obj = element.getAsJsonObject()
            val postsCount = obj.get(FIELD_POSTS_COUNT)?.getAsInt()
            val postNo = obj.get("post_no")?.getAsInt()
            ChatUpdateStatusEntity(
                id = obj.get(FIELD_THREAD_ID).getAsInt(),
                posts_count = postsCount,
                last_read_post_no = postNo
            )
        } else {
            null
        }
    }

    /**
     * Both ids are read as strings and then converted, so a JSON number or a numeric string both
     * parse. Non-numeric text throws NumberFormatException.
     */
    fun getTypingData(): TypingEventDto {
        val obj = element.getAsJsonObject()
        return TypingEventDto(
            thread_id = obj.get(FIELD_THREAD_ID).getAsString().toInt(),
            user_id = obj.get("user_id").getAsString().toInt()
        )
    }

    /**
     * user_id and group_id must exist even for a non-group message, which then returns null.
     */
    fun getGroupUpdateData(): SocketGroupEvent? {
        val obj = element.getAsJsonObject()
        val userId = obj.get("user_id").getAsInt()
        val groupId = obj.get("group_id").getAsInt()

        return when (msg) {
            SocketEventType.GROUP_UPDATED.type -> GroupUpdatedData(
                userId,
                groupId
            )
            SocketEventType.GROUP_CREATED.type -> GroupCreatedData(
                userId,
                groupId
            )
            SocketEventType.GROUP_DELETED.type -> GroupDeletedData(
                userId,
                groupId
            )
            SocketEventType.GROUP_EDIT.type -> GroupEditedData(
                userId,
                groupId
            )
            else -> {
                null
            }
        }
    }

    /**
     * Reads ids as strings then converts them, like getTypingData, with no check of msg.
     */
    fun getPmReadData(): PmReadData {
        val obj = element.getAsJsonObject()
        return PmReadData(
            postNo = obj.get("post_no").getAsString().toInt(),
            chatId = obj.get(FIELD_THREAD_ID).getAsString().toInt()
        )
    }

    fun getInitialPresenceData(): Map<Int, PresenceEntry>? {
        return if (msg == SocketEventType.PRESENCE_UPDATE.type) {
            parsePresenceUpdateData()
        } else {
            null
        }
    }

    /**
     * The payload is an array of objects, each with a required id. A repeated id keeps the last
     * entry.
     */
    private fun parsePresenceUpdateData(): Map<Int, PresenceEntry> {
        val map = mutableMapOf<Int, PresenceEntry>()

        for (jsonObject in element.getAsJsonArray()) {
            with(jsonObject.getAsJsonObject()) {
                val id = get("id").getAsInt()

                // A missing status gives null, while dt and extra are also null when the key holds
                // JSON null.
                val status = get("status")?.getAsString()
                val date = get("dt")?.takeUnless { it.isJsonNull }?.getAsString()
                val extra = get("extra")?.takeUnless { it.isJsonNull }?.getAsString()

                map[id] = PresenceEntry(status, date, extra)
            }
        }

        return map
    }

    /**
     * in_thread_no becomes postNo, and thread_id becomes chatId.
     */
    fun getPostEditData(): PostUid? {
        return if (msg == SocketEventType.POST_EDIT.type) {
            val obj = element.getAsJsonObject()
            PostUid(
                chatId = obj.get(FIELD_THREAD_ID).getAsInt(),
                postNo = obj.get("in_thread_no").getAsInt()
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * Payload keys shared by several of the readers above.
         */
        const val FIELD_THREAD_ID = "thread_id"
        const val FIELD_POSTS_COUNT = "posts_count"
    }
}
