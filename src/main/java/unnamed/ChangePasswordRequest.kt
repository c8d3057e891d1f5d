package unnamed

import com.google.gson.annotations.SerializedName

/**
 * currentPassword may be empty for an account that has no password yet.
 */
data class ChangePasswordRequest(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("drop_sessions") val dropSessions: Boolean,
)
