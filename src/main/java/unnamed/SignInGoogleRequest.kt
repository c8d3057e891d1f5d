/*
 * A Gson-serialized request body that pairs a Google token with the device UUID.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SignInGoogleRequest(

    @SerializedName("token")
    val token: String,

    @SerializedName("device_uuid")
    val deviceUuid: String
)
