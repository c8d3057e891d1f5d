package io.ralravio.feature.chattags.settings

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase
import io.ralravio.core.domain.tags.AddTagToChatUseCase
import io.ralravio.core.domain.tags.RemoveTagFromChatUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import unnamed.Chat
import unnamed.ChatEntry
import unnamed.ChatTagSettingsBundle
import unnamed.ChatTagSettingsDataObserver
import unnamed.ChatTagSettingsFunction
import unnamed.ChatTagSettingsViewState
import unnamed.DetachChatCoroutine
import unnamed.StateHolder
import unnamed.TagsRepository
import unnamed.chatTagAttachCoroutine

/**
 * One tag's settings: the chats it holds (attach and detach, a search over the user's chats to
 * attach more) and deleting the tag. A toggle counts against the tag's chats as last loaded
 * ([initialIds]) until the repository reports it; attached chats missing from the local list are
 * fetched from the server ([remoteChats]).
 */
class ChatTagSettingsViewModel @Inject constructor(
    val stateHolder: StateHolder<ChatTagSettingsViewState>,
    val router: FlowRouter,
    val tagsRepository: TagsRepository,
    val chatsRepository: ChatsRepository,
    val addTagToChatUseCase: AddTagToChatUseCase,
    val removeTagFromChatUseCase: RemoveTagFromChatUseCase,
    val remoteChatByIdUseCase: GetRemoteChatByIdUseCase,
    bundle: ChatTagSettingsBundle,
) : BaseViewModel() {

    /** The tag this screen edits. */
    @JvmField
    val key: String = bundle.tag
    val tag: String get() = key

    @JvmField
    var initialIds: Set<Int> = emptySet()
    val tagToggles = mutableMapOf<Int, Boolean>()
    var chats: List<Chat> = emptyList()
    val remoteChats = mutableMapOf<Int, Chat>()
    val pendingChats = mutableMapOf<Int, Job>()
    val pendingTags = mutableMapOf<Int, Job>()

    init {
        // The state takes this screen's tag.
        stateHolder.updateState { ChatTagSettingsFunction(this@ChatTagSettingsViewModel, 0).invoke(this) as ChatTagSettingsViewState }
        viewModelScope.launch {
            combine(tagsRepository.observeTags(), chatsRepository.getChatsFlow().asFlow()) { tags, chats -> tags to chats }
                .collect(ChatTagSettingsDataObserver(this@ChatTagSettingsViewModel))
        }
    }

    fun resolveUpdateTime(chat: Chat): OffsetDateTime? = chat.timeUpdated ?: chat.timeCreated

    /** The tag's chats as the user sees them: the loaded ones with the toggles applied. */
    fun computeSelectedIds(): Set<Int> =
        initialIds + tagToggles.filterValues { it }.keys - tagToggles.filterValues { !it }.keys

    /** Drops the toggles that the loaded tag already reflects. */
    fun updateSelectedTags() {
        tagToggles.entries.removeAll { ChatTagSettingsFunction(this, 1).invoke(it) as Boolean }
    }

    fun publishViewState() {
        val selected = computeSelectedIds()
        val known = chats.associateBy { it.id } + remoteChats
        val attached = selected.mapNotNull { known[it] }.map { it.toEntry(true) }
        stateHolder.updateState {
            val searchChats = if (isSearchActive && query.isNotBlank()) {
                chats.filter { it.title.orEmpty().contains(query.trim(), ignoreCase = true) }
                    .map { it.toEntry(it.id in selected) }
            } else {
                emptyList()
            }
            ChatTagSettingsViewState(
                tag, query, isSearchActive, selected.size, selected.size - attached.size,
                attached.toImmutableList(), searchChats.toImmutableList(), isDeleting,
            )
        }
    }

    private fun Chat.toEntry(attached: Boolean) = ChatEntry(id, title.orEmpty(), attached)

    fun onBackPressed() {
        router.exit()
    }

    fun onQueryChange(query: String) {
        stateHolder.updateState { ChatTagSettingsViewState.`copy$default`(this, null, query, false, 0, 0, null, null, false, 253) }
        publishViewState()
    }

    fun onSearchActiveChange(active: Boolean) {
        stateHolder.updateState { ChatTagSettingsViewState.`copy$default`(this, null, null, active, 0, 0, null, null, false, 251) }
        publishViewState()
    }

    fun onCancelSearchClick() {
        stateHolder.updateState { ChatTagSettingsViewState.`copy$default`(this, null, "", false, 0, 0, null, null, false, 249) }
        publishViewState()
    }

    fun onAttachChatClick(chatId: Int) {
        tagToggles[chatId] = true
        publishViewState()
        pendingTags[chatId] = viewModelScope.launch { chatTagAttachCoroutine(chatId) }
    }

    fun onDetachChatClick(chatId: Int) {
        tagToggles[chatId] = false
        publishViewState()
        pendingTags[chatId] = viewModelScope.launch { DetachChatCoroutine(this@ChatTagSettingsViewModel, chatId).run() }
    }

    /** Deletes the tag (every chat leaves it) and closes the screen; a failure is shown. */
    fun onDeleteTagClick() {
        stateHolder.updateState { ChatTagSettingsViewState.`copy$default`(this, null, null, false, 0, 0, null, null, true, 127) }
        viewModelScope.launch {
            when (val result = tagsRepository.deleteTag(key)) {
                is Either.Right -> router.exit()
                is Either.Left -> {
                    stateHolder.updateState { ChatTagSettingsViewState.`copy$default`(this, null, null, false, 0, 0, null, null, false, 127) }
                    showMessage(result.value.message)
                }
            }
        }
    }
}
