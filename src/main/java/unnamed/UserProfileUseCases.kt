package unnamed

import arrow.core.Either
import io.ralravio.core.domain.userprofile.AddContactUseCase
import io.ralravio.core.domain.userprofile.CreateUserProfileLinkUseCase
import io.ralravio.core.domain.userprofile.GetContactIdsUseCase
import io.ralravio.core.domain.userprofile.RemoveContactUseCase

// What the user profile's use cases do:
// the signed-in user's contacts are the roster's contact ids (user/roster), a contact is added or
// removed through user/roster/{userId}/contact, and a user's link opens a personal chat with them.

/** The ids of the signed-in user's contacts. */
suspend operator fun GetContactIdsUseCase.invoke(): Either<DefaultError, List<Int>> = contactsRepository.getContactIds()

suspend fun AddContactUseCase.addContact(userId: Int): Either<DefaultError, Unit> =
    when (val result = contactsRepository.apiService.addContact(userId, AddContactRequest())) {
        is Either.Right -> Either.Right(Unit)
        is Either.Left -> Either.Left(contactsRepository.errorMapper.map(result.value))
    }

suspend fun RemoveContactUseCase.removeContact(userId: Int): Either<DefaultError, Unit> =
    when (val result = contactsRepository.apiService.removeContact(userId)) {
        is Either.Right -> Either.Right(Unit)
        is Either.Left -> Either.Left(contactsRepository.errorMapper.map(result.value))
    }

/** The user's link, as the deep links read it: frontend + "#/threads/new-pm/" + unique name (or id). */
fun CreateUserProfileLinkUseCase.createLink(userId: Int, uniqueName: String?): String =
    linkDelegate.frontendHost + "#/threads/new-pm/" + (uniqueName?.takeIf { it.isNotBlank() } ?: userId.toString())
