package unnamed

import io.ralravio.feature.chat.editors.PostEditorsViewModel
import java.time.LocalDate

private suspend fun PostEditorsViewModel.loadEditors() {
        val r = postEditorsUseCase(postEditorsRequest.items)
        when (r) {
            is Result.Success -> {
                val items = r.value.map {
                    EditorItem(it.userId, it.name.unescapeHtml().orEmpty(), it.uniqueName.unescapeHtml().orEmpty(),
                        it.avatarUrl, when {
                        // Edits from today or yesterday get a fixed label; older edits show a
                        // formatted date. LocalDate.now is read again for each item.
                        it.timeEdited.toLocalDate() == LocalDate.now() -> R.string.today.errorMessage()
                        it.timeEdited.toLocalDate() == LocalDate.now().minusDays(1) -> R.string.yesterday.errorMessage()
                        else -> TextMessage(dateTimeFormatter(it.timeEdited))
                    }, timeFormatter(it.timeEdited, false))
                }
                this@loadEditors.editors = items
                // The button shows only when loaded is set and there are more than five editors;
                // exactly five hides it.
                val viewMoreVisible = loaded && items.size > 5
                state.updateState { copy(isViewMoreButtonVisible = viewMoreVisible) }
            }

            is Result.Failure -> showError(r.error.message)
        }
    }
