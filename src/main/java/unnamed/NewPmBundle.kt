/*
 * Serializable holder of one selected user id, storable in a Bundle.
 */
package unnamed

import java.io.Serializable

data class NewPmBundle(val selectedUserId: Int) : Serializable
