package unnamed

/** The post a reminder is created for: the create-reminder screen's chat_id and post_no arguments. */
data class CreateReminderParams(val chatId: Int, val postNo: Int)
