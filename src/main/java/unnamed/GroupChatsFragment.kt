/*
 * Shows a group's chats in a list and sends taps on a chat to the presenter. newInstance stores
 * the argument bundle under the "arguments" key, and ArgumentDelegate reads it back lazily.
 * installModules then binds that bundle and the interactor implementation into the injection
 * scope, so the fragment must be created through newInstance before the scope is built. The
 * presenter hands new lists to setGroupInChatsList, which passes them to the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import io.ralravio.databinding.FragmentGroupChatsBinding
import io.ralravio.ui.groupinfo.GroupChatsInteractorImpl
import io.ralravio.ui.groupinfo.GroupChatsPresenter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class GroupChatsFragment: BaseBindingFragment<FragmentGroupChatsBinding>(), GroupChatsView {

    val bundle: GroupInfoBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val defaultValue: Any? = null
        val value = fragment.arguments?.get(key) ?: defaultValue
        // With no argument this check passes, and the cast below then throws, because
        // GroupInfoBundle is non-nullable.
        if (value != null && value !is GroupInfoBundle) {
            throw IllegalArgumentException("Property $key has different class type")
        }
        value as GroupInfoBundle
    }

    private val presenter: GroupChatsPresenter by injectPresenter()

    private val adapter = ChatGroupMemberAdapter { chatId: Int -> presenter.goToChat(chatId) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // bind fragment arguments for injection
        val bundleModule = Module().apply {
            bind(GroupInfoBundle::class.java).toInstance(bundle)
            bind<GroupChatsInteractor>().toClass<GroupChatsInteractorImpl>()
        }
        scope.installModules(bundleModule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding { val binding = this;
            binding.chatsList.adapter = adapter
        }
    }

    override fun setGroupInChatsList(list: List<ChatItemData>) {
        adapter.submitList(list)
    }

    companion object {
        fun newInstance(bundle: GroupInfoBundle) = GroupChatsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("arguments", bundle)
            }
        }
    }

}
