package io.ralravio.feature.encryptionkey.sharekey

import unnamed.ErrorMessage
import unnamed.SessionUi

/** The session picker of the share-key screen: loading the user's other sessions, loaded, or failed. */
sealed interface SessionPickerState {
    data object Loading : SessionPickerState
    data class Loaded(@JvmField val sessions: List<SessionUi>) : SessionPickerState
    data class Error(@JvmField val error: ErrorMessage) : SessionPickerState
}
