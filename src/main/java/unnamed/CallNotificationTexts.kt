package unnamed

import io.ralravio.core.data.user.repository.UsersRepository

/** The text of an incoming-call notification (its title is the chat's). */
object CallNotificationTexts {

    /**
     * In a group chat the text names the user who started the call (as stored locally; empty when
     * the user is not stored). In a private chat the title already names the caller, so the text is
     * empty.
     */
    @JvmStatic
    fun buildMessage(users: UsersRepository, isPrivate: Boolean, chatId: Int, userStartedId: Int): String {
        if (isPrivate) return ""
        return users.getUserById(userStartedId)?.name.orEmpty()
    }
}
