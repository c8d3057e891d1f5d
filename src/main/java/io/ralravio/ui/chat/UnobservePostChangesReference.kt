/*
 * Exposes the presenter's unobserve call as a plain (Int) -> Unit function value.
 */
package io.ralravio.ui.chat

/** Bound reference to [ChatPresenter.unobservePostChanges]. */
class UnobservePostChangesReference(private val receiver: ChatPresenter) :
    (Int) -> Unit {
    override fun invoke(p1: Int) = receiver.unobservePostChanges(p1)
}
