package unnamed

import io.ralravio.feature.mentions.MentionsViewModel

/**
 * Pushes the latest rows into the view state.
 */
internal suspend fun MentionsViewModel.subscribeToRows(rows: SubListable) {
	// Only rows change. Every other field of the state is kept by copy.
	store.updateState { it.copy(rows = rows) }
}
