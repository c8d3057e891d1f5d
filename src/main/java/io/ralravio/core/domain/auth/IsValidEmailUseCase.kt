package io.ralravio.core.domain.auth

import android.util.Patterns
import javax.inject.Inject

/** Whether a string is a well-formed e-mail address (surrounding blanks ignored). */
class IsValidEmailUseCase @Inject constructor() {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
