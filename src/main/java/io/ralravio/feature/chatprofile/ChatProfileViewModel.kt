package io.ralravio.feature.chatprofile

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.core.domain.avatar.GetImageUrlUseCase
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.chat.GetChatLocalUseCase
import io.ralravio.core.domain.chat.ObserveChatChangesUseCase
import io.ralravio.core.domain.chats.AddToFavoritesUseCase
import io.ralravio.core.domain.chats.HideChatUseCase
import io.ralravio.core.domain.chats.LeaveChatUseCase
import io.ralravio.core.domain.chats.MarkReadAllUseCase
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase
import io.ralravio.core.domain.member.GetChatMembersUseCase
import io.ralravio.core.domain.member.RemoveChatAdminUseCase
import io.ralravio.core.domain.member.RemoveUserFromChatUseCase
import io.ralravio.core.domain.member.SearchChatMembersUseCase
import io.ralravio.core.domain.member.SetChatAdminUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import unnamed.ChatProfileArgs
import unnamed.ChatProfileState
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.Chat
import unnamed.GroupMember
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Profile screen for the chat in args.chatId. State and screen actions are delegated to the
 * injected stateHolder and screenContext.
 */
class ChatProfileViewModel @Inject constructor(
    private val stateHolder: StateHolder<ChatProfileState>,
    private val screenContext: ScreenContext<ChatProfileAction>,
    private val args: ChatProfileArgs,
    private val navigator: ChatProfileNavigator,
    private val getChatLocal: GetChatLocalUseCase,
    observeChatChanges: ObserveChatChangesUseCase,
    private val getChatMembers: GetChatMembersUseCase,
    private val searchChatMembers: SearchChatMembersUseCase,
    private val setChatAdmin: SetChatAdminUseCase,
    private val removeChatAdmin: RemoveChatAdminUseCase,
    private val removeUserFromChat: RemoveUserFromChatUseCase,
    private val getImageUrl: GetImageUrlUseCase,
    private val getCurrentUserId: GetCurrentUserIdUseCase,
    private val answerCall: AnswerCallUseCase,
    private val addToFavorites: AddToFavoritesUseCase,
    private val removeFromFavorites: RemoveFromFavoritesUseCase,
    private val hideChat: HideChatUseCase,
    private val leaveChat: LeaveChatUseCase,
    private val markReadAll: MarkReadAllUseCase,
) : BaseViewModel(),
    ScreenContext<ChatProfileAction> by screenContext,
    StateHolder<ChatProfileState> by stateHolder {

    /**
     * Last chat applied to state, kept so applyChatState can skip updates that change nothing on
     * screen.
     */
    private var chat: Chat? = null
    private var member: GroupMember? = null
    /**
     * Cache behind filterMembers. It stays empty until the first chat has been applied.
     */
    private var members: List<GroupMember> = emptyList()

    init {
        // meId is set right away, so state has it before any chat is loaded.
        stateHolder.updateState {
            copy(meId = getCurrentUserId.getCurrentUserId())
        }
        viewModelScope.launch {
            getCurrentUserId.getCurrentUserId()
        }

        val chatsRepository: ChatsRepositoryV2 = observeChatChanges.chatsRepository
        // Null conversions are dropped, and equal consecutive chats are suppressed before they
        // reach applyChatState.
        chatsRepository.chatsLocalDataSource.getBranchesUpdateFlow(args.chatId)
            .map { branches -> chatsRepository.toChat(branches) }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { chat -> applyChatState(chat) }
            .launchIn(viewModelScope)
    }

    private suspend fun applyChatState(chat: Chat) {
        val previousChat = this.chat
        // Stored before the early return, so the next comparison is always against the newest
        // chat.
        this.chat = chat

        // Nothing shown on the profile has changed
        if (previousChat != null &&
            chat.xTitle == previousChat.xTitle &&
            chat.description == previousChat.description &&
            chat.isFavorite == previousChat.isFavorite &&
            chat.timeEdited == previousChat.timeEdited &&
            chat.threadAdmins == previousChat.threadAdmins &&
            chat.threadUsersAll == previousChat.threadUsersAll
        ) {
            return
        }

        // The edit time in epoch millis is passed with the chat, or 0 when timeEdited is null. An
        // edit at 1500 ms passes 1500L.
        val photoUrl = getImageUrl.avatarRepository.getImageUrl(
            chat,
            chat.timeEdited?.toInstant()?.toEpochMilli() ?: 0L
        )
        val me = getChatMembers.getChatMembers(chat)
        // The cache is filled before the state update, so filterMembers and the shown list agree.
        members = me

        stateHolder.updateState {
            copy(
                chat = chat,
                members = members,
                meId = getCurrentUserId.getCurrentUserId(),
                photoUrl = photoUrl,
            )
        }
    }

    fun filterMembers(searchPattern: String?): List<GroupMember> {
        if (searchPattern.isNullOrEmpty()) {
            return members
        }
        var pattern = searchPattern.trim().removePrefix("@").lowercase()
        if (pattern.isEmpty()) {
            return members
        }
        val filteredMembers = mutableListOf<GroupMember>()

        members.forEach { member ->
            var isSuitable = false
            if (member.user.name?.lowercase()?.contains(pattern) == true) isSuitable = true
            // uniqueName is checked only when name did not match, so each member is added at most
            // once.
            if (!isSuitable) {
                if ((member.user.uniqueName?.lowercase()?.contains(pattern) == true)) isSuitable =
                    true
            }
            if (isSuitable) filteredMembers.add(member)
        }
        return filteredMembers
    }
}
