/*
 * Screen that lists a chat's members and offers admin actions, driven by a Moxy presenter resolved
 * from the fragment's Toothpick scope. newInstance stores the chat bundle in the arguments. The
 * bundle delegate reads it back, and installModules binds it into the scope together with the
 * interactor implementation so the presenter can be injected with both. The presenter pushes
 * member lists through renderUsers into the adapter. Tapping a row's action opens a popup menu,
 * and each choice calls the presenter with the member's user id.
 */
package io.ralravio.ui.managechatusers

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import io.ralravio.R
import unnamed.BaseBindingFragment
import io.ralravio.databinding.FragmentManageUsersBinding
import unnamed.ChatBundle as CurrentChatBundle
import unnamed.ArgumentDelegate
import unnamed.ChatMember as ChatMemberItem
import unnamed.ChatMemberAdapter
import unnamed.ManageChatUsersInteractor
import moxy.ktx.MoxyKtxDelegate
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ManageUsersFragment :
    BaseBindingFragment<FragmentManageUsersBinding>(),
    ManageUsersView {
    companion object {
        fun newInstance(chatBundle: CurrentChatBundle) = ManageUsersFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read by the bundle delegate below.
                putSerializable("arguments", chatBundle)
            }
        }
    }

    /**
     * The presenter is keyed by its class name, and the factory resolves it from this fragment's
     * scope, which gets the bundle and interactor bindings in installModules.
     */
    private val presenter: ManageChatUsersPresenter by MoxyKtxDelegate(
        mvpDelegate,
        ManageChatUsersPresenter::class.java.name + ".presenter",
        PresenterFactory(this)
    )

    /**
     * With a null default, a missing argument fails on first read instead of yielding null.
     */
    val bundle: CurrentChatBundle by ArgumentDelegate(BundleArgumentReader("arguments", null))
    private val adapter = ChatMemberAdapter(
        ::adminActionsClicked
    )

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // Reading bundle here forces the arguments to be parsed when the scope is
                // installed.
                bind(CurrentChatBundle::class.java).toInstance(bundle)
                bind<ManageChatUsersInteractor>().toClass<ManageChatUsersInteractorImpl>()
            }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    private fun adminActionsClicked(view: View, member: ChatMemberItem) {
        val popup = PopupMenu(context, view)
        popup.inflate(R.menu.actions_on_user_menu)
        popup.show()
        val setAdmin = popup.menu.findItem(R.id.setUserAsAdmin)
        val removeAdmin = popup.menu.findItem(R.id.removeAdminRights)
        // Only the admin action that fits the member's current role stays visible, while removal
        // from the chat is always offered.
        if (member.isAdmin) {
            setAdmin.isVisible = false
        } else {
            removeAdmin.isVisible = false
        }

        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.setUserAsAdmin -> presenter.setUserAsAdmin(member.user.id)
                R.id.removeAdminRights -> presenter.removeAdminRights(member.user.id)
                R.id.removeUserFromChat -> presenter.removeUserFromChat(member.user.id)
            }
            // Returning true marks every click as handled, including ids that match no branch.
            true
        }
    }

    override fun onDestroyView() {
        onBinding {
            // The adapter is a fragment field that outlives the view, so it is detached here
            // before the view is destroyed.
            chatMembersRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            chatMembersRecyclerView.adapter = adapter
            appBar.setNavigationIconListener {
                presenter.onBackPressed()
            }
            addMembersToChatLink.setOnClickListener {
                presenter.goToAddUsersToChat()
            }
            inviteFriendsToChatLink.setOnClickListener {
                presenter.goToInviteFriendsToChat()
            }
        }
    }

    override fun renderUsers(list: List<ChatMemberItem>) {
        adapter.submitList(list)
    }
}
