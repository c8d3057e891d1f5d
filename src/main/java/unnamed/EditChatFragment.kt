/*
 * Shows a chat's settings for editing and saves the changes. The view model's state flow is split
 * into separate fields, and each field is drawn into the inputs, switches, radio group or
 * organisation selector. Scope setup binds the arguments from the bundle and a new state holder.
 * On submit, the loaded settings are copied with the current widget values and passed to
 * doneButtonPressed. Back presses and the navigation icon both leave through the view model's
 * router.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import io.ralravio.R
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.feature.chatactions.databinding.FragmentChatEditBinding
import io.ralravio.feature.chatactions.edit.EditChatArgs
import io.ralravio.feature.chatactions.edit.EditChatViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import androidx.core.view.isVisible

class EditChatFragment : MvvmFragment<FragmentChatEditBinding, EditChatViewModel>() {
    // Read from the "arguments" entry of the fragment's arguments bundle
    private val args: EditChatArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val defaultValue: EditChatArgs? = null
        // A missing bundle or key gives null here. The check below only rejects a value of some
        // other type.
        val value = fragment.arguments?.get(key) ?: defaultValue
        if (value != null && value !is EditChatArgs) {
            throw IllegalArgumentException("Property $key has different class type")
        }
        // The entry is required: with no value, this cast to a non-null type fails.
        value as EditChatArgs
    }

    override fun installModules(scope: Scope) {
        // The base class installs its modules first, then this module adds the arguments and state
        // holder to the same scope.
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                // Reading args here means a missing or wrongly typed argument fails while the
                // scope is being set up.
                bind<EditChatArgs>().toInstance(args)
                // Installing the modules creates a fresh EditChatUiState, so the state starts empty
                // each time this scope is set up.
                bind<StateHolder<EditChatUiState>>().toInstance(StoreProvider(EditChatUiState()))
            }
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            // Tapping any blank part of the screen dismisses the keyboard.
            root.setOnClickListener {
                hideKeyboard(root)
            }
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    // Only detaching matters: the keyboard is hidden when the view leaves the
                    // window, for example when navigating away.
                    override fun onViewDetachedFromWindow(v: View) {
                        hideKeyboard(v)
                    }
                }
            )
            appBar.setTitle(getString(R.string.edit_chat))
            submitButton.text = getString(R.string.save_changes)
            // Does the same as a back press, but hides the keyboard first.
            appBar.setNavigationIconListener {
                hideKeyboard(root)
                viewModel.router.exit()
            }
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
            submitButton.setOnClickListener {
                // The button does nothing until both settings have loaded; renderSaveButton keeps it
                // hidden until then.
                val chatSettingsUi = viewModel.state.value.chatSettings ?: return@setOnClickListener
                val additionalSettingsUi = viewModel.state.value.additionalSettings ?: return@setOnClickListener
                // Any checked id other than the all radio maps to "since_join".
                val historyMode = if (chatHistoryRadioGroup.checkedRadioButtonId == entireRadio.id) "all" else "since_join"
                // copy keeps fields that aren't on screen, such as showOrgVisibleSwitch, from the
                // loaded state and overwrites only the edited ones.
                viewModel.doneButtonPressed(
                    chatSettingsUi.copy(
                        title = titleInput.text.toString(), description = descriptionInput.text.toString(),
                        twoStepRequired = twoStepSwitch.isChecked, readOnly = readOnlySwitch.isChecked,
                        orgVisible = orgVisibleSwitch.isChecked, historyMode = historyMode,
                    ),
                    additionalSettingsUi.copy(
                        disableAllMention = disableAllMentionSwitch.isChecked, allowBotsReadAnyMessages = allowBotsReadSwitch.isChecked,
                        allowBotsManageMembers = allowBotsManageMembersSwitch.isChecked, disableAddingGroups = disableAddingGroupsSwitch.isChecked,
                    ),
                )
            }
        }
        // Each mapped field passes through distinctUntilChanged in observe, so a state change that
        // touches one field only reruns that field's renderer.
        observe(viewModel.state.map { it.chatSettings }, ::renderChatSettings)
        observe(viewModel.state.map { it.additionalSettings }, ::renderAdditionalSettings)
        observe(viewModel.state.map { it.organizationTitle }, ::renderOrgTitle)
        observe(viewModel.state.map { it.loading }, ::renderLoading)
        observe(viewModel.state.map { it.isRefreshing }, ::renderRefreshing)
        // True only once both settings have loaded. For example, chatSettings loaded with
        // additionalSettings still null gives false, and the button stays hidden.
        observe(
            viewModel.state.map { it.chatSettings != null && it.additionalSettings != null },
            ::renderSaveButton
        )
    }

    /**
     * A null value before loading leaves the widgets unchanged. This runs only when chatSettings
     * itself changes, so typed text isn't overwritten by unrelated state updates.
     */
    private fun renderChatSettings(value: ChatSettingsUIState?) {
        if (value != null) {
            onBinding {
                titleInput.setText(value.title)
                descriptionInput.setText(value.description)
                twoStepSwitch.isChecked = value.twoStepRequired
                orgVisibleSwitch.isChecked = value.orgVisible
                readOnlySwitch.isChecked = value.readOnly
                orgVisibleSwitch.isVisible = value.showOrgVisibleSwitch
                // A historyMode that matches neither constant leaves the radio group as it was.
                when (value.historyMode) {
                    ChatSettingsUIState.FULL -> entireRadio.isChecked = true
                    ChatSettingsUIState.SINCE_JOIN -> sinceRadio.isChecked = true
                }
            }
        }
    }

    /**
     * As with chat settings, a null value leaves the switches untouched.
     */
    private fun renderAdditionalSettings(value: AdditionalChatSettingsUIState?) {
        if (value != null) {
            onBinding {
                disableAllMentionSwitch.isChecked = value.disableAllMention
                allowBotsReadSwitch.isChecked = value.allowBotsReadAnyMessages
                allowBotsManageMembersSwitch.isChecked = value.allowBotsManageMembers
                disableAddingGroupsSwitch.isChecked = value.disableAddingGroups
                disableAddingGroupsSwitch.isVisible = value.showDisableAddingGroupsSwitch
            }
        }
    }

    /** The chat's organisation: the one entry of the selector, disabled and half opaque, as it can't be changed here. */
    private fun renderOrgTitle(orgTitle: String?) {
        if (orgTitle != null) {
            onBinding {
                orgsSelector.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, listOf(orgTitle))
                orgsSelector.isEnabled = false
                orgsSelector.alpha = 0.5f
            }
        }
    }

    /**
     * Both this and renderSaveButton set submitButton: it is shown only after both settings load,
     * and it is enabled only while nothing is loading.
     */
    private fun renderLoading(isLoading: Boolean) {
        onBinding {
            // While busy, submit is disabled and the loader is shown.
            submitButton.isEnabled = !isLoading
            loader.isVisible = isLoading
        }
    }

    private fun renderRefreshing(isRefreshing: Boolean) {
        onBinding {
            // The spinner only follows the state, so a refresh stops spinning only when the
            // state's isRefreshing turns false.
            swipeRefresh.isRefreshing = isRefreshing
        }
    }

    private fun renderSaveButton(isSaveButtonEnabled: Boolean) {
        onBinding {
            // This sets the button's visibility, not its enabled flag.
            submitButton.isVisible = isSaveButtonEnabled
        }
    }

    /** Runs [render] with each distinct value of [flow] while the view is started. */
    private fun <T> observe(flow: Flow<T>, render: (T) -> Unit) {
        // If loading emits false, false, true, render runs twice: once for the first false and
        // once for true.
        FragmentUtil.collectWhenStarted(this, flow.distinctUntilChanged(), render)
    }

    companion object
}
