package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.core.model.chat.AdditionalChatSettingsUIState
import io.ralravio.core.model.chat.ChatSettingsUIState
import io.ralravio.feature.chatactions.R
import io.ralravio.feature.chatactions.databinding.FragmentChatEditBinding
import io.ralravio.text.TextResource
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class EditChatFragment : MvvmFragment<FragmentChatEditBinding, EditChatViewModel>() {
    // Read from the "arguments" entry of the fragment's arguments bundle
    private val args: EditChatArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        // A missing entry passes the type check, but the final cast to the non-null type then
        // throws, so these arguments are required.
        val defaultValue: EditChatArgs? = null
        val value = fragment.arguments?.get(key) ?: defaultValue
        // A value of any other type fails here with an explicit message instead of a
        // ClassCastException.
        if (value != null && value !is EditChatArgs) {
            throw IllegalArgumentException("Property $key has different class type")
        }
        value as EditChatArgs
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                bind<EditChatArgs>().toInstance(args)
                // Installing the modules creates a fresh EditChatState, so the state starts empty
                // each time this scope is set up.
                bind<StateHolder>().toInstance(StoreProvider(EditChatState()))
            }
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            errorTextView?.setDefaultMovementMethod()
            errorTextView2?.setDefaultMovementMethod()

            root.setOnClickListener {
                currentActivityOrThrow().hideKeyboard()
            }
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    // Hides the keyboard when the view leaves the window, so it does not stay open
                    // after the screen closes.
                    override fun onViewDetachedFromWindow(v: View) {
                        currentActivityOrThrow().hideKeyboard()
                    }
                }
            )
            appbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.item_done -> {
                        // The item is consumed but does nothing until both settings have loaded;
                        // renderSaveButton keeps the button hidden until then.
                        val chatSettingsUi = viewModel.state.value.chatSettings ?: return@setOnMenuItemClickListener true
                        val additionalSettingsUi = viewModel.state.value.additionalSettings ?: return@setOnMenuItemClickListener true
                        viewModel.doneButtonPressed(chatSettingsUi, additionalSettingsUi)
                        true
                    }
                    else -> false
                }
            }
            discriminateChat.setOnClickListener {
                viewModel.navigateToDiscriminateMembers()
            }
            onlyAdmin.setOnClickListener {
                // The new value is the flip of the current state, not of the switch's own checked
                // state, so the state decides what is saved. Clicks before the settings load are
                // ignored.
                val current = viewModel.state.value.chatSettings ?: return@setOnClickListener
                viewModel.updateChatSettings(
                    current.copy(canPostOnlyAdmin = !current.canPostOnlyAdmin)
                )
            }
            onlyAdminInvite.setOnClickListener {
                val current = viewModel.state.value.chatSettings ?: return@setOnClickListener
                viewModel.updateChatSettings(
                    current.copy(hasInvitesAvailable = !current.hasInvitesAvailable)
                )
            }
            searchByInvitation.setOnClickListener {
                val additional = viewModel.state.value.additionalSettings ?: return@setOnClickListener
                viewModel.updateAdditionalSettings(
                    additional.copy(canSearh = !additional.canSearh)
                )
            }
            onlyOrgEmployees.setOnClickListener {
                val additional = viewModel.state.value.additionalSettings ?: return@setOnClickListener
                viewModel.updateAdditionalSettings(
                    additional.copy(canJoinOnlyEmployees = !additional.canJoinOnlyEmployees)
                )
            }
            archiveChat.setOnClickListener {
                viewModel.archiveChat()
            }
            unarchiveChat.setOnClickListener {
                viewModel.unarchiveChat()
            }
        }
        observe(viewModel.state.mapState { it.chatSettings }, ::renderChatSettings)
        observe(viewModel.state.mapState { it.additionalSettings }, ::renderAdditionalSettings)
        observe(viewModel.state.mapState { it.orgTitle }, ::renderOrgTitle)
        observe(viewModel.state.mapState { it.isLoading }, ::renderLoading)
        observe(viewModel.state.mapState { it.isRefreshing }, ::renderRefreshing)
        // Only true once both settings are non-null, which is the same rule the done handler
        // checks.
        observe(
            viewModel.state.mapState { it.chatSettings != null && it.additionalSettings != null },
            ::renderSaveButton
        )
    }

    private fun renderChatSettings(value: ChatSettingsUIState?) {
        if (value != null) {
            onBinding {
                errorTextView2.text = value.tooManyMembers
                discriminateChat2.text = value.discriminate
                discriminationDescription.text = value.nonStaticDiscriminationDescription
                // The archive and unarchive buttons are driven by separate flags.
                unarchiveChat.setGone(value.isNotArchived)
                archiveChat.setGone(value.isArchived)
                editChatTitle.editText?.let { editText ->
                    if (editText.text.isNullOrEmpty()) {
                        editText.text = toEditable(value.chatName)
                    }
                }
                cardDiscriminate.setGone(value.isDiscriminationGone)
                // The warning is hidden whenever the too-many-members text is empty.
                discriminationWarning.setGone(value.tooManyMembers.isEmptyText())
                onlyAdminDescription.text = value.onlyAdminCanPost
                onlyAdmin.isChecked = value.canPostOnlyAdmin
                onlyAdminInviteDescription.text = value.invitesAvailable
                onlyAdminInvite.isChecked = value.hasInvitesAvailable
            }
        }
    }

    private fun renderAdditionalSettings(value: AdditionalChatSettingsUIState?) {
        if (value != null) {
            onBinding {
                searchByInvitationHeader.text = value.joinByInviteGroupTitle
                searchByInvitationDescription.text = value.joinByInvitationDescription
                searchByInvitation.isChecked = value.canSearh
                // The header and its group use the same flag, so they always hide and show
                // together.
                onlyOrgEmployeesHeader.setGone(value.isJoinOnlyEmployessGone)
                onlyOrgEmployeesGroup.setGone(value.isJoinOnlyEmployessGone)
                onlyOrgPeopleDescription.text = value.allowJoinOnlyEmployees
                onlyOrgEmployees.isChecked = value.canJoinOnlyEmployees
            }
        }
    }

    private fun renderOrgTitle(orgTitle: TextResource?) {
        if (orgTitle != null) {
            onBinding {
                orgHeader.text = orgTitle.toCharSequence(requireContext())
            }
        }
    }

    /**
     * Both this and renderRefreshing set the loader and app visibility, so whichever emits last
     * decides them.
     */
    private fun renderLoading(isLoading: Boolean) {
        onBinding {
            error2.setGone(isLoading)
            app.setGone(isLoading)
            loader.setGone(!isLoading)
        }
    }

    private fun renderRefreshing(isRefreshing: Boolean) {
        onBinding {
            loader.setGone(!isRefreshing)
            app.setGone(isRefreshing)
        }
    }

    private fun renderSaveButton(isSaveButtonEnabled: Boolean) {
        onBinding {
            // This shows or hides the button rather than enabling or disabling it.
            doneButton.isVisible = isSaveButtonEnabled
        }
    }

    companion object
}
