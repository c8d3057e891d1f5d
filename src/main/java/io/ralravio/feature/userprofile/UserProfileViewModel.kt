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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import unnamed.Chat
import unnamed.ChatMenuTransform
import unnamed.ContactsLoader
import unnamed.InitialStateTransform
import unnamed.MentionUser
import unnamed.Outcome
import unnamed.PmChatFinder
import unnamed.PresenceHandler
import unnamed.RosterContactsFlow
import unnamed.RosterMetaHandler
import unnamed.ScreenContext
import unnamed.StateStore
import unnamed.StatusesTransform
import unnamed.TooltipClickHandler
import unnamed.UserProfileState
import unnamed.UserSession

/**
 * State calls go to stateStore and effect calls go to effectStore, so the transforms and handlers
 * that receive this work through one object.
 */
class UserProfileViewModel @Inject constructor(
    private val stateStore: StateStore<UserProfileState>,
    private val effectStore: ScreenContext<UserProfileAction>,
    private val session: UserSession,
    private val navigator: UserProfileNavigator,
    private val getUserUseCase: GetUserUseCase,
    private val getUserRichStatusUseCase: GetUserRichStatusUseCase,
    private val getUserOrgStatusesUseCase: GetUserOrgStatusesUseCase,
    getRosterFlowUseCase: GetRosterFlowUseCase,
    getPresenceFlowUseCase: GetPresenceFlowUseCase,
    private val getContactIdsUseCase: GetContactIdsUseCase,
    private val addContactUseCase: AddContactUseCase,
    private val removeContactUseCase: RemoveContactUseCase,
    private val createUserProfileLinkUseCase: CreateUserProfileLinkUseCase,
    private val findLocalPmChatUseCase: FindLocalPmChatUseCase,
    private val getOrCreatePmChatUseCase: GetOrCreatePmChatUseCase,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val answerCallUseCase: AnswerCallUseCase,
    private val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    private val hideChatUseCase: HideChatUseCase,
    private val markReadAllUseCase: MarkReadAllUseCase,
) : BaseViewModel(), StateStore<UserProfileState> by stateStore, ScreenContext<UserProfileAction> {

    override val state: StateFlow<UserProfileState>
        get() = stateStore.state

    private var profile: MentionUser? = null
    private var chat: Chat? = null
    private var chatJob: Job? = null

    override val sideEffects: Flow<UserProfileAction>
        get() = effectStore.sideEffects

    override fun offerEffect(effect: UserProfileAction) {
        effectStore.offerEffect(effect)
    }

    override fun updateState(transform: (UserProfileState) -> UserProfileState) {
        stateStore.updateState(transform)
    }

    init {
        // The initial state is set before any loading coroutine is launched, so every later update
        // applies on top of it.
        val currentUserId = getCurrentUserIdUseCase.getCurrentUserId()
        stateStore.updateState(
            InitialStateTransform(currentUserId, this, 21),
        )

        viewModelScope.launch {
            load()
        }

        viewModelScope.launch(block = ContactsLoader(this, null))

        val contactsRepository: ContactsRepository = getRosterFlowUseCase.contactsRepository
        // distinctUntilChanged drops consecutive equal roster values, so the handler runs only
        // when the value actually changes.
        RosterContactsFlow(contactsRepository.rosterStorage.getRosterMetaFlow(), contactsRepository)
            .distinctUntilChanged()
            .onEach(RosterMetaHandler(this, null))
            .launchIn(viewModelScope)

        // Consecutive equal presence values are skipped in the same way.
        getPresenceFlowUseCase.presenceRepository.getPresenceFlow()
            .distinctUntilChanged()
            .onEach(PresenceHandler(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * Steps run in order: profile, local PM chat, tooltip state, then statuses, so statuses are
     * requested only after the profile has loaded.
     */
    private suspend fun load() {
        val _profile = getUserUseCase.getUserById(session.userId)
        this.profile = _profile

        // A locally known PM chat is only taken over when one was found
        withContext(
            Dispatchers.IO,
            PmChatFinder(findLocalPmChatUseCase.chatsRepository, session.userId, null),
        )?.let {
            // Setting chat here lets withChat reuse this id instead of asking the repository to
            // get or create one.
            chat = it
            stateStore.updateState(ChatMenuTransform(7, it))
        }

        stateStore.updateState(TooltipClickHandler(15, _profile, this))

        loadStatuses()
    }

    private suspend fun loadStatuses() {
        // Both statuses are fetched one after the other and applied in a single state update, so
        // the state never holds only one of them.
        val richStatus = getUserRichStatusUseCase.getUserRichStatus(userId = session.userId)
        val orgStatuses = getUserOrgStatusesUseCase.getUserOrgStatuses(userId = session.userId)
        stateStore.updateState(StatusesTransform(richStatus, orgStatuses, 2))
    }

    // Runs the block with the PM chat id, creating the chat first when it is not known yet
    private fun withChat(block: suspend (Int) -> Unit) {
        // A known chat skips creation entirely; each call then launches its own coroutine, so
        // blocks may run concurrently.
        chat?.id?.let {
            viewModelScope.launch { block(it) }
            return
        }

        // While a get-or-create call is still running, later calls return at once without queuing,
        // so their block never runs.
        if (chatJob?.isActive == true) return

        // On failure chat stays null, so the next call starts a fresh get-or-create attempt; on
        // success the block runs once with the new id.
        chatJob = viewModelScope.launch {
            when (val result = getOrCreatePmChatUseCase.chatsRepository.getOrCreatePmChat(session.userId)) {
                is Outcome.Success -> {
                    chat = result.value
                    stateStore.updateState(ChatMenuTransform(7, result.value))
                    block(result.value.id)
                }
                is Outcome.Failure -> showError(result.error.message)
            }
        }
    }

    companion object {
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
