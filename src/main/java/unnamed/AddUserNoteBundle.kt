/*
 * Serializable holder for a user's id, custom name and note.
 */
package unnamed

import java.io.Serializable

data class AddUserNoteBundle(val userId: Int, val currentCustomName: String, val currentUserNote: String) : Serializable
