/*
 * Runs the deferred posts screen. From first attach it listens to the interactor's edit-request
 * stream, and on each emission tells the view to switch to the send tab for editing. Errors go to
 * the error handler. A back press exits the flow.
 */
package io.ralravio.ui.deferredposts

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.DeferredPostsInteractor
import unnamed.DeferredPostsView
import unnamed.SchedulersProvider

class DeferredPostsPresenter @Inject constructor(
        private val flowRouter: FlowRouter,
        private val errorHandler: ErrorHandler,
        private val schedulers: SchedulersProvider,
        private val interactor: DeferredPostsInteractor
) : BasePresenter<DeferredPostsView>() {

    /**
     * Each call adds another subscription, so calling it more than once would switch tabs once per
     * subscription for every emission.
     */
    fun observeEditDemand() {
        connect(interactor.editDeferredObserver
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    // The emitted value is not read. Only the fact that an event arrived matters.
                    viewState.goToSendTabToEdit()
                }, {
                    errorHandler.proceed(it)
                })
        )
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeEditDemand()
    }
}
