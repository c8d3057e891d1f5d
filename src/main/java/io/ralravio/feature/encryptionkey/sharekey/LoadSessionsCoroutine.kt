package io.ralravio.feature.encryptionkey.sharekey

import arrow.core.Either
import kotlinx.collections.immutable.toImmutableList
import unnamed.DeviceType
import unnamed.SessionUi
import unnamed.UserSession

internal suspend fun ShareKeyViewModel.loadSessions() {
    when (val result = getSessionsUseCase.getSessions()) {
        is Either.Right -> {
            // The current session is dropped, and the rest are ordered by most recent use. Blank
            // location parts are skipped: a blank city with country "B" gives "B", and both
            // present give "A, B".
            val ui = result.value
                .filterNot { it.isCurrent }
                .sortedWith(LastUseComparator())
                .map { session ->
                    // Sessions of the own app are shown under the product name instead of the client id
                    val browserName = if (session.browser == "RalravioApp") "Talkbase" else session.browser
                    SessionUi(
                        session.sessionId,
                        "$browserName · ${session.os}",
                        listOfNotNull(session.city?.takeIf { it.isNotBlank() }, session.country.takeIf { it.isNotBlank() })
                            .joinToString(", "),
                        session.lastUseAt,
                        session.deviceType == DeviceType.MOBILE,
                    )
                }
                .toImmutableList()
            store.updateState { copy(picker = SessionPickerState.Loaded(ui)) }
        }
        is Either.Left -> store.updateState {
            // Only the error is set, so previously loaded sessions stay in the state.
            copy(picker = SessionPickerState.Error(result.value.message))
        }
    }
}

// Most recently used sessions first
private class LastUseComparator : Comparator<UserSession> {
    /**
     * The arguments are swapped so that the later lastUseAt sorts first.
     */
    override fun compare(a: UserSession, b: UserSession): Int =
        compareValues(b.lastUseAt, a.lastUseAt)
}

// The state's copy with only the picker replaced (mask: every other field kept from the state)
private fun ShareKeyUiState.copy(picker: SessionPickerState): ShareKeyUiState =
    ShareKeyUiState.copy(this, null, null, false, null, null, null, null, false, picker, null, false, 2047 - 256)
