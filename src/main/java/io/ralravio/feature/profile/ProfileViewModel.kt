package io.ralravio.feature.profile

import androidx.lifecycle.viewModelScope
import io.ralravio.core.device.AppInfoProvider
import io.ralravio.core.domain.announcements.ObservePlaceHighlightedUseCase
import io.ralravio.core.domain.profile.ProfileInteractor
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnnouncementPlace
import unnamed.EnvironmentStore
import unnamed.MentionsDispatchers
import unnamed.ProfileViewState
import unnamed.StateStore

class ProfileViewModel @Inject constructor(
    val store: StateStore<ProfileViewState>,
    val router: FlowRouter,
    val interactor: ProfileInteractor,
    val dispatchers: MentionsDispatchers,
    val environment: EnvironmentStore,
    val appInfoProvider: AppInfoProvider,
    observePlaceHighlightedUseCase: ObservePlaceHighlightedUseCase,
) : BaseViewModel(), StateStore<ProfileViewState> by store {

    init {
        // This collection lasts as long as viewModelScope, and each emission updates the
        // highlighted flag again.
        observePlaceHighlightedUseCase
            .observeHighlighted(AnnouncementPlace.PROFILE_CHATS_AND_LABELS)
            .onEach { isHighlighted ->
                updateState { state ->
                    state.onChatsAndTagsHighlightedChange(isHighlighted)
                }
            }
            .launchIn(viewModelScope)

        // The list order is the display order, and the two Divider entries separate the three
        // groups.
        val menuItems = ArrayList<ProfileMenuItem>()
        menuItems.add(ProfileMenuItem.Account())
        menuItems.add(ProfileMenuItem.ChatsAndLabels())
        menuItems.add(ProfileMenuItem.Notifications())
        menuItems.add(ProfileMenuItem.Privacy())
        menuItems.add(ProfileMenuItem.Divider())
        menuItems.add(ProfileMenuItem.Appearance())
        menuItems.add(ProfileMenuItem.Language())
        menuItems.add(ProfileMenuItem.Storage())
        menuItems.add(ProfileMenuItem.Devices())
        menuItems.add(ProfileMenuItem.Divider())
        menuItems.add(ProfileMenuItem.Help())
        menuItems.add(ProfileMenuItem.About())
        updateState { state ->
            state.onMenuItemsChange(menuItems)
        }
        updateState { state ->
            state.onSideEffectActionChange(
                onSideEffectAction(),
            )
        }
        // Presence and rich status run in separate coroutines, so one suspending does not hold up
        // the other.
        viewModelScope.launch { observePresence(this) }
        viewModelScope.launch { observeRichStatus(this) }
    }

    override fun onResume() {
        super.onResume()

        // Every resume starts a new load, and loads from earlier resumes are not cancelled here.
        viewModelScope.launch { loadProfileData(this) }
    }
}
