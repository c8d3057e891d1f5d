/*
 * Requests the bot link and maps a transport error through the repository's errorMapper. It then
 * turns the link into a result: a two_step_verify status becomes TwoStepRequired, a non-null url
 * becomes Right, and anything else becomes an unknown DefaultError.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

public suspend fun BotUrlFetchJob(
    repository: AuthRepository,
): Either<DefaultError, String> {
    val mapped = when (val result = repository.authApi.getTelegramBotUrl()) {
        is Either.Left -> Either.Left(
            repository.errorMapper.map(
                result.value
            )
        )
        is Either.Right -> Either.Right(result.value)
    }

    return when (mapped) {
        is Either.Right -> {
            val telegramBotLink: TelegramBotLink = mapped.value
            val url: String? = telegramBotLink.url
            val status: String? = telegramBotLink.status

            // Status is checked before url, so two_step_verify wins even when a url is also
            // present.
            if (status == "two_step_verify") {
                Either.Left(
                    TwoStepRequired(PlainErrorMessage(""), 0)
                )
            } else if (url != null) {
                Either.Right(url)
            } else {
                Either.Left(DefaultError(ErrorMessage.Defaults.unknown))
            }
        }
        is Either.Left -> mapped
    }
}
