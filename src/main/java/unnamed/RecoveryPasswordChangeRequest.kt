package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.changeRecoveredPassword (`auth/restore_password/change`).
 */
data class RecoveryPasswordChangeRequest(
    @SerializedName("password") val password: String,
    @SerializedName("code") val code: String,
)
