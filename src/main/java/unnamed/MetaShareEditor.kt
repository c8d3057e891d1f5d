/*
 * Holds a user id and an edit time as a Double, and is Serializable.
 */
package unnamed

import java.io.Serializable

data class MetaShareEditor(
    val userId: Int,

    val timeEdited: Double
) : Serializable
