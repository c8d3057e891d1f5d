package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of the phone number change (`user/phonenumber/request`): the number in international
 * form, the code of a confirmation already received (null when asking for one), and whether the
 * code goes by call instead of SMS.
 */
data class ChangePhoneNumberRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("code") val code: String?,
    @SerializedName("call") val call: Boolean,
)
