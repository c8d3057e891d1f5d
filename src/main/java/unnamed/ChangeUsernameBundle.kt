/*
 * Holds one name string in a serializable data class.
 */
package unnamed

import java.io.Serializable

data class ChangeUsernameBundle(val name: String) : Serializable
