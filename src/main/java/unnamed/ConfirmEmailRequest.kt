package unnamed

/**
 * Holds the confirmation code. A null code is rejected at construction.
 */
data class ConfirmEmailRequest(
    @field:gs9("code")
    val code: String
)
