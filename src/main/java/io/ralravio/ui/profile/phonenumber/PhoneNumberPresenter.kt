/*
 * Collects a new phone number and submits it for change, then opens the confirmation screen on
 * success. The view writes digits into `phoneNumber` through `onPhoneNumberChange`, and
 * `submitPhoneNumber` sends them with a "+" prefix. The request runs on io and is handled on ui.
 * On failure, two independent checks may each show a localized message before the error is logged
 * and handed to `ErrorHandler`.
 */
package io.ralravio.ui.profile.phonenumber

import io.ralravio.core.network.error.ServerError
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import moxy.MvpView
import unnamed.ApiErrorException
import timber.log.Timber
import unnamed.PhoneNumberChangeInteractor
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.StringResources
import unnamed.SystemMessageNotifier

class PhoneNumberPresenter @Inject constructor(
    private val interactor: PhoneNumberChangeInteractor,
    private val errorHandler: ErrorHandler,
    private val flowRouter: FlowRouter,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<MvpView>() {

    /**
     * Public and mutable, so it can also be set directly, bypassing `onPhoneNumberChange`.
     */
    var phoneNumber = ""

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onPhoneNumberChange(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun submitPhoneNumber() {
        // The prefix is added here, so a stored "123" is sent as "+123".
        interactor.changePhoneNumber("+$phoneNumber")
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    flowRouter.navigateTo(Screens.phoneNumberConfirmScreen)
                },
                {
                    if (it is ApiErrorException) {
                        if (it.phoneNumberIsTheSame) {
                            systemMessageNotifier.show(resourceManager.getString(StringResources.phone_number_the_same_error))
                        }

                    }
                    // This is checked separately from the `ApiErrorException` case above, so each
                    // matching check shows its own message.
                    if(it is ServerError){
                        if(it.code == API_ERROR_CODE){
                            systemMessageNotifier.show(resourceManager.getString(StringResources.phone_number_change_limit))
                        }
                    }

                    // Every error is logged and forwarded, whether or not a specific message was
                    // shown.
                    Timber.d(it)
                    errorHandler.proceed(it)
                }
            )
            .connect()
    }

    companion object {
        /**
         * Matches the HTTP "Too Many Requests" status and is read here as the change-limit error.
         */
        const val API_ERROR_CODE = 429
    }

}
