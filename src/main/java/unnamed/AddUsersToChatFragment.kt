/*
 * Screen for picking users to add to an existing chat: it forwards search text, focus and
 * global-search toggles to the presenter, which pushes results back through fillComplete and
 * fillSelectedUsers. Both lists send taps to the same presenter toggle, so a user moves in or out
 * of the selection from either list. The ChatBundle passed to newInstance is read from the
 * arguments and bound into the injection scope in installModules, alongside the interactor
 * implementation. While the presenter is busy, the app bar's "Next" action is swapped for a
 * loader.
 */
package unnamed

import io.ralravio.R
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.databinding.FragmentAddUsersToChatBinding
import io.ralravio.ui.addUsersToChat.AddUsersToChatInteractorImpl
import io.ralravio.ui.addUsersToChat.AddUsersToChatPresenter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AddUsersToChatFragment : BaseBindingFragment<FragmentAddUsersToChatBinding>(), AddUsersToChatView {

    companion object {
        /**
         * The bundle is stored under the key "arguments", the same key `bundle` reads back, so the
         * two must change together.
         */
        fun newInstance(chatBundle: ChatBundle) =
                AddUsersToChatFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("arguments", chatBundle)
                    }
                }
    }

    private val presenter by injectPresenter<AddUsersToChatPresenter>()

    val bundle: ChatBundle by argument("arguments")

    /**
     * Lazy caches whatever it first computes, so if the fragment has no context on first access
     * this stays null and every setData call below is skipped through the safe call.
     */
    private val completeUsersAdapter: PredefinedAndUserListAdapter? by lazy {
        context?.let {
            PredefinedAndUserListAdapter(
                    { userCompleteItemClicked(it) },
                    {},
                    {},
                    PredefinedAndUserListAdapter.LayoutType.Complete,
                    PredefinedAndUserListAdapter::noopCommand,
            )
        }
    }

    /**
     * Shows the chosen users in a horizontal strip; a tap here goes to the same toggle as a tap in
     * the suggestions list, so it removes the user again.
     */
    private val selectedUsersAdapter: PredefinedAndUserListAdapter? by lazy {
        context?.let {
            PredefinedAndUserListAdapter(
                    { selectedUsersItemClicked(it) },
                    {},
                    {},
                    PredefinedAndUserListAdapter.LayoutType.Added,
                    PredefinedAndUserListAdapter::noopCommand,
            )
        }
    }

    private fun selectedUsersItemClicked(item: UserInfo2) =
            presenter.toggleSelectedUser(item)

    private fun userCompleteItemClicked(item: UserInfo2) =
            presenter.toggleSelectedUser(item)

    /**
     * Reading `bundle` here needs the arguments set by newInstance; the scope then hands out that
     * ChatBundle and an AddUsersToChatInteractorImpl wherever an AddUsersToChatInteractor is
     * injected.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(Module().apply {
            bind(ChatBundle::class.java).toInstance(bundle)
            bind<AddUsersToChatInteractor>().toClass<AddUsersToChatInteractorImpl>()
        })
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setNavigationIconListener {
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                hideKeyboard(view)
                presenter.onBackPressed()
            }

            searchUsers.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke sends the whole current text plus the checkbox state, not
                    // only the changed characters.
                    presenter.onTextChange(s.toString(), globalSearchFlag.isChecked)
                }
            })

            // Because requestFocus runs after this listener is set, opening the screen shows the
            // keyboard and asks for a first completion with whatever text the field holds.
            searchUsers.setOnFocusChangeListener { _, focus ->
                if (focus) {
                    val imm: InputMethodManager? = activity
                            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(searchUsers, InputMethodManager.SHOW_IMPLICIT)
                    presenter.tryComplete(searchUsers.text.toString(), globalSearchFlag.isChecked)
                }
            }

            // Flipping the checkbox repeats the query with the unchanged text, so results switch
            // between local and global search at once.
            globalSearchFlag.setOnCheckedChangeListener { _, _ ->
                presenter.tryComplete(searchUsers.text.toString(), globalSearchFlag.isChecked)
            }

            // "Next" button on the right side of the app bar submits the selected users
            val rightButton = appBar.binding.appBarRightTextClickable
            rightButton.visibility = View.VISIBLE
            rightButton.text = appBar.context.getString(R.string.next)
            rightButton.setTextColor(appBar.context.getColor(R.color.colorAccent))
            rightButton.setOnClickListener {
                presenter.submitNewUsers()
            }

            // Adapters are attached before requestFocus, since the focus listener starts the first
            // completion request.
            setCompleteAdapters()
            searchUsers.requestFocus()
        }
    }

    override fun onBackPressed() {
        // The hardware back key takes the same presenter path as the app bar arrow, but without
        // hiding the keyboard.
        presenter.onBackPressed()
    }

    // While loading, the app bar's actions are replaced by the progress indicator
    override fun showLoading() = onBinding {
        with(appBar.binding) {
            rightActionsLayout.visibility = View.GONE
            appBarLoader.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() = onBinding {
        with(appBar.binding) {
            rightActionsLayout.visibility = View.VISIBLE
            appBarLoader.visibility = View.GONE
        }
    }

    /**
     * Nothing in this class enables the checkbox again or hides the hint once this runs.
     */
    override fun disableGlobalFlag() = onBinding {
        globalSearchFlag.isEnabled = false
        globalSearchHint.visibility = View.VISIBLE
    }

    override fun fillComplete(users: List<UserItem>) = onBinding {
        // toMutableList gives the adapter a new list, so later changes to `users` by the caller do
        // not reach it.
        completeUsersAdapter?.setData(users.toMutableList())
        usersComplete.visibility = View.VISIBLE
    }

    override fun fillSelectedUsers(users: List<UserItem>) = onBinding {
        selectedUsersAdapter?.setData(users.toMutableList())
        selectedUsersToAdd.visibility = View.VISIBLE
    }

    private fun setCompleteAdapters() = onBinding {
        usersComplete.adapter = completeUsersAdapter
        selectedUsersToAdd.apply {
            layoutManager = LinearLayoutManager(this@AddUsersToChatFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = selectedUsersAdapter
        }
    }
}
