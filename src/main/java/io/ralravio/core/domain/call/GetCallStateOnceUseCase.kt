package io.ralravio.core.domain.call

import arrow.core.Either
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.CallState
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.GetCallStateOnce

/** The calls' state fetched once from the server; a failure comes back as its mapped error. */
class GetCallStateOnceUseCase @Inject constructor(
    val callStateSource: CallsRepository,
    val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    suspend operator fun invoke(): Either<DefaultError, CallState> = withContext(dispatchers.io()) {
        GetCallStateOnce(this@GetCallStateOnceUseCase).invoke()
    }
}
