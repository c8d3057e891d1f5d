/*
 * Turns raw section data into ChatSectionState and draws the section screen. renderNewSection and
 * renderCustomSection both copy the incoming state and build its chat rows through the private
 * rows helper; a new section passes a null key, a custom one its own id. renderPicker keeps only
 * the query, the items and how many chats are selected. SectionItem shows either the picker or the
 * editor, and in both cases draws the dialog and snackbar on top.
 */
package io.ralravio.feature.chatsections.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import io.ralravio.R
import unnamed.ChatListSection
import unnamed.ChatPickerState
import unnamed.ChatSectionActions
import unnamed.ChatSectionState
import unnamed.PickerChatUiModel
import unnamed.SectionChat
import unnamed.SectionChatRowUiModel
import unnamed.SectionsSnackbar
import unnamed.TopBar
import unnamed.resolveText

/**
 * Both maps are copied into new LinkedHashMaps, which keep the callers' iteration order, so
 * buildSectionChats gets copies instead of the caller's maps. The cast to a row list is unchecked:
 * an element of another type fails only when a row is read.
 */
@Suppress("UNCHECKED_CAST")
private fun ChatSectionRenderer.rows(chatIds: List<Long>, chatsById: Map<Long, SectionChat>, sectionsById: Map<String, ChatListSection>, key: String?) =
    buildSectionChats(chatIds, LinkedHashMap(chatsById), LinkedHashMap(sectionsById), key) as List<SectionChatRowUiModel>

/** A new section: the typed title and the chats picked for it so far. */
fun ChatSectionRenderer.renderNewSection(state: ChatSectionState, editTitle: String?, chatIds: List<Long>, chatsById: Map<Long, SectionChat>, sectionsById: Map<String, ChatListSection>) =
    state.copy(section = null, title = editTitle.orEmpty(), isLoading = false, chats = rows(chatIds, chatsById, sectionsById, null))

/** A custom section: the title being edited wins over the stored one, and its error shows only while editing. */
fun ChatSectionRenderer.renderCustomSection(state: ChatSectionState, section: ChatListSection.Custom, editTitle: String?, chatsById: Map<Long, SectionChat>, sectionsById: Map<String, ChatListSection>) =
    state.copy(
        section = section,
        title = editTitle ?: section.title,
        titleError = if (editTitle != null) state.titleError else null,
        isLoading = false,
        chats = rows(section.chatIds, chatsById, sectionsById, section.id),
    )

/**
 * Only the size of the selection is kept, not the ids. A selection of {3, 7} becomes a count of 2,
 * so the picker state alone cannot tell which chats are checked.
 */
fun ChatSectionRenderer.renderPicker(items: List<PickerChatUiModel>, selection: Set<Long>, query: String) =
    ChatPickerState(query, items, selection.size)

/** The section screen: its title field, its chats, create or delete, the picker while open, the dialogs and the snackbar. */
@Composable
fun SectionItem(state: ChatSectionState, actions: ChatSectionActions) {
    // A Box rather than a Column, so the dialog and snackbar placed after the content draw over
    // it, whether the picker or the editor is shown.
    Box(Modifier.fillMaxSize()) {
        val picker = state.picker
        // An open picker replaces the whole editor; the title field and chat list are not composed
        // while it is open.
        if (picker != null) {
            ChatSectionComposablesKt.ChatSectionPicker(picker, state.isRequestInProgress, actions, Modifier, currentComposer, 0)
        } else {
            Column(Modifier.fillMaxSize()) {
                val section = state.section
                // A null title shows as an empty string, both in the bar and in the field below.
                TopBar(title = state.title.orEmpty(), onBack = actions.onBackPressed)
                // Each keystroke goes to onNameChange. The IME Done key calls onNameCommit
                // separately. The field shows as an error whenever titleError is set, but
                // supporting text appears only when that error also has a message.
                OutlinedTextField(
                    value = state.title.orEmpty(),
                    onValueChange = actions.onNameChange,
                    label = { Text(stringResource(R.string.chat_section_name_hint)) },
                    isError = state.titleError != null,
                    supportingText = state.titleError?.message?.let { { Text(resolveText(it)) } },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { actions.onNameCommit() }),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
                // The header's number is the count of rows now in state.chats.
                Text(stringResource(R.string.chat_section_chats_header, state.chats.size), Modifier.padding(horizontal = 16.dp))
                LazyColumn(Modifier.weight(1f)) {
                    // Rows are keyed by chatId, so removing a chat keeps the other rows' identity.
                    // LazyColumn requires keys to be unique, so the same chatId twice in the list
                    // throws.
                    items(state.chats, key = { it.chatId }) { chat ->
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(chat.title, Modifier.weight(1f))
                            TextButton(onClick = { actions.onRemoveChatClick(chat.chatId) }) { Text(stringResource(R.string.chat_section_remove_chat)) }
                        }
                    }
                }
                // Adding chats is offered for every kind of section, new or existing.
                TextButton(onClick = actions.onAddChatsClick, Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.chat_section_add_chats)) }
                // Create shows only for a new section once loading is done. It stays disabled
                // until canSave holds and no request is running.
                if (section == null && !state.isLoading) {
                    Button(
                        onClick = actions.onCreateClick,
                        enabled = state.canSave && !state.isRequestInProgress,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                    ) { Text(stringResource(R.string.chat_section_create)) }
                } else if (section is ChatListSection.Custom) {
                    // Only a custom section can be deleted. Sections of other kinds get neither
                    // create nor delete.
                    TextButton(onClick = actions.onDeleteClick, Modifier.padding(8.dp)) { Text(stringResource(R.string.chat_section_delete)) }
                }
            }
        }
        // Composed in both branches, so a dialog can show over the picker as well as over the
        // editor.
        ChatSectionDialogsKt.chatSectionDialog(state.dialog, actions, currentComposer, 0)
        // Anchored to the bottom of the Box. It carries both a dismiss action and a retry action.
        SectionsSnackbar(state.snackbar, actions.onSnackbarDismiss, actions.onRetryClick, Modifier.align(Alignment.BottomCenter))
    }
}
