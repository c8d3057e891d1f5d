package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.validateRecoveryCode (`auth/restore_password/validate`).
 */
data class RecoveryCodeRequest(
    @SerializedName("code") val code: String,
)
