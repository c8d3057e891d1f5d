/*
 * Gives the fragment's GroupInfoPresenter on each call, looked up through PresenterInjection and
 * cast.
 */
package unnamed

import io.ralravio.ui.groupinfo.GroupInfoPresenter

class GroupInfoPresenterProvider(private val fragment: BaseFragment) : () -> GroupInfoPresenter {
    override fun invoke(): GroupInfoPresenter {
        return PresenterInjection.getPresenter(fragment, GroupInfoPresenter::class.java) as GroupInfoPresenter
    }
}
