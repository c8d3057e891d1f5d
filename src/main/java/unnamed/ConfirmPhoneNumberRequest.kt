package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the phone number confirmation (`user/phonenumber`): the code that was sent.
 */
data class ConfirmPhoneNumberRequest(
    @SerializedName("code") val code: String,
)
