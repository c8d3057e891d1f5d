/*
 * Failure kinds for a session: transport error, bad response, or missing auth key.
 */
package unnamed

sealed class SessionResult {

    data class Transport(val message: String, val cause: Throwable? = null) : SessionResult()

    data class BadResponse(val message: String) : SessionResult()

    data object NoAuthKey : SessionResult()
}
