/*
 * Wraps a list of event type strings, named types when serialized.
 */
package unnamed

import kotlinx.serialization.SerialName

data class SocketMissedEventsDto(
    @SerialName("types") val types: List<String>,
)
