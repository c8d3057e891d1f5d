/*
 * Marks all mentions read through the view model's use case. On success it resets the model, on
 * failure it shows the error message, and after either outcome it sets isPaused to false.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsViewModel
import arrow.core.Either

suspend fun readAllMentionsCoroutine(viewModel: MentionsViewModel): Unit = viewModel.run {
    suspend fun readAllCoroutine() {
        when (val result = readAllMentions.readAllMentions()) {
            is Either.Right ->
                result.value.also {
                    reset()
                }
            is Either.Left ->
                result.value.message.also { error ->
                    showError(error)
                }
        }
    }

    readAllCoroutine()
    isPaused = false
}
