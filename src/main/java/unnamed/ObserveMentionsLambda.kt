/*
 * Turns observed mention summaries into a map from thread id to new-mention count on the search
 * view model.
 */
package unnamed

import io.ralravio.feature.search.ChatSearchViewModel

class ObserveMentionsLambda(
    private val model: ChatSearchViewModel,
) : suspend (Any?) -> Unit {

    @Suppress("RedundantSuspendModifier")
    override suspend fun invoke(mentions: Any?) {
        @Suppress("UNCHECKED_CAST")
        mentions as List<MentionsSummary>
        // If two summaries share a thread id, the later one's count wins.
        model.countsById = mentions.associate { it.threadId to it.newCount }
    }

}
