/*
 * Supplies the ChatPresenter for a fragment by resolving it through the fragment's getDi lookup.
 */
package io.ralravio.ui.chat

import io.ralravio.core.presentation.mvp.BasePresenter
import unnamed.BaseFragment
import unnamed.getDi

class PresenterInjector(
    private val fragment: BaseFragment,
) : () -> BasePresenter {
    override fun invoke(): BasePresenter {
        return fragment.getDi(ChatPresenter::class.java)
    }
}
