package unnamed

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * One sign-in session of the user, as auth/session lists them. Any field may be missing.
 */
data class UserSessionDto(
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("is_current") val isCurrent: Boolean?,
    @SerializedName("os") val os: String?,
    @SerializedName("browser") val browser: String?,
    @SerializedName("last_use_ip") val lastUseIp: String?,
    @SerializedName("last_use_datetime") val lastUseDateTime: OffsetDateTime?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("login_method") val loginMethod: String?,
)
