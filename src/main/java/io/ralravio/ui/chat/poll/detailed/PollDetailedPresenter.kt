/*
 * Drives the poll detail screen. On first attach, and after every expand or collapse click, it
 * asks the interactor for each option's users, passing a limit of five and the set of expanded
 * option ids, then shows the result in the view. The set lives on the presenter between reloads.
 * Back presses and user clicks go through the flow router.
 */
package io.ralravio.ui.chat.poll.detailed

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import timber.log.Timber
import unnamed.PollDetailedBundle
import unnamed.PollDetailedInteractor
import unnamed.PollDetailedView
import unnamed.SchedulersProvider
import unnamed.Screens

class PollDetailedPresenter @Inject constructor(
        private val errorHandler: ErrorHandler,
        private val flowRouter: FlowRouter,
        private val schedulers: SchedulersProvider,
        private val bundle: PollDetailedBundle,
        private val interactor: PollDetailedInteractor
) : BasePresenter<PollDetailedView>() {

    /**
     * Holds the ids of options the user expanded. It persists across reloads, so each request
     * reflects every expand and collapse click so far.
     */
    private val pollOptionsToShowFullSized = mutableSetOf<Int>()

    private fun showOptions() {
        // Each call subscribes afresh. Loading runs on the io scheduler, and the result reaches
        // the view on the ui scheduler.
        connect(interactor.getUsersForPoll(bundle.poll, USERS_SIZE_RESTRICTION, pollOptionsToShowFullSized)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    viewState.showPollOptions(it)
                }, {
                    // Failures go to the shared handler and are also logged at debug level.
                    errorHandler.proceed(it)
                    Timber.d(it)
                })
        )
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showOptions()
    }

    fun onShowLessUsersClick(pollOptionId: Int) {
        // Removing an id that is not in the set changes nothing, but the list still reloads.
        pollOptionsToShowFullSized.remove(pollOptionId)
        showOptions()
    }

    fun onShowMoreUsersClick(pollOptionId: Int) {
        // A repeated click adds no duplicate, since this is a set, but it still triggers a reload.
        pollOptionsToShowFullSized.add(pollOptionId)
        showOptions()
    }

    fun onUserClick(request: Int) {
        flowRouter.navigateTo(Screens.userProfileScreen(request, false))
    }

    companion object {
        const val USERS_SIZE_RESTRICTION = 5
    }
}
