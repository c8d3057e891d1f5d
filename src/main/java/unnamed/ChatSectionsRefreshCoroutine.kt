package unnamed

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel

private suspend fun ChatSectionsViewModel.refresh() {
    when (val result = refreshSections.repository.refresh()) {
        is RequestResult.Success -> {
            state.updateState {
                copy(isRefreshing = false)
            }
            // A later success clears the error snackbar only if its id still matches the value
            // stored on failure.
            selectedIndex?.let {
                selectedIndex = null
                if (state.state.value.snackbar?.id == it) {
                    refreshSignal = null
                    state.updateState {
                        copy(snackbar = null)
                    }
                }
            }
        }

        is RequestResult.Failure -> {
            state.updateState {
                copy(isRefreshing = false)
            }
            val snackbar = createTitleId(StringResourceIds.chat_sections_load_error)
            // The snackbar action reruns this same refresh.
            refreshSignal = this::refresh
            state.updateState {
                copy(
                    snackbar = snackbar,
                    pendingAction = refreshSignal,
                )
            }
            // Stored so a later success can compare it with the shown snackbar's id.
            selectedIndex = pendingCount
        }
    }
}
