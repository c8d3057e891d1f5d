package unnamed

/**
 * key is nullable, so callers must handle a response without one.
 */
data class SharedKeyResponse(
    @gs9("key")
    val key: String?
)
