/*
 * Gson-mapped response holding a status string and a Disable2Step message; toString labels it
 * Disable2StepDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StatusMessageDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: Disable2Step,
) {
    override fun toString(): String {
        return "Disable2StepDto(status=$status, message=$message)"
    }
}
