package unnamed

/**
 * The socket events by the name they carry in "msg": the constant's name in lower case.
 * UNKNOWN stands for any name not listed.
 */
enum class SocketEventType(val type: String) {
    POST_EDIT("post_edit"),
    USER_UPDATE("user_update"),
    CLEAR_MENTIONS("clear_mentions"),
    POST_NOTIFICATION("post_notification"),
    THREAD_UPDATE("thread_update"),
    THREAD_STATUSUPDATE("thread_statusupdate"),
    THREAD_EDIT("thread_edit"),
    NEW_THREAD("new_thread"),
    REMIND_NOTIFICATION("remind_notification"),
    ROSTER_UPDATE("roster_update"),
    PM_THREAD_POSTS_WAS_READ("pm_thread_posts_was_read"),
    TASK_UPDATED("task_updated"),
    TASK_CREATED("task_created"),
    ORG_USER_QUIT("org_user_quit"),
    ORG_REMOVE_USER("org_remove_user"),
    ORG_ADD_USER("org_add_user"),
    ORG_UPDATED("org_updated"),
    ORG_CREATED("org_created"),
    ORG_DELETED("org_deleted"),
    ORG_USER_ENTER("org_user_enter"),
    GROUP_CREATED("group_created"),
    GROUP_UPDATED("group_updated"),
    GROUP_EDIT("group_edit"),
    GROUP_DELETED("group_deleted"),
    SETTINGS_UPDATE("settings_update"),
    PRESENCE_UPDATE("presence_update"),
    SYNC("sync"),
    HANDSHAKE("handshake"),
    TYPING("typing"),
    CALL("call"),
    UNAUTHORIZED("unauthorized"),
    UNKNOWN("unknown");

    companion object {
        /** The event carrying this name, or null for a name not listed. */
        fun getItemByStr(type: String): SocketEventType? = values().firstOrNull { it.type == type }
    }
}
