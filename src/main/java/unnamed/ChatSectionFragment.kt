/*
 * Runs a Compose chat section screen that either creates a new section or edits an existing one,
 * depending on whether viewModel.sectionKey is null. The fragment binds the ChatSectionArgs read
 * from its arguments and a fresh StateHolder into its Toothpick scope. Content collects that state
 * and hands it to SectionItem together with one ChatSectionActions object. Each callback in that
 * object changes viewModel fields and state, and then may launch a coroutine or call submitAction.
 * Several flows run in two steps over shared fields: a dialog is opened after cachedSection or
 * pickedIds is stored, and its confirm callback reads them back. The chat picker is open while
 * pendingSelection is non-null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.chatsections.section.ChatSectionAction.DeleteSection
import io.ralravio.feature.chatsections.section.ChatSectionAction.MoveChats
import io.ralravio.feature.chatsections.section.ChatSectionAction.RemoveChat
import io.ralravio.feature.chatsections.section.ChatSectionArgs
import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import io.ralravio.feature.chatsections.section.SectionItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Holds no state of its own apart from the argument delegate; all screen state lives in the view
 * model and its stateHolder.
 */
internal class ChatSectionFragment : ViewModelComposeFragment<ChatSectionViewModel>() {

    // Reads the section bundle stored under the "arguments" key of the fragment arguments.
    private val bundle: ChatSectionArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        // A null value passes the type check below but then fails the non-null cast, so the
        // fragment cannot read the property without this argument.
        val value: Any? = fragment.arguments?.get(key)
        if (value != null && value !is ChatSectionArgs) {
            error("Property $key has different class type")
        }
        value as ChatSectionArgs
    }

    @Composable
    override fun Content() {
        // The collected state drives the whole SectionItem tree; the callbacks below write through
        // viewModel.stateHolder rather than through this value.
        val state = viewModel.stateHolder.collectState()
        // Keyed on viewModel, so the callback object is built once per view model and not on every
        // recomposition. Each lambda reads viewModel fields when it runs, not when it is created.
        val actions =
            remember(viewModel) {
                ChatSectionActions(
                    onBackPressed = { viewModel.onBackPressed() },
                    onNameChange = { value ->
                        viewModel.editTitle = value
                        viewModel.hasChanges = true
                        viewModel.stateHolder.updateState { copy(title = value) }
                        viewModel.pendingTask?.cancel()
                        viewModel.pendingTask =
                            viewModel.viewModelScope.launch {
                                // Each name change cancels the previous pendingTask first, so only
                                // the job launched for the latest value is still running.
                                viewModel.SectionNameChangeEffect(value)
                            }
                    },
                    onNameCommit = {
                        val section = viewModel.currentCustomSection() ?: return@ChatSectionActions
                        val value = viewModel.editTitle ?: return@ChatSectionActions
                        viewModel.viewModelScope.launch { viewModel.chatSectionNameCommitCoroutine(section, value) }
                    },
                    onCreateClick = {
                        val title = viewModel.editTitle
                        if (title != null && viewModel.sectionKey == null &&
                            !viewModel.stateHolder.state.value.isBusy
                        ) {
                            // Starts creation only when no section key exists yet, a title was
                            // typed and the screen is not busy, so repeated taps while busy launch
                            // nothing.
                            viewModel.viewModelScope.launch { SectionCreateClickCoroutine(viewModel, title).invoke(this) }
                        }
                    },
                    onAddChatsClick = {
                        viewModel.pendingSelection =
                            if (viewModel.sectionKey == null) viewModel.chatIds.toSet() else emptySet()
                        viewModel.searchQuery = ""
                        viewModel.rebuildState()
                    },
                    onRemoveChatClick = { chatId ->
                        if (viewModel.sectionKey == null) {
                            // In create mode the chat is dropped from the local list straight
                            // away, with no confirmation dialog.
                            viewModel.chatIds -= chatId
                            viewModel.rebuildState()
                        } else {
                            // In edit mode the section is stored in cachedSection, so
                            // onRemoveChatConfirm acts on the section the dialog was opened for.
                            val section = viewModel.currentCustomSection()
                            if (section != null) {
                                viewModel.cachedSection = section
                                // A chat id that is not in viewModel.chats opens no dialog.
                                val chat = viewModel.chats.find { it.chatId == chatId }
                                if (chat != null) {
                                    viewModel.stateHolder.updateState {
                                        copy(
                                            dialog =
                                                RemoveChat(
                                                    chatId,
                                                    chat.title,
                                                    SectionTitles.toText(section),
                                                        SectionTitles.toIdText(
                                                            chat.placementWithoutCustom,
                                                        ),
                                                ),
                                        )
                                    }
                                }
                            }
                        }
                    },
                    onRemoveChatConfirm = {
                        val action = viewModel.stateHolder.state.value.dialog as? RemoveChat
                        if (action != null) {
                            // Confirming needs both a RemoveChat dialog in state and a cached
                            // section; otherwise the tap is ignored and the dialog stays open.
                            val section = viewModel.cachedSection
                            if (section != null) {
                                // The dialog is closed and the screen is marked busy before the
                                // removal is handed to the view model.
                                viewModel.stateHolder.updateState { copy(isBusy = true, dialog = null) }
                                viewModel.onRemoveChatConfirm(action)
                            }
                        }
                    },
                    onSortClick = {
                        val selected = viewModel.currentSection()
                        if (selected != null) {
                            // A non-null sortingItem in state marks the sort chooser as shown for
                            // that section.
                            viewModel.stateHolder.updateState { copy(sortingItem = selected) }
                        }
                    },
                    onSortSelected = { sort ->
                        val selected = viewModel.currentSection()
                        if (selected != null) {
                            viewModel.stateHolder.updateState { copy(sortingItem = null) }
                            // Choosing the sort the section already has only closes the chooser
                            // and submits no work.
                            if (sort != selected.sort) {
                                viewModel.submitAction { viewModel.sortSelected(selected, sort) }
                            }
                        }
                    },
                    onTeamFilterChange = { value ->
                        val selected = viewModel.currentSection()
                        if (selected != null) {
                            viewModel.submitAction {
                                viewModel.onTeamFilterChange(selected, value)
                            }
                        }
                    },
                    onShownChange = { value ->
                        val selected = viewModel.currentSection()
                        if (selected is ChatListSection.Default) {
                            // Only ChatListSection.Default sections react to the shown toggle;
                            // other section types ignore it.
                            viewModel.submitAction { ShownChangeCoroutine(viewModel, selected, value)() }
                        }
                    },
                    onDeleteClick = {
                        val section = viewModel.currentCustomSection()
                        if (section != null) {
                            // Caches the section for onDeleteConfirm, the same way as removal. The
                            // dialog counts the chats currently held in state.
                            viewModel.cachedSection = section
                            viewModel.stateHolder.updateState {
                                copy(
                                    dialog =
                                        DeleteSection(
                                            SectionTitles.toText(section),
                                            viewModel.stateHolder.state.value.chats.size,
                                        ),
                                )
                            }
                        }
                    },
                    onDeleteConfirm = {
                        val section = viewModel.cachedSection
                        if (section != null) {
                            viewModel.stateHolder.updateState { copy(isBusy = true, dialog = null) }
                            // isDeleting stays set on success, when the screen navigates back. It
                            // is reset only if the delete fails.
                            viewModel.isDeleting = true
                            viewModel.submitAction(
                                onSuccess = { viewModel.onBackPressed() },
                                onFailure = { viewModel.isDeleting = false },
                            ) {
                                deleteSectionCoroutine(viewModel, section)
                            }
                        }
                    },
                    onMoveConfirm = {
                        val section = viewModel.currentCustomSection()
                        if (section != null) {
                            // The ids are read before pickedIds is cleared, so the submitted move
                            // uses the list that was picked when the dialog opened.
                            val ids = viewModel.pickedIds
                            viewModel.pickedIds = emptyList()
                            viewModel.stateHolder.updateState { copy(isBusy = true, dialog = null) }
                            viewModel.submitAction { viewModel.moveChatsToSection(section, ids) }
                        }
                    },
                    onDialogDismiss = {
                        viewModel.pickedIds = emptyList()
                        viewModel.stateHolder.updateState { copy(isBusy = false, dialog = null) }
                    },
                    onPickerQueryChange = { value ->
                        viewModel.searchQuery = value
                        viewModel.rebuildState()
                    },
                    onPickerChatToggle = { chatId ->
                        val pending = viewModel.pendingSelection
                        if (pending != null) {
                            // The toggle works only while the picker is open, that is, while
                            // pendingSelection is non-null, and each call flips membership of one
                            // id.
                            viewModel.pendingSelection =
                                if (chatId in pending) pending - chatId else pending + chatId
                            viewModel.rebuildState()
                        }
                    },
                    onPickerDone = {
                        val creating = viewModel.sectionKey
                        val pending = viewModel.pendingSelection
                        if (pending != null) {
                            // Example in create mode: chatIds [3,1,2], pending {1,2,5}, chats
                            // ordered [5,2,7]. Then prev = [1,2] (existing order kept), added =
                            // [5], kept = [], and the result is [1,2,5]. In edit mode prev is
                            // empty, so with pending {2,5,9} the result is [5,2] followed by 9.
                            val prev = if (creating == null) viewModel.chatIds.filter { it in pending } else emptyList<Long>()
                            // Newly chosen ids follow the order of viewModel.chats, not the order
                            // in which they were tapped.
                            val added = viewModel.chats.map { it.chatId }.filter { it in pending && it !in prev }
                            // Ids that are in the selection but not in viewModel.chats are
                            // appended last, in set order.
                            val kept =
                                pending.filter { id -> id !in prev && id !in added }
                            val chatIds = prev + added + kept
                            // The picker is closed before either branch runs, so every path below
                            // ends with the picker hidden.
                            viewModel.pendingSelection = null

                            if (creating == null) {
                                viewModel.chatIds = chatIds
                                viewModel.rebuildState()
                            } else {
                                val section = viewModel.currentCustomSection()
                                // With no current custom section the selection is discarded and
                                // the state is only rebuilt.
                                if (section == null) {
                                    viewModel.rebuildState()
                                } else {
                                    val chatById = viewModel.chats.associateBy { it.chatId }
                                    val ordered = chatIds.mapNotNull { chatById[it] }
                                    // A chat conflicts when its placement is a custom section key
                                    // different from this section's key. Ids without a matching
                                    // chat are not checked but still reach the move.
                                    val conflicting =
                                        ordered.filter { chat ->
                                            ChatSectionKeys.INSTANCE.isCustomKey(chat.placement) &&
                                                chat.placement != creating
                                        }
                                    if (conflicting.isEmpty()) {
                                        viewModel.rebuildState()
                                        viewModel.submitAction {
                                            viewModel.moveChatsToSection(section, chatIds)
                                        }
                                    } else {
                                        // Stored so that onMoveConfirm can move them after the
                                        // user accepts the conflict dialog; onDialogDismiss clears
                                        // them.
                                        viewModel.pickedIds = chatIds
                                        val sections = viewModel.sectionsById()
                                        val action =
                                            MoveChats(
                                                SectionTitles.toText(section),
                                                    conflicting.map { chat ->
                                                        val to = sections[chat.placement]
                                                        // The destination label falls back to the raw
                                                        // placement id text when sectionsById has no entry
                                                        // for that placement.
                                                        MovingChat(
                                                            chat.title,
                                                                to?.let { SectionTitles.toText(it) }
                                                                    ?: SectionTitles.toIdText(chat.placement),
                                                        )
                                                    }.toImmutableList(),
                                            )
                                        viewModel.rebuildState()
                                        // The move dialog is applied last, on top of the rebuilt
                                        // state.
                                        viewModel.stateHolder.updateState { copy(dialog = action) }
                                    }
                                }
                            }
                        }
                    },
                    onPickerClose = {
                        viewModel.pendingSelection = null
                        viewModel.rebuildState()
                    },
                    onRetryClick = {
                        val retry = viewModel.retryAction ?: return@ChatSectionActions
                        viewModel.retryAction = null
                        viewModel.stateHolder.updateState {
                            // The retry action is cleared before it runs, so a second tap finds
                            // null and returns without running it again.
                            copy(
                                isBusy = false,
                                snackbar = null,
                                dialog = null,
                                canRetryAction = false,
                            )
                        }
                        retry()
                    },
                    onSnackbarDismiss = {
                        if (viewModel.stateHolder.state.value.snackbar?.id == it) {
                            // Clears the snackbar only if its id matches the dismissed one, so
                            // dismissing an older snackbar late leaves a newer one in place.
                            viewModel.stateHolder.updateState { copy(snackbar = null) }
                        }
                    },
                )
            }

        SectionItem(
            state = state,
            actions = actions,
        )
    }

    override fun installModules(scope: Scope) {
        // The parent modules go in first, then this screen's bindings are added to the same scope.
        super.installModules(scope)
        scope.installModules(
            module {
                // Each scope gets its own store, starting from a default ChatSectionState.
                bind<StateHolder<ChatSectionState>>().toInstance(StoreProvider(ChatSectionState()))
                // Reading bundle here triggers the argument delegate, so the fragment arguments
                // must already be set when the modules are installed.
                bind<ChatSectionArgs>().toInstance(bundle)
            },
        )
    }

    override fun onBackPressed() {
        // The system back press goes to the same view model method as the onBackPressed screen
        // action.
        viewModel.onBackPressed()
    }

    companion object
}
