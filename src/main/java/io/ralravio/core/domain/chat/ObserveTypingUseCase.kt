package io.ralravio.core.domain.chat

import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.WebsocketClient

/**
 * What the chat's typing line is built from: the socket's typing events, the users who type, and
 * the dispatchers the lookups run on (ChatTypingFlow and TypingUsersFlow read them).
 */
class ObserveTypingUseCase @Inject constructor(
    val typingRepository: WebsocketClient,
    val usersRepository: UsersRepository,
    val dispatchers: DispatcherProvider,
)
