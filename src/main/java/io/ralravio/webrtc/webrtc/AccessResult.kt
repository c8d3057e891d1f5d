/*
 * The three outcomes of an access request: a granted key, or a denial or unavailability reason.
 */
package io.ralravio.webrtc.webrtc

sealed interface AccessResult {
    data class Granted(val key: String) : AccessResult
    data class Denied(val reason: String) : AccessResult
    data class Unavailable(val reason: String) : AccessResult
}
