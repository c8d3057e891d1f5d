/*
 * Collects mention candidates for a query by running the use case's searches concurrently inside
 * one coroutine scope. In group-only mode it returns chat groups, then marked groups. Otherwise it
 * puts the matching special targets first, then chat users, marked users, chat groups and marked
 * groups, in that order.
 */
package unnamed

import io.ralravio.core.domain.chat.GetMentionCandidatesUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MentionCandidatesCoroutine(
    private val groupOnly: Boolean,
    private val useCase: GetMentionCandidatesUseCase,
    private val query: String,
    private val chat: Chat
) {
    suspend operator fun invoke(): List<RecipientTarget> {
        return coroutineScope {
            val chatGroups = async { useCase.searchGroupCandidates(chat, query) }
            val teamGroups = async { useCase.searchMarkedGroupCandidates(chat, query) }

            if (groupOnly) {
                return@coroutineScope chatGroups.await() + teamGroups.await()
            } else {
                val chatUsers = async { useCase.searchUserCandidates(chat, query) }
                val teamUsers =
                    async { useCase.searchMarkedUserCandidates(chat, query) }
                // Special mention targets matching the query come first
                val special = buildList {
                    // A special target is added when the query is a substring of its name; for
                    // example "on" adds only "online", while "l" adds both.
                    if ("online".contains(query)) {
                        add(RecipientTarget.SpecialTarget("online"))
                    }
                    if ("all".contains(query)) {
                        add(RecipientTarget.SpecialTarget("all"))
                    }
                }
                return@coroutineScope special + chatUsers.await() + teamUsers.await() + chatGroups.await() + teamGroups.await()
            }
        }
    }
}
