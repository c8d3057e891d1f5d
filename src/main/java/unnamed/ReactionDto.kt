package unnamed

/**
 * Both fields are non-nullable and map to the "value" and "name" keys.
 */
data class ReactionDto(
    @gs9("value") val value: String,
    @gs9("name") val name: String
)
