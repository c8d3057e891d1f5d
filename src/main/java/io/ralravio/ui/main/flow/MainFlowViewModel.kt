/*
 * Runs the main flow screen: on creation it starts coroutines in viewModelScope that react to app
 * menu events, call state and pending deep links, sync reactions and check whether the profile has
 * an email. Each deep link from DeeplinkHolder is routed by its type into a new navigation chain
 * rooted at the main screen. Call state updates drive StartCallActivity effects and the single
 * call shown in the view state, with activeCallForChatId carried between emissions. The public on*
 * methods are UI callbacks for call, email, notification and lifecycle actions, and report
 * failures by logging, ErrorHandler or showError.
 */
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
import unnamed.SerialBase
import unnamed.AppLinkFormatter
import unnamed.CallState2
import unnamed.CallState
import unnamed.ChatPostKey
import unnamed.ChatPostRef
import unnamed.IdsPayload
import unnamed.EmailConfirmMode
import unnamed.LinkPayload
import unnamed.InviteAcceptanceBundle
import unnamed.InviteParams
import timber.log.Timber
import unnamed.LogCategory
import unnamed.MainFlowViewState
import unnamed.MenuEvent
import unnamed.QrLoginPayload
import arrow.core.Either
import unnamed.ScreenContext
import unnamed.FragmentScreenItem
import unnamed.Screens
import unnamed.BytesPayload
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.UriListPayload
import unnamed.UserAppLink
import unnamed.UsernameAppLink
import unnamed.WebsocketClient
import unnamed.shareScreen
import unnamed.tag
import unnamed.CallStatus
import com.github.terrakok.cicerone.Router
import unnamed.NavigationRegistry
import unnamed.Destination
import unnamed.ActivationKeyBundle

/**
 * offerEffect and updateState come from the injected ScreenContext and StateHolder through Kotlin
 * delegation, so effects and state live in those objects rather than in this class.
 */
class MainFlowViewModel @Inject constructor(
    screenContext: ScreenContext<MainFlowEvent>,
    stateStore: StateHolder<MainFlowViewState>,
    private val router: Router,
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
    StateHolder<MainFlowViewState> by stateStore {

    /**
     * Chat id of the call the call screen was last opened for; null while no call is tracked,
     * which makes hasActiveCall false.
     */
    private var activeCallForChatId: Int? = null

    /**
     * Each call launches its own coroutine or flow collection, so all five run concurrently and
     * this order only sets the order in which they start.
     */
    init {
        observeEvents()
        observeCallState()
        observeAppLinks()
        syncReactionsList()
        checkEmailConfirmed()
    }

    /**
     * The dialog receives the inactive email stored in SessionPreferences, not the profile's
     * email, which is blank whenever the dialog is shown.
     */
    private fun checkEmailConfirmed() {
        viewModelScope.launch {
            val profile = profileSettingsInteractor.getProfile()
            // The dialog is shown only when the profile loads and has no email (none confirmed);
            // a failed load shows nothing.
            if (profile is Either.Right && profile.value.email.isNullOrBlank()) {
                offerEffect(MainFlowEvent.ShowEmailNotConfirmedDialog(currentUserHolder.getEmailInactive()))
            }
        }
    }

    /**
     * Runs inside collectLatest, so a newer link cancels this call while it is suspended, which
     * can only happen in the UsernameAppLink branch. Every branch except the share payloads clears
     * the holder after handling.
     */
    private suspend fun handleAppLink(link: SerialBase) {
        // Timber.tag sets a one-time tag that applies to the next log call on the same thread, so
        // it must come right before Timber.d.
        Timber.tag(LogCategory.APP)
        Timber.d("MainFlow handle link " + AppLinkFormatter.format(link))
        when (link) {
            is LinkPayload,
            is IdsPayload,
            is UriListPayload,
            is BytesPayload -> {
                // The share payload branch is the only one that opens a chain without clearing the
                // holder.
                flowRouter.newChain(Screens.mainScreen, shareScreen())
            }

            is ChatPostKey -> {
                // Opens the chat detail by chatId and postNo; the ChatPostRef branch below does
                // the same using branchId.
                flowRouter.newChain(
                    Screens.mainScreen,
                    NavigationRegistry.createScreen(Destination.DetailChat(link.chatId, link.postNo))
                )
                deeplinkHolder.setState(null)
            }

            is InviteParams -> {
                flowRouter.newChain(
                    Screens.mainScreen,
                    Screens.inviteAcceptanceScreen(InviteAcceptanceBundle(link.inviteKey))
                )
                deeplinkHolder.setState(null)
            }

            is UserAppLink -> {
                navigateToUser(link.id)
                deeplinkHolder.setState(null)
            }

            is ChatPostRef -> {
                flowRouter.newChain(
                    Screens.mainScreen,
                    NavigationRegistry.createScreen(Destination.DetailChat(link.branchId, link.postNo))
                )
                deeplinkHolder.setState(null)
            }

            is AccountActivationAppLink -> {
                // Copying the token into a local keeps the lambda below from capturing the whole
                // link.
                val token = link.token
                flowRouter.newChain(
                    Screens.mainScreen,
                    FragmentScreenItem("account_activation", { AccountActivationFragment.newInstance(ActivationKeyBundle(token)) }, true)
                )
                deeplinkHolder.setState(null)
            }

            is QrLoginPayload -> {
                // A QR login link opens no screen here; it is only cleared.
                deeplinkHolder.setState(null)
            }

            is UsernameAppLink -> {
                val userNames = listOf(link.userName)
                val usersRepository = getUsersByUniqueNames.usersRepository
                val users = if (userNames.isEmpty()) {
                    emptyList()
                } else {
                    // Calls the repository directly on the repository's own io dispatcher instead
                    // of going through a method of the use case.
                    withContext(usersRepository.dispatcher.io()) {
                        usersRepository.getUsersByUniqueNames(userNames)
                    }
                }
                // Only the first match is used; with no match a warning is logged, no navigation
                // happens and the holder is still cleared.
                val user = users.firstOrNull()
                if (user != null) {
                    navigateToUser(user.id)
                } else {
                    Timber.tag(LogCategory.APP)
                    Timber.w("MainFlow userName link: user not found")
                }
                deeplinkHolder.setState(null)
            }
        }
    }

    /**
     * A link to the signed-in user's own id opens profile settings; any other id opens that user's
     * profile screen.
     */
    private fun navigateToUser(userId: Int) {
        if (currentUserHolder.userId == userId) {
            flowRouter.newChain(Screens.mainScreen, Screens.profileSettingsScreen)
        } else {
            flowRouter.newChain(Screens.mainScreen, Screens.userProfileScreen(userId, false))
        }
    }

    private fun observeAppLinks() {
        viewModelScope.launch {
            deeplinkHolder.deeplink.filterNotNull().collectLatest(::handleAppLink)
        }

        viewModelScope.launch {
            // Any failure of the token refresh is swallowed by runCatching; this runs concurrently
            // with link collection.
            runCatching { refreshXsrfToken.refreshXsrfToken() }
        }
    }

    private fun observeCallState() {
        // Example: the first emission with an active call for chat 5 while the field is null sends
        // StartCallActivity and stores 5; later emissions for chat 5 send nothing. While there is
        // no outgoing call the field follows the state on each emission, so if
        // activeCallForChatId() returns null, hasActiveCall turns false; during an outgoing call
        // it keeps its last value.
        getCallState.observeCallState()
            .onEach { state ->
                if (state.hasActiveCall() && activeCallForChatId != state.activeCallForChatId()) {
                    offerEffect(MainFlowEvent.StartCallActivity)
                    activeCallForChatId = state.activeCallForChatId()
                }
                if (!state.hasOutgoingCall()) {
                    activeCallForChatId = state.activeCallForChatId()
                }
                // Only the first call that is active or outgoing is shown, so the state's calls
                // list holds at most one entry and other call states are left out.
                val call = state.calls.firstOrNull {
                    it.state == CallStatus.ACTIVE_CALL ||
                        it.state == CallStatus.OUTGOING_CALL
                }
                updateState {
                    copy(
                        calls = if (call != null) listOf(call) else emptyList(),
                        hasActiveCall = activeCallForChatId != null
                    )
                }
            }.launchIn(viewModelScope)
    }

    private fun observeEvents() {
        // UNAUTHORIZED is turned into a ServerError with code 401 so ErrorHandler handles it like
        // a server response; other event types are ignored.
        observeAppEvents.appEvents.flow
            .onEach { state ->
                when (state.type) {
                    MenuEvent.OPEN_MENU -> offerEffect(MainFlowEvent.OpenProfile)
                    MenuEvent.CLOSE_MENU -> offerEffect(MainFlowEvent.CloseProfile)
                    MenuEvent.UNAUTHORIZED -> {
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
            // The reaction sync runs on Dispatchers.IO through the use case's repository.
            withContext(Dispatchers.IO) {
                repository.syncReactions()
            }
        }
    }

    /**
     * The call screen opens only when answering succeeds; a failure is only logged.
     */
    fun onAnswerClick(callState: CallState2) {
        viewModelScope.launch {
            val result = runCatching {
                answerCall.answer(callState.chatId, callState.pm)
            }
            if (result.isSuccess) {
                offerEffect(MainFlowEvent.StartCallActivity)
            }
            result.exceptionOrNull()?.let { Timber.e(it) }
        }
    }

    /**
     * Tapping a call opens the call screen only for an active call; any other status does nothing.
     */
    fun onCallClick(it: CallState2) {
        if (it.state == CallStatus.ACTIVE_CALL) {
            offerEffect(MainFlowEvent.StartCallActivity)
        }
    }

    /**
     * Example: the profile email is blank and the stored inactive email is not, so the
     * confirm-code screen opens with REQUEST_NOW; if either check fails, the email change screen
     * opens with the profile's hasPassword flag. A failed profile load shows its error message
     * instead.
     */
    fun onConfirmEmailClick() {
        viewModelScope.launch {
            val profile = profileSettingsInteractor.getProfile()
            if (profile is Either.Right) {
                val inactiveEmail = currentUserHolder.getEmailInactive()
                flowRouter.navigateTo(
                    NavigationRegistry.createScreen(
                        if (profile.value.email.isNullOrBlank() && inactiveEmail.isNotBlank()) {
                            Destination.EmailConfirmCode(inactiveEmail, EmailConfirmMode.REQUEST_NOW)
                        } else {
                            Destination.EmailChange(profile.value.hasPassword)
                        }
                    )
                )
            }
            if (profile is Either.Left) {
                showError(profile.value.message)
            }
        }
    }

    fun onExit() {
        router.exit()
    }

    /**
     * A failed hangup is only logged, with no message for the user.
     */
    fun onHangUpClick(callState: CallState2) {
        viewModelScope.launch {
            val result = runCatching { hangupCall.hangup(callState.chatId) }
            result.exceptionOrNull()?.let { Timber.e(it) }
        }
    }

    /**
     * Unlike hangup, a failed mic toggle goes to ErrorHandler so the user is told.
     */
    fun onMicrophoneClick() {
        viewModelScope.launch {
            val result = runCatching { changeMicState.toggleMicMute() }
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
        /**
         * 401 is the HTTP Unauthorized status, passed to ErrorHandler for UNAUTHORIZED events.
         */
        private const val UNAUTHORIZED_CODE = 401
    }
}
