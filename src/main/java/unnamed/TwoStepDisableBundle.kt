package unnamed

import java.io.Serializable

/**
 * The two-step disable screen's argument: how the step is confirmed, whether the screen is part of
 * the sign-in, and whether it offers the Telegram bot's send button. Serializable, so it travels in
 * the fragment arguments under "arguments".
 */
data class TwoStepDisableBundle(
    val twoStep: TwoStepDisableMethod,
    val isFromAuth: Boolean,
    val showTelegramBotSendButton: Boolean,
) : Serializable
