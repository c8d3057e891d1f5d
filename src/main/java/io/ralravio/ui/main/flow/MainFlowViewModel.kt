package io.ralravio.ui.main.flow

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.auth.RefreshXsrfTokenUseCase
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.call.ChangeMicStateUseCase
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.HangupCallUseCase
import io.ralravio.core.domain.events.ObserveAppEventsUseCase
import io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor
import io.ralravio.core.domain.reactions.SyncReactionsUseCase
import io.ralravio.core.domain.user.GetUsersByUniqueNamesUseCase
import io.ralravio.core.network.error.ServerError
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.legacy.DeeplinkHolder
import io.ralravio.ui.global.ErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AccountActivationAppLink
import unnamed.AccountActivationFragment
import unnamed.AppLink
import unnamed.AppLinkFormatter
import unnamed.CallItem
import unnamed.CallState
import unnamed.ChatPostKey
import unnamed.ChatPostRef
import unnamed.ChatsAppLink
import unnamed.DirectionScreenFactory
import unnamed.Directions
import unnamed.EmailConfirmMode
import unnamed.HomeAppLink
import unnamed.InviteAcceptanceBundle
import unnamed.InviteParams
import unnamed.Log
import unnamed.LogCategory
import unnamed.MainFlowViewState
import unnamed.MenuEvent
import unnamed.NoOpAppLink
import unnamed.Result
import unnamed.ScreenContext
import unnamed.ScreenRoute
import unnamed.ScreenRoutes
import unnamed.SearchAppLink
import unnamed.SectionsNavigator
import unnamed.SessionPreferences
import unnamed.StateStore
import unnamed.UriListPayload
import unnamed.UserAppLink
import unnamed.UsernameAppLink
import unnamed.WebsocketClient
import unnamed.isEmptyText
import unnamed.setCategory
import unnamed.shareScreen

class MainFlowViewModel @Inject constructor(
    screenContext: ScreenContext<MainFlowEvent>,
    stateStore: StateStore<MainFlowViewState>,
    private val router: SectionsNavigator,
    private val flowRouter: FlowRouter,
    private val getCallState: GetCallStateUseCase,
    private val answerCall: AnswerCallUseCase,
    private val hangupCall: HangupCallUseCase,
    private val changeMicState: ChangeMicStateUseCase,
    private val getUsersByUniqueNames: GetUsersByUniqueNamesUseCase,
    private val observeAppEvents: ObserveAppEventsUseCase,
    private val refreshXsrfToken: RefreshXsrfTokenUseCase,
    private val syncReactions: SyncReactionsUseCase,
    private val websocketClient: WebsocketClient,
    private val deeplinkHolder: DeeplinkHolder,
    private val currentUserHolder: SessionPreferences,
    private val errorHandler: ErrorHandler,
    private val profileSettingsInteractor: ProfileSettingsInteractor
) : BaseViewModel(),
    ScreenContext<MainFlowEvent> by screenContext,
    StateStore<MainFlowViewState> by stateStore {

    /**
     * Chat id of the call the call screen was last opened for; null while no call is tracked,
     * which makes isInCall false.
     */
    private var activeCallForChatId: Int? = null

    init {
        observeEvents()
        observeCallState()
        observeAppLinks()
        syncReactionsList()
        checkEmailConfirmed()
    }

    private fun checkEmailConfirmed() {
        viewModelScope.launch {
            val profile = profileSettingsInteractor.getProfile()
            // The dialog is shown only when the profile loads and has an email; a failed load
            // shows nothing.
            if (profile is Result.Success && !isEmptyText(profile.data.email)) {
                offerEffect(MainFlowEvent.ShowEmailNotConfirmedDialog(currentUserHolder.getEmailInactive()))
            }
        }
    }

    private suspend fun handleAppLink(link: AppLink) {
        Log.setCategory(LogCategory.APP)
        Log.d("MainFlow handle link " + AppLinkFormatter.format(link))
        when (link) {
            is HomeAppLink,
            is ChatsAppLink,
            is UriListPayload,
            is SearchAppLink -> {
                flowRouter.newChain(ScreenRoutes.mainScreen, shareScreen())
            }

            is ChatPostKey -> {
                flowRouter.newChain(
                    ScreenRoutes.mainScreen,
                    DirectionScreenFactory.create(Directions.ChatDetail(link.chatId, link.postNo))
                )
                // Clears the handled link so it is not processed again when the holder is
                // collected anew.
                deeplinkHolder.setState(null)
            }

            is InviteParams -> {
                flowRouter.newChain(
                    ScreenRoutes.mainScreen,
                    ScreenRoutes.inviteAcceptanceScreen(InviteAcceptanceBundle(link.inviteKey))
                )
                deeplinkHolder.setState(null)
            }

            is UserAppLink -> {
                navigateToUser(link.id)
                deeplinkHolder.setState(null)
            }

            is ChatPostRef -> {
                // A post reference opens by its branch id rather than a chat id.
                flowRouter.newChain(
                    ScreenRoutes.mainScreen,
                    DirectionScreenFactory.create(Directions.ChatDetail(link.branchId, link.postNo))
                )
                deeplinkHolder.setState(null)
            }

            is AccountActivationAppLink -> {
                val token = link.token
                // The token is copied into a local so the screen factory lambda captures only the
                // string.
                flowRouter.newChain(
                    ScreenRoutes.mainScreen,
                    ScreenRoute("account_activation", { AccountActivationFragment.newInstance(token) }, true)
                )
                deeplinkHolder.setState(null)
            }

            is NoOpAppLink -> {
                deeplinkHolder.setState(null)
            }

            is UsernameAppLink -> {
                val userNames = listOf(link.userName)
                val usersRepository = getUsersByUniqueNames.usersRepository
                val users = if (userNames.isEmpty()) {
                    emptyList()
                } else {
                    // The repository lookup runs on the repository's own IO dispatcher.
                    withContext(usersRepository.dispatchers.io()) {
                        usersRepository.getUsersByUniqueNames(userNames)
                    }
                }
                val user = users.firstOrNull()
                if (user != null) {
                    navigateToUser(user.id)
                } else {
                    Log.setCategory(LogCategory.APP)
                    Log.w("MainFlow userName link: user not found")
                }
                // The link is cleared even when no user matched, so an unknown name is logged once
                // and not retried.
                deeplinkHolder.setState(null)
            }
        }
    }

    private fun navigateToUser(userId: Int) {
        // A link to the signed-in user opens profile settings instead of a user profile.
        if (currentUserHolder.userId == userId) {
            flowRouter.newChain(ScreenRoutes.mainScreen, ScreenRoutes.profileSettingsScreen)
        } else {
            flowRouter.newChain(ScreenRoutes.mainScreen, ScreenRoutes.userProfileScreen(userId, false))
        }
    }

    private fun observeAppLinks() {
        viewModelScope.launch {
            // collectLatest cancels handling of the previous link, including a pending username
            // lookup, when a new one arrives. Null is skipped because handled links are cleared to
            // null.
            deeplinkHolder.deeplink.filterNotNull().collectLatest(::handleAppLink)
        }

        viewModelScope.launch {
            // Runs beside link handling; a failed refresh is swallowed so it cannot end this
            // coroutine with an exception.
            runCatching { refreshXsrfToken.refreshXsrfToken() }
        }
    }

    private fun observeCallState() {
        getCallState.observeCallState()
            .onEach { state ->
                if (state.hasActiveCall() && activeCallForChatId != state.activeCallForChatId()) {
                    offerEffect(MainFlowEvent.StartCallActivity)
                    activeCallForChatId = state.activeCallForChatId()
                }
                // While an outgoing call is pending the remembered id is kept. Otherwise it
                // follows the state, so it returns to null when the call ends and the next call
                // opens the screen again.
                if (!state.hasOutgoingCall()) {
                    activeCallForChatId = state.activeCallForChatId()
                }
                // Only the first active or outgoing call is shown; other calls are left out and
                // the list is empty when none match.
                val call = state.calls.firstOrNull {
                    it.state == CallState.ACTIVE_CALL ||
                        it.state == CallState.OUTGOING_CALL
                }
                updateState {
                    copy(
                        call = if (call != null) listOf(call) else emptyList(),
                        isInCall = activeCallForChatId != null
                    )
                }
            }.launchIn(viewModelScope)
    }

    private fun observeEvents() {
        observeAppEvents.appEvents.flow
            .onEach { state ->
                when (state.type) {
                    MenuEvent.OPEN_MENU -> offerEffect(MainFlowEvent.OpenProfile)
                    MenuEvent.CLOSE_MENU -> offerEffect(MainFlowEvent.CloseProfile)
                    MenuEvent.UNAUTHORIZED -> {
                        // An unauthorized event is passed on as a server error with code 401.
                        // Other event types are ignored.
                        errorHandler.proceed(ServerError(UNAUTHORIZED_CODE))
                    }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    private fun syncReactionsList() {
        viewModelScope.launch {
            val repository = syncReactions.repository
            withContext(Dispatchers.IO) {
                repository.syncReactions()
            }
        }
    }

    fun onAnswerClick(callState: CallItem) {
        viewModelScope.launch {
            val result = runCatching {
                answerCall.answer(callState.chatId, callState.pm)
            }
            // The call screen opens only after a successful answer; failures are only logged.
            if (result.isSuccess) {
                offerEffect(MainFlowEvent.StartCallActivity)
            }
            result.exceptionOrNull()?.let { Log.e(it) }
        }
    }

    fun onCallClick(it: CallItem) {
        // Only an active call reopens the call screen; tapping an outgoing call does nothing.
        if (it.state == CallState.ACTIVE_CALL) {
            offerEffect(MainFlowEvent.StartCallActivity)
        }
    }

    fun onConfirmEmailClick() {
        viewModelScope.launch {
            val profile = profileSettingsInteractor.getProfile()
            if (profile is Result.Success) {
                val inactiveEmail = currentUserHolder.getEmailInactive()
                flowRouter.navigateTo(
                    DirectionScreenFactory.create(
                        if (!isEmptyText(profile.data.email) && inactiveEmail.isNotBlank()) {
                            Directions.EmailConfirmCode(inactiveEmail, EmailConfirmMode.REQUEST_NOW)
                        } else {
                            Directions.EmailChange(profile.data.hasPassword)
                        }
                    )
                )
            }
            if (profile is Result.Failure) {
                showError(profile.data.message)
            }
        }
    }

    fun onExit() {
        router.exit()
    }

    fun onHangUpClick(callState: CallItem) {
        viewModelScope.launch {
            val result = runCatching { hangupCall.hangup(callState.chatId) }
            result.exceptionOrNull()?.let { Log.e(it) }
        }
    }

    fun onMicrophoneClick() {
        viewModelScope.launch {
            val result = runCatching { changeMicState.toggleMicMute() }
            // Unlike hangup and answer failures, a mic toggle failure goes to the error handler
            // rather than the log.
            result.exceptionOrNull()?.let { errorHandler.proceed(it) }
        }
    }

    fun onNotificationsClick() {
        offerEffect(MainFlowEvent.ShowNotificationSettings)
    }

    fun onScreenPause() {
        // The websocket follows the screen lifecycle: its watchdog is stopped on pause and
        // started again on resume.
        websocketClient.stopWatchdog()
    }

    fun onScreenResume() {
        websocketClient.startWatchdog()
    }

    companion object {
        private const val UNAUTHORIZED_CODE = 401
    }
}
