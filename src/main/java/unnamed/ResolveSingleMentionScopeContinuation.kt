/*
 * Resolves the mention scope for one chat id and pairs the result with that id.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsViewModel

internal class ResolveSingleMentionScopeContinuation(
    private val model: MentionsViewModel,
    private val chatId: Int,
    private val byId: Map<Int, Chat>
) {
    suspend operator fun invoke(): Pair<Int, MentionScope?> {
        // An id missing from byId is passed to resolve as null.
        val value = model.resolveMentionScope.resolve(byId[chatId])
        return chatId to value
    }
}
