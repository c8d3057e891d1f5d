package unnamed

internal data class UserSettingsDto(
    @gs9("push.enabled")
    val pushEnabled: Boolean,
    @gs9("push.resend")
    val pushResend: Boolean,
    @gs9("push.reaction")
    val pushReaction: Boolean,
    @gs9("push.delay")
    val pushDelay: Int,
)
