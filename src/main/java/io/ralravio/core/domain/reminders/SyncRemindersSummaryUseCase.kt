package io.ralravio.core.domain.reminders

import arrow.core.Either
import io.ralravio.core.data.reminder.RemindersRepository
import javax.inject.Inject
import kotlin.Unit
import unnamed.DefaultError

/** Fetches the reminders summary (msg/remind/summary) again and stores it. */
class SyncRemindersSummaryUseCase @Inject constructor(
    private val repository: RemindersRepository,
) {
    suspend operator fun invoke(): Either<DefaultError, Unit> = repository.syncSummary()
}
