/*
 * Fetches the reminders summary from the API, saves it locally on success, and maps any API error
 * through the repository's error mapper. The result is Either.Right(Unit) on success and
 * Either.Left holding the mapped error on failure.
 */
package unnamed

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper
import arrow.core.Either

class SyncSummaryCoroutine(
    private val repository: RemindersRepositoryV2
) {

    suspend fun run(): Either<*, *>? {

        val response: Either<*, *> = repository.api.syncReminders()
        val synced: Either<*, *>
        when (response) {
            is Either.Right<*> -> {

                // The cast assumes the Right value is a RemindersSummary; any other type throws
                // ClassCastException.
                val reminders = response.value as RemindersSummary
                repository.localStore.saveRemindersSummary(
                        RemindersSummaryMapper.mapRemindersToDto(reminders.summary)
                )
                // The saved summary is not returned, so callers get only Unit.
                synced = Either.Right(Unit)
            }
            is Either.Left<*> -> {

                // The Left is kept as it is so that the second step can map its error.
                synced = response
            }
            else -> {

                Unreachable.fail()
                return null
            }
        }
        val mapped: Either<*, *>
        when (synced) {
            is Either.Left<*> -> {

                // The Left value is expected to be an ApiError; any other type makes this cast
                // throw.
                val error = synced.value as ApiError
                mapped = Either.Left(repository.errorMapper.map(error))
            }
            is Either.Right<*> -> {

                mapped = Either.Right(synced.value)
            }
            else -> {

                Unreachable.fail()
                return null
            }
        }
        return mapped
    }
}
