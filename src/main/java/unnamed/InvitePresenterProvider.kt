/*
 * Supplies the invite details presenter, looking it up in the owning fragment's scope on each
 * call.
 */
package unnamed

import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.invites.details.InvitePresenter

internal class InvitePresenterProvider(val owner: BaseFragment) : () -> BasePresenter<*> {
    override fun invoke(): BasePresenter<*> {
        return owner.scope.getInstance(InvitePresenter::class.java)
    }
}
