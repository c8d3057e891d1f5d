package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.feature.chatactions.databinding.FragmentStartConversationBinding
import io.ralravio.feature.chatactions.startconversation.StartConversationViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class StartConversationFragment :
    MvvmFragment<FragmentStartConversationBinding, StartConversationViewModel>() {

    /**
     * The adapter lives as long as the fragment, not the view, so it is detached in onDestroyView.
     */
    private val adapter = ContactsAdapter()

    inner class ContactsAdapter : BaseListAdapter<Any>(diffCallback) {
        init {
            items = arrayListOf()
            delegatesManager.addDelegate(
                AdapterDelegate(
                    { true },
                    ContactsDelegate(),
                    ::onBinding,
                    ContactsDelegateFactory
                )
            )
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // Each scope install binds its own holder, which starts from an empty
                // ContactsState.
                bind<StateHolder<ContactsState>>()
                    .toInstance(StoreProvider(ContactsState()))
            }
        )
    }

    override fun onBackPressed() {
        // The system back press exits, while the toolbar back button delegates back instead.
        viewModel.router.exit()
    }

    override fun onDestroyView() {
        onBinding {
            // Detaching the adapter drops its reference to the destroyed view.
            recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding {
            toolBarView.setOnBackClickListener {
                viewModel.router.delegateBack()
            }
        }

        subscribeWhen(viewModel.state.mapState { contacts }, ::submitContacts)
    }

    private fun submitContacts(contacts: List<UserInfo>) {
        adapter.differ.submitList(contacts, null)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Items that are not UserInfo never count as the same item.
                return oldItem is UserInfo && newItem is UserInfo && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }
}
