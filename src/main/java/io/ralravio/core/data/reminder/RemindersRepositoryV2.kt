package io.ralravio.core.data.reminder

import arrow.core.Either
import io.ralravio.core.data.reminder.mapper.ReminderDtoMapper
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import java.time.OffsetDateTime
import javax.inject.Inject
import unnamed.CreateReminderRequest
import unnamed.CreatedReminder
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.EditReminderCoroutine
import unnamed.Reminder
import unnamed.ReminderFilter
import unnamed.ReminderApi
import unnamed.ReminderStorage

/**
 * Reminders on the server (msg/remind), with the summary kept in localStore.
 */
class RemindersRepositoryV2 @Inject constructor(
    val api: ReminderApi,
    val localStore: ReminderStorage,
    val dtoMapper: ReminderDtoMapper,
    val summaryMapper: RemindersSummaryMapper,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    /**
     * Asks the server to remind remindToUserId of the post at remindAt, with an optional comment.
     */
    suspend fun createReminderRequest(
        chatId: Int,
        postNo: Int,
        remindToUserId: Int,
        remindAt: OffsetDateTime,
        commentsMarkDown: String?,
    ): Either<DefaultError, CreatedReminder> {
        val request = CreateReminderRequest(chatId, postNo, remindToUserId, remindAt, commentsMarkDown)
        return when (val result = api.createReminder(request)) {
            is Either.Right -> Either.Right(CreatedReminder)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /** A page (from 1) of the user's reminders under [filter]; their chats and posts are not attached. */
    suspend fun getRemindersPage(filter: ReminderFilter, page: Int): Either<DefaultError, List<Reminder>> =
        when (val result = api.getReminders(mapOf("type" to filter.type, "page" to page.toString(), "limit" to PAGE_SIZE.toString()))) {
            is Either.Right -> Either.Right(result.value.reminders.map(dtoMapper::map))
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }

    suspend fun removeReminderRemote(reminderId: Int): Either<DefaultError, Unit> =
        when (val result = api.removeReminder(reminderId)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }

    /** Archives the reminder (read) or restores it, keeping its time. */
    suspend fun setReminderRead(id: Int, isRead: Boolean, remindTime: OffsetDateTime?): Either<DefaultError, Unit> =
        EditReminderCoroutine(this, id, isRead, remindTime)()

    companion object {
        /** The page size of `msg/remind`: a shorter page is the last one. */
        const val PAGE_SIZE = 25
    }
}
