package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The account activation screen: a progress indicator while the key is sent, then whether the
 * account is now active.
 */
interface AccountActivationView : MvpView {
    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun hideLoading()

    @AddToEndSingle
    fun showActivationStatus(isSuccess: Boolean)
}
