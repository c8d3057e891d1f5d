/*
 * Builds the profile screen's state in the delegated StateHolder store, and every write here goes
 * through updateState. Construction subscribes to the highlight flag for the chats-and-labels
 * place, sets a fixed menu list and the installed app version, then starts two collectors for
 * presence and rich status in viewModelScope. These collectors run until viewModelScope is
 * cancelled. onResume starts a fresh LoadProfileData run each time the screen resumes.
 */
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
import kotlinx.coroutines.rx2.asFlow
import unnamed.AppEventsSource
import unnamed.AppPlace
import unnamed.LoadProfileData
import unnamed.ProfileState
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.observeRichStatusChanges

class ProfileViewModel @Inject constructor(
    val store: StateHolder<ProfileState>,
    val router: FlowRouter,
    val interactor: ProfileInteractor,
    val dispatchers: SessionPreferences,
    val environment: AppEventsSource,
    val appInfoProvider: AppInfoProvider,
    observePlaceHighlightedUseCase: ObservePlaceHighlightedUseCase,
) : BaseViewModel(), StateHolder<ProfileState> by store {

    init {
        // The highlight collector is tied to viewModelScope, so it stops when the ViewModel is
        // cleared.
        observePlaceHighlightedUseCase
            .observeHighlighted(AppPlace.PROFILE_CHATS_AND_LABELS)
            .onEach { isHighlighted ->
                updateState { onChatsAndTagsHighlightedChange(isHighlighted) }
            }
            .launchIn(viewModelScope)

        // The list order is the order handed to onMenuItemsChange, and EmptyItem appears twice:
        // once after EncryptionItem and once after DevicesItem.
        val menuItems = ArrayList<ProfileMenuItem>()
        menuItems.add(ProfileMenuItem.AccountItem())
        menuItems.add(ProfileMenuItem.ChatsAndTagsItem())
        menuItems.add(ProfileMenuItem.NotificationsItem())
        menuItems.add(ProfileMenuItem.ConfidenceItem())
        menuItems.add(ProfileMenuItem.EncryptionItem())
        menuItems.add(ProfileMenuItem.EmptyItem())
        menuItems.add(ProfileMenuItem.ExtendedSettingsItem())
        menuItems.add(ProfileMenuItem.LanguageItem())
        menuItems.add(ProfileMenuItem.BookmarksItem())
        menuItems.add(ProfileMenuItem.DevicesItem())
        menuItems.add(ProfileMenuItem.EmptyItem())
        menuItems.add(ProfileMenuItem.FaqItem())
        menuItems.add(ProfileMenuItem.NewsItem())
        updateState { onMenuItemsChange(menuItems) }
        // The version under the menu comes from the installed package.
        updateState { copy(appVersion = appInfoProvider.getVersionName()) }
        // Each observer gets its own coroutine, so neither waits for the other to return.
        viewModelScope.launch { observePresence() }
        viewModelScope.launch { observeRichStatusChanges() }
    }

    override fun onResume() {
        super.onResume()

        // No Job is kept, so each resume starts a new load that does not depend on the earlier
        // ones.
        viewModelScope.launch { LoadProfileData(this@ProfileViewModel)() }
    }

    /** The signed-in user's presence, shown as the dot on the avatar. */
    private suspend fun observePresence() {
        // The id is read once before collecting; a presence map without that key sets status to
        // null.
        val userId = dispatchers.getUserId()
        interactor.dispatcher.observePresences().asFlow().collect { presences ->
            updateState { copy(status = presences[userId]) }
        }
    }
}
