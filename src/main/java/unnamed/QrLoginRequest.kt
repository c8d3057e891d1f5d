package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of AuthService.signInQr (`auth/login/qr`): the code read from the QR.
 */
data class QrLoginRequest(
    @SerializedName("code") val code: String,
)
