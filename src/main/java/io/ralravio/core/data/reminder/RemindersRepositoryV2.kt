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
}
