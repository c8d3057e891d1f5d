/*
 * Drives the profile settings screen: construction launches the presence observer, the
 * profile-change observer and the contacts loader as separate coroutines, and every resume
 * refreshes the profile and silently reloads the Telegram link state. Two Job fields let
 * refreshProfile and loadSocialAuth cancel their previous run before starting again, while
 * connectTelegramBot's coroutines are not tracked. buildMenuItems turns the password flag into
 * four toolbar actions whose callbacks navigate through router, using values read from the current
 * state. A TwoStepRequired failure while fetching the Telegram bot link registers a result
 * listener, so the request runs again after the two-step screen answers.
 */
package io.ralravio.feature.profilesettings

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase
import io.ralravio.core.domain.profile.GetCachedProfileContactsUseCase
import io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EmailConfirmMode
import unnamed.Destination
import unnamed.MenuActionItem
import unnamed.NavigationRegistry
import unnamed.ProfileSettingsContactsLoader
import unnamed.LoadProfileDataCoroutine
import unnamed.observePresence
import unnamed.observeProfileChangesCoroutine
import unnamed.copyProfileLink
import unnamed.IdTextResource
import io.ralravio.R
import unnamed.StateHolder
import unnamed.SystemMessageNotifier
import unnamed.TwoStepRequired

/**
 * ViewModel for the Profile Settings screen.
 *
 * Handles actions from the top toolbar menu:
 * - Copy profile link
 * - Set status
 * - Edit profile
 * - Set or change password
 */
class ProfileSettingsViewModel @Inject constructor(
    @JvmField val store: StateHolder<ProfileSettingsViewState>,
    @JvmField val router: FlowRouter,
    val interactor: ProfileSettingsInteractor,
    val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    val getCachedProfileContactsUseCase: GetCachedProfileContactsUseCase,
    val resourceProvider: SystemMessageNotifier,
    val copyToClipboardUseCase: CopyToClipboardUseCase,
    val resourceManager: ResourceManager,
) : BaseViewModel(), StateHolder<ProfileSettingsViewState> by store {

    /**
     * Holds the running profile load; refreshProfile and requestEmailConfirm cancel it, so only
     * the latest load can update state.
     */
    @JvmField var connectJob: Job? = null
    /**
     * Holds the latest Telegram lookup; a new loadSocialAuth call cancels the previous one before
     * starting.
     */
    @JvmField var socialAuthJob: Job? = null

    init {
        viewModelScope.launch {
            observePresence()
        }

        viewModelScope.launch {
            observeProfileChangesCoroutine()
        }

        // Each task is launched on its own, so none waits for another to return.
        viewModelScope.launch {
            ProfileSettingsContactsLoader(this@ProfileSettingsViewModel)()
        }
    }

    /**
     * The flag picks only the fourth item: true gives the change-password title and
     * onChangePasswordClick, false gives set-your-password and onSetPasswordClick. The callbacks
     * are bound references to this ViewModel.
     */
    fun buildMenuItems(hasPassword: Boolean) = buildList {
        add(MenuActionItem(R.drawable._ic_copy_24, R.string.profile_settings_copy_profile_link, ::onCopyProfileLink))
        add(
            MenuActionItem(
                R.drawable._ic_menu_reaction_24,
                R.string.profile_fragment_scan_custom_status_title,
                ::onSetStatus,
            )
        )
        add(MenuActionItem(R.drawable._ic_pencil_24, R.string.profile_settings_edit_profile, ::onEditProfile))
        add(
            MenuActionItem(
                R.drawable._ic_lock_24,
                if (hasPassword) R.string.change_password_title else R.string.set_your_password_title,
                if (hasPassword) ::onChangePasswordClick else ::onSetPasswordClick,
                false,
            )
        )
    }.toImmutableList()

    fun refreshProfile() {
        // The old load is cancelled before init is set to true, so a stale run cannot overwrite
        // the new request.
        connectJob?.cancel()

        updateState {
            onInitChange(true)
        }

        connectJob = viewModelScope.launch {
            LoadProfileDataCoroutine()
        }
    }

    fun loadSocialAuth(showErrorOnFailure: Boolean) {
        socialAuthJob?.cancel()

        // Only a Failed state is moved back to Loading; a Loaded state stays on screen while the
        // lookup runs again.
        if (store.state.value.telegramBot == TelegramBotState.Failed.INSTANCE) {
            updateState { onTelegramBotStateChange(TelegramBotState.Loading.INSTANCE) }
        }

        socialAuthJob = viewModelScope.launch {
            interactor.getTelegramUserId()
                .onRight { telegramUser ->
                    val telegramBotState = TelegramBotState.Loaded(telegramUser != null, telegramUser?.id)
                    updateState {
                        onTelegramBotStateChange(telegramBotState)
                    }
                }
                .onLeft {
                    // The failure is always stored, even when the error is kept silent, as it is
                    // on resume.
                    updateState {
                        onTelegramBotFailureChange()
                    }
                    // Only surface the error when the caller asked for it.
                    if (showErrorOnFailure) showError(it.message)
                }
        }
    }

    fun requestEmailConfirm(configureEmailMode: EmailConfirmMode) {
        // Cancelling here keeps a pending load from writing state while the confirmation screen is
        // open.
        connectJob?.cancel()

        updateState {
            onInitChange(false)
        }

        // The email is read from the state at call time, together with the requested mode.
        val state = Destination.EmailConfirmCode(store.state.value.email, configureEmailMode)

        router.navigateTo(NavigationRegistry.createScreen(state))
    }

    fun connectTelegramBot() {
        updateState {
            // The Telegram request flag is set before the call and cleared in both branches below.
            onSettingsRequestStateChange(true, SettingsRequestActionType.Telegram)
        }

        viewModelScope.launch {
            interactor.getTelegramBotUrl()
                .onRight {
                    updateState {
                        onSettingsRequestStateChange(false, SettingsRequestActionType.Telegram)
                    }

                    // The value returned on success is handed to the view as a ShowText side
                    // effect.
                    offerBaseSideEffect(BaseSideEffect.ShowText(it))
                }
                .onLeft { th ->
                    updateState {
                        onSettingsRequestStateChange(false, SettingsRequestActionType.Telegram)
                    }

                    if (th is TwoStepRequired) {
                        // When the two-step screen posts a result under this key, the whole
                        // request runs again, which sets the request flag once more.
                        router.setResultListener("TWO_STEP_ENTER_RESULT_KEY") { connectTelegramBot() }

                        router.navigateTo(
                            NavigationRegistry.createScreen(
                                Destination.TwoStepEnter()
                            )
                        )
                    } else {
                        // Any other failure only shows its message.
                        showError(th.message)
                    }
                }
        }
    }

    /** The menu's rows (buildMenuItems): copy the profile link, set a status, edit the name, set or change the password. */
    fun onCopyProfileLink() {
        // copyProfileLink suspends, so it runs in viewModelScope.
        viewModelScope.launch { copyProfileLink() }
    }

    fun onSetStatus() {
        router.navigateTo(NavigationRegistry.createScreen(Destination.Statuses.INSTANCE))
    }

    fun onEditProfile() {
        // The name passed on is read from the state at the moment of the tap.
        router.navigateTo(NavigationRegistry.createScreen(Destination.ChangeUsername(store.state.value.name)))
    }

    fun onChangePasswordClick() {
        // The current email from the state goes to the change-password screen.
        router.navigateTo(NavigationRegistry.createScreen(Destination.ChangePassword(store.state.value.email)))
    }

    fun onSetPasswordClick() {
        router.navigateTo(NavigationRegistry.createScreen(Destination.SetYourPassword.INSTANCE))
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the profile, cancelling any earlier load, and refreshes the
        // Telegram state with its errors kept silent.
        refreshProfile()
        loadSocialAuth(false)
    }
}
