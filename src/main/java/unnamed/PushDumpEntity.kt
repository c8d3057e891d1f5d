package unnamed

/**
 * One row of the pushdump table: the payload of a push, kept until it is processed.
 */
data class PushDumpEntity(val data: String)
