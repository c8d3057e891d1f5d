/*
 * Wraps one Poll in a Serializable holder; Java serialization also needs Poll itself to be
 * serializable.
 */
package unnamed

import java.io.Serializable

data class PollDetailedBundle(
    val poll: Poll
) : Serializable
