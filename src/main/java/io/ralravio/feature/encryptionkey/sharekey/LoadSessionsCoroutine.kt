package io.ralravio.feature.encryptionkey.sharekey

import kotlinx.collections.immutable.toImmutableList
import unnamed.DeviceType
import unnamed.SessionUi
import unnamed.UseCaseResult
import unnamed.UserSession

internal suspend fun ShareKeyViewModel.loadSessions() {
    when (val result = getSessionsUseCase.getSessions()) {
        is UseCaseResult.Success -> {
            // The current session is dropped, and the rest are ordered by most recent use. Blank
            // location parts are skipped: a blank city with country "B" gives "B", and both
            // present give "A, B".
            val ui = result.data
                .filterNot { it.isCurrent }
                .sortedWith(LastUseComparator())
                .map { session ->
                    // Sessions of the own app are shown under the product name instead of the client id
                    val browserName = if (session.browser == "RalravioApp") "Talkbase" else session.browser
                    SessionUi(
                        id = session.sessionId,
                        title = "$browserName · ${session.os}",
                        location = listOfNotNull(session.city?.takeIf { it.isNotBlank() }, session.country.takeIf { it.isNotBlank() })
                            .joinToString(", "),
                        lastUseAt = session.lastUseAt,
                        isMobile = session.deviceType == DeviceType.MOBILE,
                    )
                }
                .toImmutableList()
            store.updateState { it.copy(sessions = ui) }
        }
        is UseCaseResult.Failure -> store.updateState {
            // Only the error is set, so previously loaded sessions stay in the state.
            it.copy(error = result.data)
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
