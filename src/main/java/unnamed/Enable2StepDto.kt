/*
 * Gson maps response fields to these properties by their serialized names, so renaming a property
 * keeps its JSON key unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Enable2StepDto(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("secret_base32") val secretBase32: String,
    @SerializedName("dt") val dt: Date,
    @SerializedName("secret_svg") val secretSvg: String
)
