package unnamed

/**
 * Both fields default to null, so either key may be missing.
 */
internal data class UserStorageEnvelopeDto(
    @gs9("result") val result: qf5? = null,
    @gs9("data") val data: qf5? = null,
)
