package io.ralravio.feature.search

import unnamed.Tag

class TagsCollector(
    private val model: ChatSearchViewModel,
) {
    suspend operator fun invoke(list: List<Tag>) {
        // Replaces the whole tag list, so an empty list clears all tags.
        model.updateState { state ->
            state.copy(tags = list)
        }
    }
}
