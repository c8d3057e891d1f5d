package unnamed

import io.ralravio.core.data.reminder.RemindersRepositoryV2
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper

class SyncSummaryCoroutine(
    private val repository: RemindersRepositoryV2
) {

    suspend fun run(): RequestResult<*>? {

        val response: RequestResult<*> = repository.api.syncReminders()
        val synced: RequestResult<*>
        when (response) {
            is RequestResult.Success<*> -> {

                // The cast throws ClassCastException if the success value is not a
                // RemindersSummary.
                val reminders = response.value as RemindersSummary
                repository.localStore.saveRemindersSummary(
                        RemindersSummaryMapper.mapRemindersToDto(reminders.summary)
                )
                // Only Unit is returned on success; the summary itself is kept in the local store.
                synced = RequestResult.Success(Unit)
            }
            is RequestResult.Failure<*> -> {

                synced = response
            }
            else -> {

                // If fail() returns rather than throwing, the caller gets null.
                Unreachable.fail()
                return null
            }
        }
        val mapped: RequestResult<*>
        when (synced) {
            is RequestResult.Failure<*> -> {

                // A failure whose error is not an ApiError throws on this cast.
                val error = synced.error as ApiError
                mapped = RequestResult.Failure(repository.errorMapper.map(error))
            }
            is RequestResult.Success<*> -> {

                mapped = RequestResult.Success(synced.value)
            }
            else -> {

                Unreachable.fail()
                return null
            }
        }
        return mapped
    }
}
