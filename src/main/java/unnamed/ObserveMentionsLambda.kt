package unnamed

import io.ralravio.feature.search.ChatSearchViewModel

class ObserveMentionsLambda(
    private val model: ChatSearchViewModel,
) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(mentions: List<MentionsSummary>) {
        // Replaces the whole map; duplicate thread ids keep the last summary's count.
        model.countsById = mentions.associate { it.threadId to it.newCount }
    }

}
