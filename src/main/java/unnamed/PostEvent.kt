/*
 * Pairs an event type string with optional event data as a value object.
 */
package unnamed

data class PostEvent(val type: String, val data: EventData?)
