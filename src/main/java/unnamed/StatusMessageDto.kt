package unnamed

data class StatusMessageDto(
    @gs9("status")
    val status: String,
    @gs9("message")
    val message: MessageDto,
) {
    override fun toString(): String {
        return "Disable2StepDto(status=$status, message=$message)"
    }
}
