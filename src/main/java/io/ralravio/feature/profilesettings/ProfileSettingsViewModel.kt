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
import unnamed.ConfigureEmailMode
import unnamed.Destination
import unnamed.MenuActionItem
import unnamed.NavigationRegistry
import unnamed.R
import unnamed.StateStore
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
    val store: StateStore<ProfileSettingsViewState>,
    val router: FlowRouter,
    val interactor: ProfileSettingsInteractor,
    val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    val getCachedProfileContactsUseCase: GetCachedProfileContactsUseCase,
    val resourceProvider: SystemMessageNotifier,
    val copyToClipboardUseCase: CopyToClipboardUseCase,
    val resourceManager: ResourceManager,
) : BaseViewModel(), StateStore<ProfileSettingsViewState> by store {

    /**
     * Kept so refreshProfile and onEditEmailClick can cancel a profile load that is still running.
     */
    var connectJob: Job? = null
    var socialAuthJob: Job? = null

    init {
        viewModelScope.launch {
            loadProfile()
        }

        viewModelScope.launch {
            observeProfileChanges(this)
        }

        viewModelScope.launch {
            loadContacts(this)
        }
    }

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
        // The label and the handler both depend on hasPassword, so the two cannot get out of step.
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
        // Cancelling first means only the latest load can write state over the shimmer it turned
        // on.
        connectJob?.cancel()

        updateState { state ->
            state.onInitChange(showShimmer = true)
        }

        connectJob = viewModelScope.launch {
            loadProfileData(this)
        }
    }

    fun loadSocialAuth(showErrorOnFailure: Boolean) {
        // Only the newest Telegram lookup may update state, so repeated resumes never let an older
        // result overwrite a newer one.
        socialAuthJob?.cancel()

        // A previous Failed state is reset to NoData before retrying, so the stale failure is not
        // shown while this request runs.
        if (store.state.value.telegramBotState == TelegramBotState.Failed) {
            updateState { it.onTelegramBotStateChange(TelegramBotState.NoData) }
        }

        socialAuthJob = viewModelScope.launch {
            interactor.getTelegramUserId()
                .onSuccess { telegramUser ->
                    val telegramBotState = TelegramBotState.Loaded(telegramUser != null, telegramUser?.id)
                    updateState { state ->
                        state.onTelegramBotStateChange(telegramBotState)
                    }
                }
                .onFailure {
                    updateState { state ->
                        state.onTelegramBotFailureChange()
                    }
                    // Only surface the error when the caller asked for it.
                    if (showErrorOnFailure) showError(it.message)
                }
        }
    }

    fun onEditEmailClick(configureEmailMode: ConfigureEmailMode) {
        // Stops any running profile load before leaving, so it cannot restore state after the
        // shimmer is switched off.
        connectJob?.cancel()

        updateState { state ->
            state.onInitChange(showShimmer = false)
        }

        val state = Destination.ConfigureEmailVerifyPayload(
            previousEmail = store.state.value.email,
            configureEmailMode = configureEmailMode,
        )

        router.navigateTo(NavigationRegistry.get(state))
    }

    fun connectTelegramBot() {
        updateState {
            it.onSettingsRequestStateChange(
                isRequest = true,
                actionType = SettingsRequestActionType.Telegram,
            )
        }

        // The request flag set above is cleared in both the success and failure branches.
        viewModelScope.launch {
            interactor.getTelegramBotUrl()
                .onSuccess {
                    updateState { state ->
                        state.onSettingsRequestStateChange(
                            isRequest = false,
                            actionType = SettingsRequestActionType.Telegram,
                        )
                    }

                    offerBaseSideEffect(BaseSideEffect.ShowText(it))
                }
                .onFailure { th ->
                    updateState { state ->
                        state.onSettingsRequestStateChange(
                            isRequest = false,
                            actionType = SettingsRequestActionType.Telegram,
                        )
                    }

                    if (th is TwoStepRequired) {
                        // After two-step entry returns a result, the listener retries
                        // connectTelegramBot from the start.
                        router.setResultListener("TWO_STEP_ENTER_RESULT_KEY") { connectTelegramBot() }

                        router.navigateTo(
                            NavigationRegistry.get(
                                Destination.TwoStepEnterNavigationEntry()
                            )
                        )
                    } else {
                        offerBaseSideEffect(BaseSideEffect.ShowSuccess(th.message))
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Profile reload shows the shimmer, while the Telegram lookup passes false so a failure on
        // resume shows no error.
        refreshProfile()
        loadSocialAuth(false)
    }
}
