/*
 * Holds one login session's details; only the last-use time and the city may be null.
 */
package unnamed

import java.time.OffsetDateTime

data class UserSession(
    val sessionId: String,
    val isCurrent: Boolean,
    val os: String,
    val browser: String,
    val lastUseIp: String,
    val lastUseAt: OffsetDateTime?,
    val city: String?,
    val country: String,
    val loginMethod: String,
    val deviceType: DeviceType,
)
