/*
 * Drives the create-chat form: it binds a store seeded with a default CreateChatState, then wires
 * the title, submit button and organization selector, and renders the view model's organization
 * list and loading flag. Organizations reach the spinner through setOrganizations, which puts a
 * label at index 0 ahead of them. The selection listener looks up the selected position in that
 * same list and stores the chosen id in selectedOrganizationId. On submit, that id and the form's
 * inputs go to the view model as a single CreateChatEvent.Submit.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.feature.chatactions.create.CreateChatViewModel
import io.ralravio.feature.chatactions.databinding.FragmentChatCreateBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreateChatFragment : MvvmFragment<FragmentChatCreateBinding, CreateChatViewModel>() {
    /**
     * Holds NONE until an organization entry is picked; only the selection listener writes it, and
     * the submit click reads it.
     */
    private var selectedOrganizationId = NONE
    /**
     * Typed Any because index 0 holds the label string while later entries are EditServerInfo
     * items.
     */
    private var organizations: MutableList<Any> = mutableListOf()
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(module {
            // Each scope install binds a new store that starts from the default CreateChatState.
            bind<StateHolder<CreateChatState>>().toInstance(StoreProvider(CreateChatState()))
        })
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setNavigationIconListener { viewModel.router.exit() }
            // The submit button's enabled state follows the title only; the watcher never checks
            // the description.
            titleInput.addTextChangedListener(TitleTextWatcher(this))
            submitButton.setOnClickListener {
                hideKeyboard(root)
                viewModel.onEvent(
                    CreateChatEvent.Submit(
                        titleInput.text.toString(), selectedOrganizationId, orgVisibleSwitch.isChecked,
                        readOnlySwitch.isChecked, twoStepSwitch.isChecked, descriptionInput.text.toString(),
                    )
                )
            }
            orgsSelector.setOnItemSelectedListener(OrganizationSelectionListener(this@CreateChatFragment, this))
        }

        // distinctUntilChanged rebuilds the adapter only when the list actually changes, and
        // flowWithLifecycle pauses collection while the view is below STARTED.
        viewModel.state.map { it.organizations }.distinctUntilChanged()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
                setOrganizations(it)
            }.launchIn(lifecycleScope)

        viewModel.state.map { it.isLoading }.distinctUntilChanged()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
                renderLoading(it)
            }.launchIn(lifecycleScope)
    }

    private fun setOrganizations(list: List<EditServerInfo>) {
        // A new list is built so that adapter positions line up with organizations, offset by one
        // for the label.
        organizations = ArrayList()
        organizations.add(getString(R.string.withoutTeam))
        organizations.addAll(list)
        // update fragment's UI on binding
        onBinding { orgsSelector.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, organizations)) }
    }

    private fun renderLoading(loading: Boolean) {
        onBinding { loader.isVisible = loading }
    }

    private class TitleTextWatcher(private val binding: FragmentChatCreateBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, typing only spaces leaves the button disabled, because isNullOrBlank is
            // true.
            binding.submitButton.setEnabled(!s.isNullOrBlank())
        }
    }

    private class OrganizationSelectionListener(
        private val fragment: CreateChatFragment,
        private val binding: FragmentChatCreateBinding
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selection = fragment.organizations.getOrNull(position)
            // Position 0 is the label, so it maps to NONE; position 2 maps to the id of list[1]
            // from setOrganizations.
            val selectedOrganizationId = if (position != 0 && selection is EditServerInfo) {
                selection.id
            } else {
                NONE
            }
            fragment.selectedOrganizationId = selectedOrganizationId

            val organizationVisibilitySwitch = binding.orgVisibleSwitch
            val twoStepAuthSwitch = binding.twoStepSwitch

            // The organization-visibility switch is shown only while a real organization is
            // selected.
            organizationVisibilitySwitch.visibility = if (selectedOrganizationId == NONE) View.GONE else View.VISIBLE

            // Re-enabling first clears any lock left from a previous selection that required
            // two-step auth.
            twoStepAuthSwitch.isEnabled = true
            if (selection is EditServerInfo) {
                twoStepAuthSwitch.isChecked = selection.twoStepRequired
                // An organization that requires two-step auth forces the switch on and locks it.
                if (selection.twoStepRequired) {
                    twoStepAuthSwitch.isEnabled = false
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    companion object {
        const val NONE = 0
    }
}
