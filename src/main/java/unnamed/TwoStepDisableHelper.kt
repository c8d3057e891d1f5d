package unnamed

import io.ralravio.R
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject

/**
 * What the two-step disable view model knows of how the screen was opened (the fragment's
 * [TwoStepDisableBundle]), and the support address.
 */
class TwoStepDisableHelper @Inject constructor(
    private val bundle: TwoStepDisableBundle,
    private val resources: ResourceManager,
) {
    /** How the code is confirmed. */
    fun method(): TwoStepDisableMethod = bundle.twoStep

    /** Opened from the sign-in (the two-step sign-in screen), so a success starts the sign-in again. */
    fun hasPreviousScreen(): Boolean = bundle.isFromAuth

    /** The screen's first state: the code's method and the Telegram bot button. */
    fun initialState(state: CodeFieldState): CodeFieldState =
        state.copy(isSms = method() == TwoStepDisableMethod.SMS, canSendToTelegram = bundle.showTelegramBotSendButton)

    /** Where a user without the code writes to. */
    fun supportEmail(): String = resources.getString(R.string.support_email)
}
