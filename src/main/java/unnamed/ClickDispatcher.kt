/*
 * Routes a view click to one handler chosen by the integer kind given at construction. Each branch
 * casts target and argument to the types that kind expects. It then either forwards them, with the
 * clicked view, to a handler function, or does the work inline: reading a time picker into a view
 * model, checking a new chat's title before creating it, or comparing edited chat settings before
 * saving. Whoever builds a ClickDispatcher must pair kind with matching target and argument types,
 * because a mismatch only shows up as a cast exception when the click happens.
 */
package unnamed

import io.ralravio.R
import android.view.View
import androidx.lifecycle.viewModelScope
import io.ralravio.feature.attachmenu.DateTimeFragment
import io.ralravio.feature.attachmenu.datetime.DateTimeViewModel
import io.ralravio.feature.chatactions.create.CreateChatViewModel
import io.ralravio.feature.chatactions.databinding.FragmentChatCreateBinding
import io.ralravio.feature.chatactions.databinding.FragmentChatEditBinding
import io.ralravio.feature.chatactions.edit.EditChatViewModel
import io.ralravio.feature.reminders.create.CreateReminderFragment
import io.ralravio.feature.reminders.create.CreateReminderViewModel
import io.ralravio.ui.chat.ChatMvpFragment
import kotlinx.coroutines.launch
import com.google.android.material.datepicker.MaterialDatePicker

/** Shared click listener; [kind] selects the handler that runs with [target] and [argument]. */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * The kind is fixed at construction, so every click on the same listener runs the same branch.
     * Any kind below 0 or above 28 falls to the else branch, which treats target as a
     * SheetItemView.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> ViewClickFragment.onViewClick(target as ViewClickFragment, argument as View, view)
            1 -> ViewClickDialog.onViewClick(target as ViewClickDialog, argument as View, view)
            2 -> {
                val fragment = target as DateTimeFragment
                val picker = argument as com.google.android.material.timepicker.MaterialTimePicker
                val model: DateTimeViewModel = fragment.dateTimeViewModel
                val hour = picker.hour
                val minute = picker.minute
                // Hour and minute are read from the picker when the click happens. This branch
                // passes 1 as the third TimeSelection value, where kind 14 passes 0.
                model.setTime(TimeSelection(hour, minute, 1))
            }
            3 -> ViewClickSheet.onViewClick(target as ViewClickSheet, argument as View, view)
            4 -> {
                val holder = target as BranchViewHolder
                val item = argument as BranchItem
                holder.listener.clickBranchList(item)
            }
            5 -> {
                val adapter = target as OrganizationSectionsAdapter
                val holder = argument as OrganizationSectionsAdapter.ViewHolder
                // The section id is read from the holder's current item at click time, so a holder
                // that was rebound reports its newest item.
                adapter.listener.onOtherOrganizationsClick(holder.item.sectionId)
            }
            6 -> ChatMvpFragment.onChatItemClick(target as ChatMvpFragment, argument as ChatItem, view)
            7 -> SelectionFragment.onSelectionClick(target as SelectionFragment, argument as Set<*>, view)
            8 -> ListDelegates.PrimaryDelegate.ViewHolder.handleClick(
                target as ListDelegates.PrimaryDelegate,
                argument as ListDelegates.PrimaryDelegate.ViewHolder,
                view,
            )
            9 -> ListDelegates.SecondaryDelegate.ViewHolder.handleClick(
                target as ListDelegates.SecondaryDelegate,
                argument as ListDelegates.SecondaryDelegate.ViewHolder,
                view,
            )
            10 -> ListDelegates.TertiaryDelegate.ViewHolder.handleClick(
                target as ListDelegates.TertiaryDelegate,
                argument as ListDelegates.TertiaryDelegate.ViewHolder,
                view,
            )
            11 -> ListDelegates.CompositeDelegate.ViewHolder.handleClick(
                target as ListDelegates.CompositeDelegate,
                argument as ListDelegates.CompositeDelegate.ViewHolder,
                view,
            )
            12 -> ListDelegates.CompositeDelegate.ExtraViewHolder.handleClick(
                target as ListDelegates.CompositeDelegate,
                argument as ListDelegates.CompositeDelegate.ExtraViewHolder,
                view,
            )
            13 -> {
                val fragment = target as CreateChatFragment
                val binding = argument as FragmentChatCreateBinding
                val model: CreateChatViewModel = fragment.viewModel
                val organizationId = fragment.organizationId
                val isPrivate = binding.privateSwitch.isChecked
                val isReadOnly = binding.readOnlySwitch.isChecked
                val isSilent = binding.silentSwitch.isChecked
                // The title is trimmed only for the checks below; CreateChatTask receives the
                // title and description exactly as typed.
                val title = binding.titleInput.text.toString()
                val description = binding.descriptionInput.text.toString()
                val trimmedTitle = title.trim()
                // For example, "   " is blank and gives the required-title error, while " a "
                // trims to "a", whose length 1 is below 2, so the min-symbols error gets the
                // argument 2.
                if (trimmedTitle.isBlank()) {
                    model.showError(TextRes.of(R.string.create_chat_title_required))
                } else if (trimmedTitle.length < 2) {
                    model.showError(FormattedTextRes(R.string.field_min_symbols, listOf(2)))
                } else {
                    // The chat is created only after both checks pass, and the work runs in the
                    // view model's scope rather than the fragment's.
                    model.viewModelScope.launch(
                        block = CreateChatTask(model, organizationId, isPrivate, isReadOnly, isSilent, title, description),
                    )
                }
            }
            14 -> {
                val fragment = target as CreateReminderFragment
                val picker = argument as com.google.android.material.timepicker.MaterialTimePicker
                val model = fragment.viewModel as CreateReminderViewModel
                val hour = picker.hour
                val minute = picker.minute
                // The time is handed to the reminder view model's state through updateState, not
                // through a setter on the view model.
                val selection = TimeSelection(hour, minute, 0)
                model.state.updateState(selection)
            }
            15 -> ItemSheet.ItemViewHolder.handleClick(target as ItemSheet.ItemViewHolder, argument as SheetItem, view)
            // Here target is the date picker and argument is the fragment, the reverse of most
            // branches; kind 20 follows the same order.
            16 -> DatePickerFragment.onDateConfirmed(
                target as MaterialDatePicker<*>,
                argument as DatePickerFragment,
                view,
            )
            17 -> {
                // Hides the keyboard for rootView and then leaves through router.exit, so nothing
                // typed in the form is saved.
                val fragment = target as EditChatFragment
                val rootView = argument as View
                fragment.hideKeyboard(rootView)
                (fragment.viewModel as EditChatViewModel).router.exit()
            }
            18 -> {
                // Here target is the binding and argument is the fragment.
                val binding = target as FragmentChatEditBinding
                val fragment = argument as EditChatFragment
                // The value is "all" only when the checked id equals historyAllRadio's id. Any
                // other id gives "since_join", including -1, which RadioGroup reports when nothing
                // is checked.
                val historyMode = if (binding.historyGroup.checkedRadioButtonId == binding.historyAllRadio.id) {
                    "all"
                } else {
                    binding.historySinceJoinRadio.id
                    "since_join"
                }
                val model = fragment.viewModel as EditChatViewModel
                val isPrivate = binding.privateSwitch.isChecked
                val isReadOnly = binding.readOnlySwitch.isChecked
                val isSilent = binding.silentSwitch.isChecked
                val title = binding.titleInput.text.toString()
                val description = binding.descriptionInput.text.toString()
                val allowThreads = binding.threadsSwitch.isChecked
                val allowInvites = binding.inviteSwitch.isChecked
                val allowPins = binding.pinSwitch.isChecked
                val allowReactions = binding.reactionsSwitch.isChecked
                val chat = model.chatProperties
                // If either chatProperties or chatRights is null, the click does nothing at all.
                if (chat != null) {
                    val rights = model.chatRights
                    if (rights != null) {
                        // copy gets its first five values by position, so their order has to match
                        // the parameter order of that copy function.
                        val updatedChat = chat.copy(title, description, isSilent, isReadOnly, isPrivate, history = historyMode)
                        val updatedRights = rights.copy(allowInvites, allowReactions, allowThreads, allowPins)
                        // The form's values are compared with the loaded ones by equality. If
                        // neither the chat nor the rights differ, the branch navigates to the chat
                        // without saving.
                        val chatUnchanged = chat == updatedChat
                        val chatChanged = !chatUnchanged
                        val rightsUnchanged = rights == updatedRights
                        val rightsChanged = !rightsUnchanged
                        if (chatUnchanged && rightsUnchanged) {
                            // Nothing was edited, so go straight back to the chat
                            model.router.navigateTo(ScreenFactory.create(Screens.Chat(model.args.chatId)))
                        } else {
                            // SaveChatTask receives both change flags next to the updated chat and
                            // the raw switch values.
                            model.viewModelScope.launch(
                                block = SaveChatTask(
                                    model, chatChanged, isPrivate, isReadOnly, isSilent, title, description,
                                    updatedChat, rightsChanged, allowInvites, allowReactions, allowThreads, allowPins,
                                ),
                            )
                        }
                    }
                }
            }
            19 -> OptionsFragment.Adapter.handleClick(target as OptionsFragment, argument as OptionItem, view)
            20 -> DateOptionsFragment.onDateConfirmed(
                target as MaterialDatePicker<*>,
                argument as DateOptionsFragment,
                view,
            )
            21 -> DateOptionsFragment.Adapter.handleClick(target as DateOptionsFragment, argument as OptionItem, view)
            22 -> {
                val listener = target as MenuItemClickListener
                val entry = argument as MenuEntry
                listener.invoke(entry)
            }
            23 -> {
                val listener = target as MenuActionListener
                val action = argument as String
                // Passes the clicked view's id along with the action string, so one listener can
                // tell which view fired.
                listener.invoke(action, view.id)
            }
            24 -> {
                val adapter = target as OrganizationsAdapter
                val holder = argument as OrganizationsAdapter.ViewHolder
                // The organization comes from the holder's view model at click time, not from the
                // moment of binding.
                adapter.listener.clickOrg(holder.orgViewModel.organization)
            }
            25 -> {
                val adapter = target as SheetItemAdapter
                val item = argument as SheetItem
                // Only the item's value is passed on, not the SheetItem itself.
                adapter.onItemClick(item.value)
            }
            26 -> ViewClickScreen.onViewClick(target as ViewClickScreen, argument as View, view)
            27 -> ViewClickPage.onViewClick(target as ViewClickPage, argument as View, view)
            28 -> ViewClickPanel.onViewClick(target as ViewClickPanel, argument as View, view)
            else -> SheetItemView.handleClick(target as SheetItemView, argument as SheetItem, view)
        }
    }
}
