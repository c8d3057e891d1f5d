/*
 * Logs the user out, passing the screen tag on as the reason.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

suspend fun AuthRepository.clearAuthDataAsync(reason: ScreenTag) {
    logout(reason)
}
