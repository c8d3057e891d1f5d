/*
 * Socket event record pairing an event type with its update time.
 */
package unnamed

import java.util.Date

internal data class SocketEventEntity(
    val type: String,
    val time_updated: Date
)
