/*
 * Unpins one row in the profile pins tab for the model's current chat. On success, that row is
 * removed from the tab's state; on failure, the error's message is shown.
 */
package unnamed

import io.ralravio.core.domain.chat.PinPostUseCase
import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import arrow.core.Either

internal class UnpinPostCoroutine(
    private val model: ProfilePinsTabViewModel,
    private val row: BookmarkRow,
) {
    suspend fun run() {
        val pinPostUseCase: PinPostUseCase = model.pinPostUseCase
        // The model's chatId must be set first; if it is null, this throws IllegalStateException
        // and no unpin request is sent.
        val cid: Int = model.chatId ?: error("start(chatId) не вызван")

        val result: Either<DefaultError, Unit> = pinPostUseCase.unpin(cid, row.id)
        when (result) {
            is Either.Right -> {
                // строка ушла — немедленно убираем её из списка
                val rowId = row.id
                // update recomputes from the latest state, so concurrent changes to other fields
                // survive; every item with this id is removed.
                model.mutableState.update { it.copy(items = it.items.filterNot { item -> item.id == rowId }.toImmutableList()) }
            }
            is Either.Left -> model.showError(result.value.message)
        }
    }
}
