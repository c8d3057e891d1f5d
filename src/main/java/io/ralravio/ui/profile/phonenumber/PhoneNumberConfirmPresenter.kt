/*
 * Sends a confirmation code to change the phone number and moves the flow to the main screen on
 * success. The view pushes each edit into `code` through `onCodeChange`, and `confirmPhoneNumber`
 * reads it later. The request runs on the io scheduler, and its result is handled on the ui
 * scheduler. Errors are shown to the user as messages and then passed to `ErrorHandler`.
 */
package io.ralravio.ui.profile.phonenumber

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import moxy.MvpView
import unnamed.ApiErrorException
import unnamed.PhoneNumberConfirmInteractor
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.StringResources
import unnamed.SystemMessageNotifier

class PhoneNumberConfirmPresenter @Inject constructor(
    private val interactor: PhoneNumberConfirmInteractor,
    private val errorHandler: ErrorHandler,
    private val flowRouter: FlowRouter,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<MvpView>() {

    /**
     * Starts empty, so confirming before any `onCodeChange` call sends "".
     */
    private var code = ""

    fun confirmPhoneNumber() {
        interactor.confirmPhoneNumber(code)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    // A new root screen replaces the flow's stack rather than pushing onto it.
                    flowRouter.newRootScreen(Screens.mainScreen)
                },
                {
                    // A code-limit `ApiErrorException` gets its own localized message first. The
                    // generic message below is still shown too, so the user sees two messages.
                    if (it is ApiErrorException) {
                        if (it.phoneNumberCodeLimit) {
                            systemMessageNotifier.show(resourceManager.getString(StringResources.phone_number_code_limit))
                        }
                    }
                    // Runs for every error type, with "Unknown error" when the throwable has no
                    // message.
                    systemMessageNotifier.show(it.message ?: "Unknown error")
                    errorHandler.proceed(it)
                }
            )
            .connect()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onCodeChange(code: String) {
        this.code = code
    }
}
