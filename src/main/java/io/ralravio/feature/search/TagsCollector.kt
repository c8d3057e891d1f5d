/*
 * Stores an untyped list of strings as the screen's available tags, dropping null entries,
 * whatever the current search mode.
 */
package io.ralravio.feature.search

import kotlinx.collections.immutable.toImmutableList

class TagsCollector(
    private val model: ChatSearchViewModel,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(list: Any?) {
        model.updateState { state ->
            state.copy(availableTags = (list as List<String?>).filterNotNull().toImmutableList())
        }
    }
}
