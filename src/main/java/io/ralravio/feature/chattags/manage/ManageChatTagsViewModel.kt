package io.ralravio.feature.chattags.manage

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.launch
import unnamed.Destination
import unnamed.ManageChatTagsBundle
import unnamed.ManageChatTagsObserveCoroutine
import unnamed.ManageChatTagsState
import unnamed.NavigationRegistry
import unnamed.StateHolder
import unnamed.TagsRepository

/**
 * The tags of one chat: every tag of the user, those of the chat checked. The choice is applied
 * to the chat on continue; a new tag or a tag's settings open their own screens.
 */
class ManageChatTagsViewModel @Inject constructor(
    val stateStore: StateHolder<ManageChatTagsState>,
    val router: FlowRouter,
    val tagsRepository: TagsRepository,
    val bundle: ManageChatTagsBundle,
) : BaseViewModel() {

    /** Set by the first tags update, which takes the chat's own tags as the initial choice. */
    var tagsLoaded = false

    init {
        val observer = ManageChatTagsObserveCoroutine(this)
        viewModelScope.launch { tagsRepository.observeTags().collect { observer(it) } }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onCreateNewTagClick() {
        router.navigateTo(NavigationRegistry.createScreen(Destination.CreateChatTag(bundle.chatId, bundle.chatTitle)))
    }

    fun onQueryChange(query: String) {
        stateStore.updateState { copy(query = query) }
    }

    fun onTagCheckedChange(tag: String, checked: Boolean) {
        stateStore.updateState {
            copy(selectedTags = (if (checked) selectedTags + tag else selectedTags - tag).toImmutableSet())
        }
    }

    fun onTagSettingsClick(tag: String) {
        router.navigateTo(NavigationRegistry.createScreen(Destination.ChatTagSettings(tag)))
    }

    /** Adds the chat to the newly checked tags, takes it out of the unchecked ones, and closes. */
    fun onContinueClick() {
        val state = stateStore.state.value
        viewModelScope.launch {
            val added = (state.selectedTags - state.availableTags).map { tagsRepository.addChatToTag(bundle.chatId, it) }
            val removed = (state.availableTags - state.selectedTags).map { tagsRepository.removeChatFromTag(bundle.chatId, it) }
            // The first failure is shown and the screen stays; the changes that went through stay.
            when (val failure = (added + removed).firstOrNull { it is Either.Left }) {
                is Either.Left -> showMessage(failure.value.message)
                else -> router.exit()
            }
        }
    }
}
