/*
 * Validates a drafted section title and either stores the validation error in state or submits a
 * create action for the model's chat ids. With the create action it passes a callback that opens
 * the created section.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import kotlinx.coroutines.CoroutineScope
import arrow.core.Either
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SectionCreateClickCoroutine(val model: ChatSectionViewModel, val draft: String): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val validateDeferred = model.validateTitleUseCase.validate(draft, null)
    when (validateDeferred) {
      is Either.Left -> {
          val error = validateDeferred.value
          model.stateHolder.updateState { copy(titleError = error) }
      }
      is Either.Right -> {
        val validated = validateDeferred.value
        val chatIds = model.chatIds
        val title = validated
        // Wrapping the launch in a lambda means opening happens only when submitAction invokes it,
        // and it runs in the view model scope rather than this one.
        val c = { model.viewModelScope.launch { OpenCreatedSectionCoroutine(model, title)() }; Unit }
        model.submitAction(c, operation = {
          model.createUseCase.sectionsRepository.applyEdit(SectionEditAction.Create(title, chatIds))
        })
      }
    }
  }
}
