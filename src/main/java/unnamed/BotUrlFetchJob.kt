package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

public suspend fun BotUrlFetchJob(
    repository: AuthRepository,
): RequestResult<String> {
    // Upstream failures have their error passed through errorMapper before the checks below;
    // success data passes through unchanged.
    val mapped = when (val result = repository.authApi.getTelegramBotUrl()) {
        is RequestResult.Failure -> RequestResult.Failure(
            repository.errorMapper.map(
                result.error
            )
        )
        is RequestResult.Success -> RequestResult.Success(result.data)
    }

    return when (mapped) {
        is RequestResult.Success -> {
            val telegramBotLink: TelegramBotLink = mapped.data
            val url: String? = telegramBotLink.url
            val status: String? = telegramBotLink.status

            // The two-step status wins even when a url is present.
            if (status == "two_step_verify") {
                RequestResult.Failure(
                    TwoStepVerifyError(ErrorMessage(""), 0)
                )
            } else if (url != null) {
                RequestResult.Success(url)
            } else {
                // No two-step status and no url gives an unknown error.
                RequestResult.Failure(ErrorFactory.UnknownError())
            }
        }
        is RequestResult.Failure -> mapped
    }
}
