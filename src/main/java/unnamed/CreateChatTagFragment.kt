/*
 * Shows a Compose screen for entering chat tags and keeps the tag inputs in a shared state store.
 * installModules binds the bundle from the arguments and a state holder seeded with its chat title
 * into the Toothpick scope. Content collects that state for rendering and wires callbacks that
 * rewrite the tag list. Renaming validates an input and keeps one empty input at the end. Removal
 * keeps at least one input. Saving normalizes and de-duplicates names, marks the state as saving
 * and launches the view model's save job.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.chattags.create.CreateChatTagViewModel
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class CreateChatTagFragment : ViewModelComposeFragment<CreateChatTagViewModel>() {

    // Reads the bundle passed in the fragment arguments under the "arguments" key
    private val bundle: CreateChatTagBundle by ArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        if (value != null && value !is CreateChatTagBundle) {
            error("Property arguments has different class type")
        }
        value as CreateChatTagBundle
    }

    @Composable
    override fun Content() {
        val store = viewModel.stateStore
        // The callbacks read store.state.value when they run rather than this collected snapshot,
        // so each edit builds on the latest tags.
        val state = store.collectState()

        val onClose = { viewModel.router.exit() }
        val onNameChanged = { id: Long, name: String ->
            val state = store.state.value
            val tags = state.tags
            val lastId = tags.lastOrNull()?.id

            val newTags = tags.map { item ->
                if (item.id == id) {
                    // The stored name is lowercased but not trimmed and keeps its '#'. Validity is
                    // checked on the trimmed, stripped form: "#Dev_1" is stored as "#dev_1" and
                    // checks "dev_1" (5 chars, valid), while "a" is invalid.
                    item.copy(
                        name = name.lowercase(),
                        // valid when blank, or 2..15 chars of a-z, 0-9, '_' or '-' after an optional '#'
                        isValid = name.isBlank() || with(name.trim().lowercase().removePrefix("#")) {
                            length in 2..15 && all { it in 'a'..'z' || it in '0'..'9' || it == '_' || it == '-' }
                        }
                    )
                } else {
                    item
                }
            }
            // typing into the last input appends a new empty one
            val newState = if (lastId == id && name.isNotBlank()) {
                // The post-increment gives the new item the counter's current value and then
                // advances it, so each appended input gets a fresh id.
                newTags + TagItem(id = viewModel.nextTagId++)
            } else newTags
            store.updateState { copy(tags = newState) }
        }
        // Removing the only input leaves one new empty input; otherwise an empty input is appended
        // only when the last remaining name is non-blank.
        val onTagRemove = { id: Long ->
            val tags = store.state.value.tags.filterNot { it.id == id }
            val newTags = if (tags.isEmpty()) listOf(TagItem(id = viewModel.nextTagId++))
            else {
                if (tags.last().name.isNotBlank()) tags + TagItem(id = viewModel.nextTagId++)
                else tags
            }
            store.updateState { copy(tags = newTags) }
        }
        val onSaveClick = {
            with(store.state.value) {
                // While isSaving is true, further clicks do nothing, so the save is not submitted
                // twice.
                if (canSave && !isSaving) {
                    // For example, "#Go", "go " and "" become just "go". toSet keeps
                    // first-occurrence order.
                    val tagsToAdd = tags.map { it.name }.map { name ->
                        name.trim().lowercase().removePrefix("#")
                    }
                        .filter { it.isNotBlank() }
                        .toSet().toList()
                    // If every name is blank, nothing is saved and isSaving stays false.
                    if (tagsToAdd.isNotEmpty()) {
                        store.updateState { copy(isSaving = true) }
                        viewModel.viewModelScope.launch { viewModel.SaveChatTagsJob(tagsToAdd) }
                    }
                }
            }
        }

        CreateTagContent(
            state = state,
            onCancelClick = onClose,
            onNameChanged = onNameChanged,
            onTagRemove = onTagRemove,
            onSaveClick = onSaveClick
        )
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(
            module {
                bind<StateHolder<CreateTagState>>().toInstance(
                    StoreProvider(
                        CreateTagState(
                            chatTitle = bundle.chatTitle
                        )
                    )
                )

                bind<CreateChatTagBundle>().toInstance(bundle)
            }
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    companion object
}
