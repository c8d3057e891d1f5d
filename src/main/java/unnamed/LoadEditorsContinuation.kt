/*
 * Runs the editors view model's first load as a suspend function object that is invoked with a
 * scope. The load calls postEditorsUseCase with the request items. A Right result becomes
 * EditorItem rows with unescaped names, a day label and an HH:mm time, which are stored before the
 * state is updated. A Left result shows its message as an error.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.chat.editors.PostEditorsViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

/** The view model's first load of the editors, launched in its scope. */
class LoadEditorsContinuation(
    private val viewModel: PostEditorsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadEditors()
}

private suspend fun PostEditorsViewModel.loadEditors() {
        val r = postEditorsUseCase(postEditorsRequest.items)
        when (r) {
            is Either.Right -> {
                val items = r.value.map {
                    EditorItem(it.userId, it.name.unescapeHtml().orEmpty(), it.uniqueName.unescapeHtml().orEmpty(),
                        it.avatarUrl, when {
                        // LocalDate.now() uses the system default zone. For example, an edit on
                        // the previous calendar day gets R.string.yesterday, and any older edit
                        // gets its display date.
                        it.timeEdited.toLocalDate() == LocalDate.now() -> IdTextResource(R.string.today, null)
                        it.timeEdited.toLocalDate() == LocalDate.now().minusDays(1) -> IdTextResource(R.string.yesterday, null)
                        else -> PlainErrorMessage(it.timeEdited.toDisplayDate())
                    }, it.timeEdited.format(DateTimeFormatter.ofPattern("HH:mm")))
                }
                this@loadEditors.editors = items
                // The view-more control shows only when loaded is true and there are more than
                // five items. For example, six items give true and five give false.
                val viewMoreVisible = loaded && items.size > 5
                state.updateState { editorsState(viewMoreVisible) }
            }

            is Either.Left -> showError(r.value.message)
        }
    }
