/*
 * Runs saveDraft on the sections repository and maps its Either result to view state. Both
 * branches clear isLoading. Failure shows an error snackbar whose retry relaunches this function,
 * and a later success hides that snackbar if it is still shown.
 */
package unnamed

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel
import arrow.core.Either
import androidx.lifecycle.viewModelScope
import io.ralravio.R
import kotlinx.coroutines.launch

internal suspend fun ChatSectionsViewModel.refresh() {
    when (val result = refreshSections.sectionsRepository.saveDraft()) {
        is Either.Right -> {
            updateState {
                copy(isLoading = false)
            }
            // The stored id is cleared either way, but the snackbar is hidden only when that same
            // one is still shown.
            selectedIndex?.let {
                selectedIndex = null
                if (state.value.snackbar?.id == it) {
                    refreshSignal = null
                    updateState {
                        copy(snackbar = null)
                    }
                }
            }
        }

        is Either.Left -> {
            updateState {
                copy(isLoading = false)
            }
            // ++pendingCount gives each error snackbar a new id, for example 4 and then 5.
            val snackbar = SectionsSnackbarState(++pendingCount, IdTextResource(R.string.chat_sections_load_error, null), true)
            refreshSignal = { viewModelScope.launch { refresh() } }
            updateState {
                copy(
                    snackbar = snackbar,
                )
            }
            selectedIndex = pendingCount
        }
    }
}
