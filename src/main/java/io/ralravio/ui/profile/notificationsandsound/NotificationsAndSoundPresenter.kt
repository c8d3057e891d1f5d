/*
 * A presenter for push-notification settings and do-not-disturb (DND). On first attach it shows a
 * loader, fetches the user settings and starts polling DND status once a second. The loader is
 * hidden by the DND path, not by the settings fetch. Each setting change updates a local field
 * and, unless it equals the last fetched remoteState, sends all four fields together. A successful
 * send refetches the settings; a failed one reverts the fields and the view. Turning DND on stops
 * polling until setDndStatusForHours restarts it.
 */
package io.ralravio.ui.profile.notificationsandsound

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.global.ErrorHandler
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.DndStatusDto
import timber.log.Timber
import unnamed.NotificationsAndSoundView
import unnamed.SchedulersProvider
import unnamed.SystemMessageNotifier
import unnamed.UserSettingsDto
import unnamed.UserSettingsState
import unnamed.StringResourceIds
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class NotificationsAndSoundPresenter @Inject constructor(
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val schedulers: SchedulersProvider,
    private val notificationsAndSoundInteractor: NotificationsAndSoundInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
) : BasePresenter<NotificationsAndSoundView>() {

    /**
     * The "until" time from the latest poll. Non-null means DND is treated as on by
     * onDndCheckedChange.
     */
    private var dndUntilRemote: OffsetDateTime? = null

    /**
     * The settings from the latest fetch. While it is null, every change is sent without a
     * comparison.
     */
    private var remoteState: UserSettingsState? = null

    /**
     * These four fields are the current choices that setSettings always sends together, so
     * changing one resends the other three as they stand.
     */
    private var pushEnabled: Boolean = false
    private var sendAgain: Boolean = false
    private var reactionsNotification: Boolean = false
    private var delay: Int = 0

    /**
     * Held so that observeDndStatus and the DND switch can dispose the running poll.
     */
    private var observerDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoader()
        showSettings()
        observeDndStatus()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onPushEnabledChange(newValue: Boolean) {
        pushEnabled = newValue

        // remoteState only changes after a successful send triggers a refetch. For example, if the
        // remote value is true, switching off sends false, and a later switch back on compares
        // against the refetched false and is sent.
        remoteState?.let {
            if (newValue == it.pushEnabled) {
                return
            }
        }

        setSettings()

    }

    fun onReactionsNotificationChange(newValue: Boolean) {
        reactionsNotification = newValue

        remoteState?.let {
            if (newValue == it.reactionsNotification) {
                return
            }
        }

        setSettings()
    }

    fun onSendAgainChange(newValue: Boolean) {
        sendAgain = newValue

        remoteState?.let {
            if (newValue == it.sendAgain) {
                return
            }
        }

        setSettings()
    }

    fun onDelaySelected(newValue: Int) {
        delay = newValue

        remoteState?.let {
            if (newValue == it.delay) {
                return
            }
        }

        setSettings()
    }

    fun onDelaySelectorClick() {
        val menu = notificationsAndSoundInteractor.getMenuForNotificationsDelay()
        viewState.showContextMenuForNotificationsDelay(menu)
    }

    fun onDndCheckedChange(isChecked: Boolean) {
        // Nothing happens when the switch already agrees with the polled state, for example when
        // showDndStatus sets the switch to match the latest poll.
        if (isChecked == (dndUntilRemote != null)) {
            return
        }

        if (isChecked) {
            // Stop polling while the user picks a duration
            observerDisposable?.dispose()

            val menu = notificationsAndSoundInteractor.getMenuForDndStatus()

            viewState.showContextMenuForDndStatus(menu)
        } else {
            // Unchecking sends zero hours, which is the only way this presenter turns DND off.
            setDndStatusForHours(0)
        }
    }

    fun onDndTimerClick() {
        val menu = notificationsAndSoundInteractor.getMenuForDndStatus()
        viewState.showContextMenuForDndStatus(menu)
    }

    fun setDndStatusForHours(hours: Int) {
        // Polling restarts before the request, so the next poll within a second reflects the new
        // status.
        observeDndStatus()

        notificationsAndSoundInteractor
            .setDndStatus(hours)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    // ignored
                },
                { onSetDndStatusError(it) }
            )
            .connect()
    }

    private fun observeDndStatus() {
        observerDisposable?.dispose()

        // The first tick comes after one second, so the loader stays visible at least that long.
        observerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .flatMapSingle {
                notificationsAndSoundInteractor
                    .getDndStatus()
                    // A failed poll keeps the last known value
                    .onErrorReturn {
                        // Because of this fallback a failed request never ends the stream, and
                        // onObserveDndStatusError only sees errors raised outside getDndStatus.
                        DndStatusDto(
                            since = null,
                            until = dndUntilRemote,
                        )
                    }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { applyDndStatus(it) },
                { onObserveDndStatusError(it) }
            )
        observerDisposable?.connect()
    }

    private fun applyDndStatus(dndStatusDto: DndStatusDto) {
        // Each poll overwrites this, including the fallback that repeats the previous value.
        dndUntilRemote = dndStatusDto.until
        viewState.showDndStatus(dndStatusDto.until)
        viewState.hideLoader()
    }

    private fun onObserveDndStatusError(throwable: Throwable) {
        viewState.hideLoader()
        Timber.d(throwable)
        errorHandler.proceed(throwable)
    }

    private fun onSetDndStatusError(it: Throwable) {
        // The user sees the submit-error message, and the error is also passed to errorHandler.
        systemMessageNotifier.show(resourceManager.getString(StringResourceIds.notifications_and_sound_error_submit))
        errorHandler.proceed(it)
    }

    /**
     * sendAgain is sent as pushResend and reactionsNotification as pushReaction. On success,
     * showSettings refetches, which updates remoteState and the view.
     */
    private fun setSettings() {
        notificationsAndSoundInteractor
            .setUserSettings(
                UserSettingsDto(
                    pushEnabled = pushEnabled,
                    pushResend = sendAgain,
                    pushReaction = reactionsNotification,
                    pushDelay = delay,
                )
            )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { showSettings() },
                { onSetSettingsError(it) }
            )
            .connect()
    }

    private fun onSetSettingsError(throwable: Throwable) {
        systemMessageNotifier.show(resourceManager.getString(StringResourceIds.notifications_and_sound_error_submit))
        // Roll the view back to the last known remote state
        val revertTo = remoteState ?: UserSettingsState(
            pushEnabled = false,
            sendAgain = true,
            reactionsNotification = true,
            delay = 60,
        )
        // The local fields are reset too, so the next change sends the reverted values rather than
        // the failed ones. Without any remote state, the defaults are push off, resend on,
        // reactions on and delay 60.
        pushEnabled = revertTo.pushEnabled
        sendAgain = revertTo.sendAgain
        reactionsNotification = revertTo.reactionsNotification
        delay = revertTo.delay
        // The view is redrawn with the reverted values so its switches undo the rejected change.
        viewState.showSettings(revertTo)
        Timber.d(throwable)
        errorHandler.proceed(throwable)
    }

    private fun showSettings() {
        notificationsAndSoundInteractor
            .getUserSettings()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { applySettings(it) },
                { onShowSettingsError(it) }
            )
            .connect()
    }

    private fun applySettings(state: UserSettingsState) {
        // Storing this first makes later change handlers compare against the server's values.
        remoteState = state
        // The server's values are the choices that a later change sends with it (the delay and, with push off, the hidden switches have no echo).
        pushEnabled = state.pushEnabled
        sendAgain = state.sendAgain
        reactionsNotification = state.reactionsNotification
        delay = state.delay
        viewState.showSettings(state)
    }

    private fun onShowSettingsError(throwable: Throwable) {
        Timber.d(throwable)
        errorHandler.proceed(throwable)
    }
}
