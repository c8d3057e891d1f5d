/*
 * Loads one page of reminders inside an either block and stops at the first repository error. It
 * then fills in each reminder's chat and post from bulk lookups.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.domain.reminders.GetRemindersPageUseCase

internal suspend fun GetRemindersPageUseCase.loadRemindersPage(
	filter: ReminderFilter,
	page: Int
) = either {
	val reminders = remindersRepository.getRemindersPage(filter, page)
		.bind()

	if (reminders.isNotEmpty()) {
		val postsMap = fetchPostsForReminders(reminders)
		val chatIds = reminders.map { it.chatId }
		// Chat ids are deduplicated so that a chat shared by several reminders is requested only
		// once.
		val chatsMap = getChatsById(chatIds.toSet().toList())

		reminders.map { reminder ->
			reminder.copy(
				chat = chatsMap[reminder.chatId],
				post = postsMap[PostUid(reminder.chatId, reminder.postNo)]
			)
		}

	} else {
		emptyList<Reminder>()
	}
}
