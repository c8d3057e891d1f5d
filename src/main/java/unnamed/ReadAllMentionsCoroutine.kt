package unnamed

import io.ralravio.feature.mentions.MentionsViewModel

private suspend fun readAllMentionsCoroutine(viewModel: MentionsViewModel): Unit = viewModel.run {
    suspend fun readAllCoroutine() {
        when (val result = readAllMentions.readAllMentions()) {
            is RequestResult.Success ->
                result.value.also {
                    // The list is reset only on success. Either way, isPaused is cleared once the
                    // attempt finishes.
                    reset()
                }
            is RequestResult.Failure ->
                result.value.message.also { error ->
                    showError(error)
                }
        }
    }

    readAllCoroutine()
    isPaused = false
}
