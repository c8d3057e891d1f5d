/*
 * Replaces the tags map in the chats-and-tags view model's state with the given map.
 */
package unnamed

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel
import java.util.Comparator

private class ObserveTagsAction(
    private val model: ChatsAndTagsViewModel
) {
    suspend fun run(data: Map<String, Long?>) {
        model.stateStore.updateState { state -> state.copy(tags = data) }
    }

    private class CaseInsensitiveComparator : Comparator<Any?> {
        /**
         * Lowercases both sides before comparing; a non-String argument fails the cast.
         */
        override fun compare(o1: Any?, o2: Any?): Int =
            (o1 as String).lowercase().compareTo((o2 as String).lowercase())
    }
}
