/*
 * Writes the given flag into the view model's state as isBoldCheatsBadge, leaving every other
 * field unchanged.
 */
package unnamed

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel

internal class ChatsAndTagsBadgeCoroutine(
    private val model: ChatsAndTagsViewModel
) {
    suspend operator fun invoke(isBoldBadge: Boolean) {
        model.stateStore.updateState { old ->
            old.copy(isBoldCheatsBadge = isBoldBadge)
        }
    }
}
