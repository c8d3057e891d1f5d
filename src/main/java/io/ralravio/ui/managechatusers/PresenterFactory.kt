/*
 * Supplies the presenter by resolving it from the given fragment's Toothpick scope on each call.
 */
package io.ralravio.ui.managechatusers

import unnamed.BaseFragment

class PresenterFactory(
    private val fragment: BaseFragment
) : () -> ManageChatUsersPresenter {
    override fun invoke(): ManageChatUsersPresenter =
        fragment.scope.getInstance(ManageChatUsersPresenter::class.java)
}
