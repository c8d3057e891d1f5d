package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import kotlinx.coroutines.CoroutineScope

class SectionCreateClickCoroutine(val model: ChatSectionViewModel, val draft: String): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val validateDeferred = model.validateTitleUseCase.validate(draft, null)
    when (validateDeferred) {
      is RequestResult.Failure -> {
          val error = validateDeferred.error
          // An invalid title only updates state with the error; nothing is created.
          val invalidity = InvalidTitleState(error, 0)
          model.stateHolder.updateState(invalidity)
      }
      is RequestResult.Success -> {
        val validated = validateDeferred.value
        val chatIds = model.chatIds
        val title = validated
        // The create request carries the validated title and every id in model.chatIds.
        val c = CreatingSectionState(model, title, 0)
        model.submitAction(c, operation = {
          model.createUseCase.sectionsRepository.create(SectionEditAction.Create(title, chatIds))
        })
      }
    }
  }
}
