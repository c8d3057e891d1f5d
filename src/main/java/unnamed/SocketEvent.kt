package unnamed

import java.time.OffsetDateTime

/**
 * msg decides which getter applies. Most getters return null for other event names.
 */
data class SocketEvent(
    @gs9("msg") val msg: String,
    @gs9("ver") val version: Int,
    @gs9("data") val element: qf5
) {

    fun getType(): SocketEventType {
        // Unknown names are logged and mapped to UNKNOWN, never null.
        return SocketEventType.getItemByStr(msg) ?: run {
            val log = c1b.a
            log.tagCategory(LogCategory.WS)
            log.a("unknown event name $msg")
            SocketEventType.UNKNOWN
        }
    }

    fun getThreadUpdateData(): ChatUpdateEntity? {
        return if (msg == SocketEventType.THREAD_UPDATE.type) {
            val obj = element.k()
            // an explicit JSON null means there is no last read post
            val lastReadPostNo = obj.w("last_read_post_no").let {
                if (it is fg5) null else it.e()
            }
            ChatUpdateEntity(
                threadId = obj.w(FIELD_THREAD_ID).e(),
                postsCount = obj.w(FIELD_POSTS_COUNT)?.e(),
                lastMsg = obj.w("last_msg")?.q(),
                timeUpdated = obj.w("time_updated")?.q()?.let {
                    OffsetDateTime.parse(it)
                },
                lastReadPostNo = lastReadPostNo
            )
        } else {
            null
        }
    }

    fun getThreadStatusUpdateData(): ChatUpdateStatusEntity? {
        return if (msg == SocketEventType.THREAD_STATUSUPDATE.type) {
            val obj = element.k()
            val postsCount = obj.w(FIELD_POSTS_COUNT)?.e()
            val postNo = obj.w("post_no")?.e()
            ChatUpdateStatusEntity(
                threadId = obj.w(FIELD_THREAD_ID).e(),
                postsCount = postsCount,
                postNo = postNo
            )
        } else {
            null
        }
    }

    /**
     * msg is not checked. Ids pass through toInt(), so a non-numeric value throws.
     */
    fun getTypingData(): TypingEventDto {
        val obj = element.k()
        return TypingEventDto(
            threadId = obj.w(FIELD_THREAD_ID).q().toInt(),
            userId = obj.w("user_id").q().toInt()
        )
    }

    fun getGroupUpdateData(): SocketGroupEvent? {
        val obj = element.k()
        // Both ids are read before msg is matched, so every event sent here needs them. An
        // unmatched msg gives null.
        val userId = obj.w("user_id").e()
        val groupId = obj.w("group_id").e()

        return when (msg) {
            SocketEventType.GROUP_UPDATED.type -> SocketGroupEvent.GroupUpdatedData(
                userId,
                groupId
            )
            SocketEventType.GROUP_CREATED.type -> SocketGroupEvent.GroupCreatedData(
                userId,
                groupId
            )
            SocketEventType.GROUP_DELETED.type -> SocketGroupEvent.GroupDeletedData(
                userId,
                groupId
            )
            SocketEventType.GROUP_EDIT.type -> SocketGroupEvent.GroupEditedData(
                userId,
                groupId
            )
            else -> {
                null
            }
        }
    }

    /**
     * msg is not checked here.
     */
    fun getPmReadData(): PmReadData {
        val obj = element.k()
        return PmReadData(
            postNo = obj.w("post_no").q().toInt(),
            chatId = obj.w(FIELD_THREAD_ID).q().toInt()
        )
    }

    fun getInitialPresenceData(): Map<Int, UserPresence>? {
        return if (msg == SocketEventType.PRESENCE_UPDATE.type) {
            parsePresenceUpdateData()
        } else {
            null
        }
    }

    private fun parsePresenceUpdateData(): Map<Int, UserPresence> {
        val map = mutableMapOf<Int, UserPresence>()

        // An empty array gives an empty map. A repeated id keeps the last entry.
        for (jsonObject in element.f()) {
            with(jsonObject.k()) {
                val id = w("id").e()

                val status = w("status")?.q()
                val date = w("dt")?.q()
                val extra = w("extra")?.q()

                map[id] = UserPresence(status, date, extra)
            }
        }

        return map
    }

    /**
     * Returns null unless msg is POST_EDIT.
     */
    fun getPostEditData(): PostUid? {
        return if (msg == SocketEventType.POST_EDIT.type) {
            val obj = element.k()
            PostUid(
                threadId = obj.w(FIELD_THREAD_ID).e(),
                inThreadNo = obj.w("in_thread_no").e()
            )
        } else {
            null
        }
    }

    companion object {
        const val FIELD_THREAD_ID = "thread_id"
        const val FIELD_POSTS_COUNT = "posts_count"
    }
}
