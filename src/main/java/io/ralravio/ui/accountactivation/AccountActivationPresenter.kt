/*
 * Activates an account as soon as the view first attaches, using the key carried in the injected
 * bundle. The activation call is chained into a fetch of the current user, and updateProfile turns
 * that user into the profile that is then checked. The view is told activation succeeded only when
 * that profile has a non-blank email. Loading is shown before the request and hidden in doFinally
 * after success or error. Errors are logged, passed to the error handler and reported as a failed
 * activation.
 */
package io.ralravio.ui.accountactivation

import io.ralravio.core.data.profile.repository.ProfileRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.AccountActivationView
import unnamed.ActivationKeyBundle
import timber.log.Timber
import unnamed.SchedulersProvider
import unnamed.updateProfile

class AccountActivationPresenter @Inject constructor(private val flowRouter: FlowRouter,
                                 private val errorHandler: ErrorHandler,
                                 private val schedulers: SchedulersProvider,
                                 private val profileRepository: ProfileRepository,
                                 private val bundle: ActivationKeyBundle
) : BasePresenter<AccountActivationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        activate(bundle.key)
    }

    fun activate(key: String) {
        viewState.showLoading()
        // The user is fetched only after activation emits, so the email check reads the profile as
        // it stands after activation.
        profileRepository.api.activateAccount(key)
                .flatMap { _ ->
                    profileRepository.api.currentUserRx
                            .map { user -> profileRepository.updateProfile(user) }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doFinally { hideLoadingView() }
                .subscribe({ profile ->
                    viewState.showActivationStatus(!profile.email.isNullOrBlank())
                }, { it ->
                    handleActivationError(it)
                }).connect()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    private fun handleActivationError(e: Throwable) {
        Timber.e(e)
        errorHandler.proceed(e)
        viewState.showActivationStatus(false)
    }

    private fun hideLoadingView() {
        viewState.hideLoading()
    }
}
