package unnamed

import io.ralravio.core.domain.emailconfirm.ConfirmState

/**
 * The e-mail change screen's state: the new address and its error, the account's password that
 * confirms it, the two-step code once the server asks for it, a request running, why the last one
 * failed, and the server's offer to merge with the account that holds the address.
 */
data class EmailChangeState(
    val email: String = "",
    val emailError: ErrorMessage? = null,
    val password: String = "",
    val code: String = "",
    val useCode: Boolean = false,
    val needsPassword: Boolean = false,
    val isSubmitting: Boolean = false,
    val submitError: ErrorMessage? = null,
    val mergePayload: ConfirmState.MergeSuggested? = null,
)
