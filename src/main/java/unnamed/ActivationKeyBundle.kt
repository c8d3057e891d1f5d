/*
 * Wraps one key string in a data class that supports Java serialization.
 */
package unnamed

import java.io.Serializable

data class ActivationKeyBundle(
    val key: String,
) : Serializable
