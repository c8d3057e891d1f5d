/*
 * Reads the session user's roster metadata and stores it as the profile note; an absent user
 * stores null.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel

fun UserProfileViewModel.updateNote(value: Map<Int, RosterMeta>) {
        val userId = session.userId
        val note = value[userId]
        stateStore.updateState { updateNote(note) }
    }
