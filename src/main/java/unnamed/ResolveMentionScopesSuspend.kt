package unnamed

import io.ralravio.feature.reminders.RemindersViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Resolves every pending reminder's chat at once. Non-null scopes keyed by chat id are merged into
 * mentionScopes, and rows are re-emitted only when at least one resolved.
 */
private suspend fun RemindersViewModel.resolveMentionScopes(pending: List<Reminder>) {
    val resolved =
        coroutineScope {
            pending.map { reminder ->
                async {
                    reminder.chatId to resolveMentionScope.resolve(reminder.chat)
                }
            }.awaitAll()
        }
    val newScopes =
        resolved.mapNotNull { (chatId, scope) ->
            if (scope != null) chatId to scope else null
        }
    if (newScopes.isEmpty()) return
    mentionScopes = mentionScopes + newScopes
    emitRows()
}
