package unnamed

import com.google.gson.annotations.SerializedName

data class StatusMessageDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: MessageDto,
) {
    override fun toString(): String {
        return "Disable2StepDto(status=$status, message=$message)"
    }
}
