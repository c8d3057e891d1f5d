/*
 * Shows the contacts from the view model's state and routes taps to the new-chat, invite and
 * private-message screens. The fragment's scope gets a StateHolder backed by a StoreProvider with
 * a default StartConversationUiState. Once the view exists, the contacts part of the state is
 * collected while the fragment is started and handed to a diffing adapter whose one delegate binds
 * UserInfo2 rows. The adapter is a field that outlives the view, so onDestroyView detaches it from
 * the list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.ralravio.feature.chatactions.databinding.ItemContactBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.feature.chatactions.databinding.FragmentStartConversationBinding
import io.ralravio.feature.chatactions.startconversation.StartConversationViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class StartConversationFragment :
    MvvmFragment<FragmentStartConversationBinding, StartConversationViewModel>() {

    /**
     * The adapter is held by the fragment, not the view, so the same adapter and its items are
     * reused when the view is recreated.
     */
    private val adapter = ContactsAdapter()

    /**
     * It is an inner class so the row binder can reach viewModel.router; AsyncListDiffer computes
     * the diffs with diffCallback off the main thread.
     */
    inner class ContactsAdapter : AsyncListDifferDelegationAdapter<Any>(diffCallback) {
        init {
            items = arrayListOf()
            // Only UserInfo2 items match this delegate, so any other item type has no delegate to
            // render it.
            delegatesManager.addDelegate(
                adapterDelegateViewBinding<UserInfo2, Any, ItemContactBinding>(
                    viewBinding = { inflater, parent -> ItemContactBinding.inflate(inflater, parent, false) },
                    on = { item, _, _ -> item is UserInfo2 },
                    block = { bindContact() },
                )
            )
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // Each install creates a new StoreProvider seeded with a default
                // StartConversationUiState, so this state is not shared with other scopes.
                bind<StateHolder<StartConversationUiState>>()
                    .toInstance(StoreProvider(StartConversationUiState()))
            }
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onDestroyView() {
        // This drops the list's reference to the field-held adapter so that the adapter does not
        // keep the destroyed view alive.
        onBinding {
            contactsList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding {
            appBar.setNavigationIconListener {
                viewModel.router.exit()
            }
            contactsList.layoutManager = LinearLayoutManager(requireContext())
            contactsList.adapter = adapter
            createChatButton.setOnClickListener {
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.CreateNewChat.INSTANCE))
            }
            inviteFriendButton.setOnClickListener {
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.Invites.INSTANCE))
            }
        }

        // distinctUntilChanged skips resubmitting when other state fields change but the contacts
        // list stays equal.
        FragmentUtil.collectWhenStarted(this, viewModel.state.map { it.contacts }.distinctUntilChanged(), ::submitContacts)
    }

    private fun submitContacts(contacts: List<UserInfo2>) {
        // AsyncListDiffer diffs the new list against the current one and dispatches only the
        // changes.
        adapter.items = contacts
    }

    /** A contact's row: name and unique name; a click starts the conversation with the contact. */
    private fun AdapterDelegateViewBindingViewHolder<UserInfo2, ItemContactBinding>.bindContact() {
        binding.root.setOnClickListener {
            // The listener is set once per view holder but reads item when clicked, so it always
            // uses the contact bound at that moment.
            viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.StartPM(item.id)))
        }
        bind {
            binding.userName.text = item.name
            // A null unique name gives null text, which leaves the field empty; "alex" is shown as
            // "@alex".
            binding.uniqName.text = item.uniqueName?.let { "@$it" }
            Glide.with(binding.userAvatar).load(item.avatarUrl.thumbUrl).into(binding.userAvatar)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Items that are not UserInfo2 never count as the same item.
                return oldItem is UserInfo2 && newItem is UserInfo2 && oldItem.id == newItem.id
            }

            // equals decides whether a matched row is rebound, so an unchanged contact keeps its
            // row as it is.
            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean =
                oldItem == newItem
        }
    }
}
