/*
 * Drives a user profile screen for the user in `session`. Creation records whether that user is
 * the signed-in one. It then starts coroutines that load the profile, any locally known personal
 * chat, the statuses and the contacts. It also keeps note and presence state in step with
 * repository flows. All screen state goes through `stateStore` as reducer lambdas, and one-off
 * events such as opening a URL or copying a link go through `effectStore`. Handlers that need the
 * personal chat go through `withChat`, which reuses the cached `chat` or opens it once and caches
 * it. The menu is built into state by `onMenuClick`, and the chosen entry comes back in a Bundle
 * to `onMenuResult`.
 */
package io.ralravio.feature.userprofile

import io.ralravio.core.data.contacts.ContactsRepository
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.chats.AddToFavoritesUseCase
import io.ralravio.core.domain.chats.GetOrCreatePmChatUseCase
import io.ralravio.core.domain.chats.HideChatUseCase
import io.ralravio.core.domain.chats.MarkReadAllUseCase
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase
import io.ralravio.core.domain.presence.GetPresenceFlowUseCase
import io.ralravio.core.domain.roster.GetRosterFlowUseCase
import io.ralravio.core.domain.search.FindLocalPmChatUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.domain.userprofile.AddContactUseCase
import io.ralravio.core.domain.userprofile.CreateUserProfileLinkUseCase
import io.ralravio.core.domain.userprofile.GetContactIdsUseCase
import io.ralravio.core.domain.userprofile.GetUserOrgStatusesUseCase
import io.ralravio.core.domain.userprofile.GetUserRichStatusUseCase
import io.ralravio.core.domain.userprofile.GetUserUseCase
import io.ralravio.core.domain.userprofile.RemoveContactUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import android.os.Bundle
import io.ralravio.R
import io.ralravio.core.data.mappers.RosterMetaMapper
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import unnamed.CallConfirmAction
import unnamed.Chat
import unnamed.ChatFile
import unnamed.Destination
import unnamed.DrawableResourceIds
import unnamed.EncryptedChatClickCoroutine
import unnamed.HideChatCoroutine
import unnamed.MenuItemTone
import unnamed.NavigationRegistry
import unnamed.OnWriteClickAction
import unnamed.UserInfo2
import arrow.core.Either
import unnamed.PmChatFinder
import unnamed.RosterMeta
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StringResourceIds7
import unnamed.UserPresence
import unnamed.UserProfileMenuItem
import unnamed.UserProfileState
import unnamed.UserProfileHeader
import unnamed.addContact
import unnamed.createLink
import unnamed.invoke
import unnamed.loadContacts
import unnamed.markRead
import unnamed.removeContact
import unnamed.toggleFavorite
import unnamed.updateNote
import unnamed.UserProfileAction as MenuAction

/**
 * Implements both screen interfaces by forwarding to the injected stores, so the view model itself
 * can be handed as `this` to the action objects used below.
 */
class UserProfileViewModel @Inject constructor(
    val stateStore: StateHolder<UserProfileState>,
    val effectStore: ScreenContext<UserProfileAction>,
    val session: UserProfileHeader,
    val navigator: UserProfileNavigator,
    private val getUserUseCase: GetUserUseCase,
    private val getUserRichStatusUseCase: GetUserRichStatusUseCase,
    private val getUserOrgStatusesUseCase: GetUserOrgStatusesUseCase,
    getRosterFlowUseCase: GetRosterFlowUseCase,
    getPresenceFlowUseCase: GetPresenceFlowUseCase,
    val getContactIdsUseCase: GetContactIdsUseCase,
    private val addContactUseCase: AddContactUseCase,
    private val removeContactUseCase: RemoveContactUseCase,
    private val createUserProfileLinkUseCase: CreateUserProfileLinkUseCase,
    private val findLocalPmChatUseCase: FindLocalPmChatUseCase,
    private val getOrCreatePmChatUseCase: GetOrCreatePmChatUseCase,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    val answerCallUseCase: AnswerCallUseCase,
    val addToFavoritesUseCase: AddToFavoritesUseCase,
    val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    val hideChatUseCase: HideChatUseCase,
    val markReadAllUseCase: MarkReadAllUseCase,
) : BaseViewModel(), StateHolder<UserProfileState> by stateStore, ScreenContext<UserProfileAction> {

    /**
     * Reads straight through to the store, so a reducer applied through either `stateStore` or
     * `updateState` shows up here.
     */
    override val state: StateFlow<UserProfileState>
        get() = stateStore.state

    private var profile: UserInfo2? = null
    /**
     * Stays null until the local lookup in `load` finds the chat or `withChat` opens it. The
     * menu's chat entries, `onFileClick` and the shortcut in `withChat` all depend on it being
     * set.
     */
    var chat: Chat? = null
    /**
     * The in-flight chat-opening coroutine, kept so that `withChat` can ignore calls while it is
     * still active.
     */
    private var chatJob: Job? = null

    override val sideEffects: Flow<UserProfileAction>
        get() = effectStore.sideEffects

    override fun offerEffect(effect: UserProfileAction) {
        effectStore.offerEffect(effect)
    }

    override fun updateState(reducer: UserProfileState.() -> UserProfileState) {
        stateStore.updateState(reducer)
    }

    init {
        // Read once, synchronously. `isCurrentUser` is fixed for the screen's lifetime and decides
        // whether the menu offers contact entries.
        val currentUserId = getCurrentUserIdUseCase.getCurrentUserId()
        stateStore.updateState {
            copy(userId = session.userId, isCurrentUser = session.userId == currentUserId)
        }

        // `load` and `loadContacts` run in separate coroutines, so the contact list does not wait
        // for the profile, chat and status requests.
        viewModelScope.launch {
            load()
        }

        viewModelScope.launch { loadContacts() }

        val contactsRepository: ContactsRepository = getRosterFlowUseCase.contactsRepository
        // Each roster meta emission becomes an Int-keyed map. `distinctUntilChanged` skips
        // `updateNote` when an emission maps to an equal map.
        contactsRepository.rosterMetaStore.getRosterMetaFlow()
            .map { @Suppress("UNCHECKED_CAST") (RosterMetaMapper.toMetaMap(it) as Map<Int, RosterMeta>) }
            .distinctUntilChanged()
            .onEach { updateNote(it) }
            .launchIn(viewModelScope)

        // The shared presence observable is turned into a Flow, and only this user's entry is
        // kept. The entry is null when the map has no key for the user. Changes to other users'
        // presence map to the same value, so `distinctUntilChanged` drops them and state is not
        // touched.
        getPresenceFlowUseCase.presenceSource.observePresences().asFlow()
            .map { it[session.userId] }
            .distinctUntilChanged()
            .onEach { presence: UserPresence? -> stateStore.updateState { copy(presence = presence) } }
            .launchIn(viewModelScope)
    }

    /**
     * The order of steps is fixed: fetch the profile, look up the local chat, apply the profile,
     * then load statuses. Because the profile is applied after the lookup, the state never shows
     * `isLoaded` true without a `chatId` that was found locally. Statuses arrive after the profile
     * is already visible.
     */
    private suspend fun load() {
        val _profile = getUserUseCase.getUserById(session.userId)
        this.profile = _profile

        // A locally known PM chat is only taken over when one was found
        withContext(Dispatchers.IO) {
            // Only the lookup runs on `Dispatchers.IO`. `chat` and the state are set after
            // `withContext` returns, on the launching scope's dispatcher.
            PmChatFinder(findLocalPmChatUseCase.chatsRepository, session.userId).find()
        }?.let {
            chat = it
            stateStore.updateState(chatState(it))
        }

        stateStore.updateState(profileState(_profile))

        loadStatuses()
    }

    private suspend fun loadStatuses() {
        // The two status requests run one after the other. A single reducer then applies both, so
        // the UI never shows one without the other.
        val richStatus = getUserRichStatusUseCase.getUserRichStatus(userId = session.userId)
        val orgStatuses = getUserOrgStatusesUseCase.getUserOrgStatuses(userId = session.userId)
        stateStore.updateState { copy(richStatus = richStatus, orgStatuses = orgStatuses) }
    }

    // Runs the block with the PM chat id, creating the chat first when it is not known yet
    private fun withChat(block: suspend (Int) -> Unit) {
        // With a known chat, every call launches its own block at once.
        chat?.id?.let {
            viewModelScope.launch { block(it) }
            return
        }

        // While an open is in flight, further calls are dropped, not queued. For example, tapping
        // Write and then Search before the chat exists runs only Write's block.
        if (chatJob?.isActive == true) return

        // On success the chat is cached, put into state and passed to the block. On failure an
        // error is shown and `chat` stays null, so the next call tries again because the finished
        // job is no longer active.
        chatJob = viewModelScope.launch {
            when (val result = getOrCreatePmChatUseCase.chatsRepository.openPmChat(session.userId)) {
                is Either.Right -> {
                    chat = result.value
                    stateStore.updateState(chatState(result.value))
                    block(result.value.id)
                }
                is Either.Left -> showError(result.value.message)
            }
        }
    }

    /** The personal chat's id and whether it is a favourite (no favourite flag counts as not). */
    private fun chatState(chat: Chat): UserProfileState.() -> UserProfileState =
        { copy(chatId = chat.id, isFavorite = chat.isFavorite == true) }

    /** The loaded profile; a user the server does not give stays unloaded. */
    private fun profileState(user: UserInfo2?): UserProfileState.() -> UserProfileState = {
        if (user == null) this else copy(
            isLoaded = true,
            name = user.name,
            uniqueName = user.uniqueName,
            avatarUrl = user.avatarUrl.thumbUrl.ifBlank { user.avatarUrl.url },
            about = user.info,
            registered = user.timeCreated?.format(dateFormatter),
        )
    }

    fun onBackPressed() {
        navigator.flowRouter.exit()
    }

    fun onSearchClick() {
        // Search needs the chat id, so it may first open the personal chat.
        withChat { navigator.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.ChatPostsSearch(it))) }
    }

    fun onNoteClick() {
        // The note screen is prefilled from the current state, with empty strings where the name
        // or note is null.
        val state = stateStore.state.value
        navigator.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.AddUserNote(session.userId, state.noteName.orEmpty(), state.note.orEmpty())))
    }

    fun onLinkClick(url: String) {
        offerEffect(UserProfileAction.OpenUrl(url))
    }

    fun onCallClick() {
        // Only shows the confirmation dialog. The call itself starts from `onCallConfirm`.
        stateStore.updateState { copy(isCallConfirmShown = true) }
    }

    fun onCallConfirmDismiss() {
        stateStore.updateState { copy(isCallConfirmShown = false) }
    }

    fun onCallConfirm() {
        // The dialog closes first, so it is hidden even when `withChat` drops the call or opening
        // the chat fails.
        onCallConfirmDismiss()
        withChat { CallConfirmAction(this)(it) }
    }

    fun onWriteClick() {
        withChat { OnWriteClickAction(this)(it) }
    }

    fun onEncryptedChatClick() {
        withChat { EncryptedChatClickCoroutine(this)(it) }
    }

    fun onFavoriteClick() {
        // Each tap launches its own toggle. Nothing here waits for an earlier toggle to finish.
        viewModelScope.launch { toggleFavorite() }
    }

    /** Opens the chat at the file's first post; nothing while the personal chat is unknown. */
    fun onFileClick(file: ChatFile) {
        val chatId = chat?.id ?: return
        // A file without posts has nowhere to open, so the click does nothing.
        val postNo = file.posts.firstOrNull()?.postNo ?: return
        navigator.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(chatId, postNo)))
    }

    /** The "more" menu: add or remove the contact, copy the link, and with the personal chat mark it read or hide it. */
    fun onMenuClick() {
        // The menu is built from one state snapshot plus the `chat` field. For example, on one's
        // own profile with a known chat the menu has CopyLink, MarkRead and HideChat, which is
        // three items and no contact entry.
        val state = stateStore.state.value
        val items = buildList {
            if (!state.isCurrentUser) {
                add(
                    if (state.isContact) {
                        UserProfileMenuItem(MenuAction.RemoveContact, StringResourceIds7._profile_menu_remove_contact, DrawableResourceIds._ic_trash_24, MenuItemTone.Negative)
                    } else {
                        UserProfileMenuItem(MenuAction.AddContact, StringResourceIds7._profile_menu_add_contact, DrawableResourceIds._ic_profile_24, MenuItemTone.Default)
                    }
                )
            }
            // Copying the link is offered in every case, whatever the user or chat.
            add(UserProfileMenuItem(MenuAction.CopyLink, StringResourceIds7._profile_menu_copy_link, DrawableResourceIds._ic_link_24, MenuItemTone.Default))
            // Chat entries depend on the cached `chat` field, not on `chatId` in state.
            if (chat != null) {
                add(UserProfileMenuItem(MenuAction.MarkRead, StringResourceIds7._profile_menu_mark_read, DrawableResourceIds._ic_check_24, MenuItemTone.Default))
                add(UserProfileMenuItem(MenuAction.HideChat, StringResourceIds7._profile_menu_hide, DrawableResourceIds._ic_chat_hidden_24, MenuItemTone.Negative))
            }
        }
        // Publishing the list in state is what lets the screen show the sheet.
        stateStore.updateState { copy(menuItems = items.toPersistentList()) }
    }

    /** The entry picked in the menu's sheet (UserProfileMenuSheet puts its action under MENU_ACTION). */
    fun onMenuResult(bundle: Bundle) {
        // A bundle without the key, or holding a value of another type, is ignored.
        val action = bundle.getSerializable(MENU_ACTION) as? MenuAction ?: return
        // The chat is read once, so MarkRead and HideChat act on the chat known when the result
        // arrived. When it is null, those two entries do nothing.
        val current = chat
        when (action) {
            MenuAction.AddContact -> viewModelScope.launch {
                // On success the contacts are reloaded rather than changed locally in state.
                when (val result = addContactUseCase.addContact(session.userId)) {
                    is Either.Right -> loadContacts()
                    is Either.Left -> showError(result.value.message)
                }
            }
            MenuAction.RemoveContact -> viewModelScope.launch {
                when (val result = removeContactUseCase.removeContact(session.userId)) {
                    is Either.Right -> loadContacts()
                    is Either.Left -> showError(result.value.message)
                }
            }
            MenuAction.CopyLink -> {
                // The link takes `uniqueName` from the current state, so its value depends on
                // whether the profile has loaded.
                val link = createUserProfileLinkUseCase.createLink(session.userId, stateStore.state.value.uniqueName)
                offerEffect(UserProfileAction.CopyToClipboard(link))
            }
            MenuAction.MarkRead -> if (current != null) viewModelScope.launch { markRead(current) }
            // The `HideChatCoroutine` object is itself the coroutine body, built with the view
            // model and the captured chat.
            MenuAction.HideChat -> if (current != null) viewModelScope.launch(block = HideChatCoroutine(this, current))
        }
    }

    companion object {
        /**
         * The Bundle key under which the menu sheet returns the chosen action, read by
         * `onMenuResult`.
         */
        const val MENU_ACTION = "user_profile_menu_action"

        /**
         * Formats the profile's creation time in ISO year-month-day form for `registered`.
         */
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
