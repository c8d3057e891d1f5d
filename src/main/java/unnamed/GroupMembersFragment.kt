/*
 * Shows a group's members in a list. newInstance stores the GroupInfoBundle under the "arguments"
 * key, and the bundle delegate reads it back. installModules binds that bundle and the interactor
 * implementation into the scope that the injected presenter uses. The presenter sends items
 * through setUsersList to the adapter, and item clicks go back to presenter.goToUserInfo.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import io.ralravio.databinding.FragmentGroupMembersBinding
import io.ralravio.ui.groupinfo.GroupMembersInteractorImpl
import io.ralravio.ui.groupinfo.GroupMembersPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class GroupMembersFragment : BaseBindingFragment<FragmentGroupMembersBinding>(), GroupMembersView {
    // Reads the bundle from the fragment arguments and fails if it has another type or is missing
    val bundle: GroupInfoBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        if (value != null && value !is GroupInfoBundle) {
            error("Property $key has different class type")
        }
        // A missing value passes the type check above, so this cast is where a null argument
        // fails.
        value as GroupInfoBundle
    }

    /**
     * The lambda reads presenter only when an item is clicked, so it is resolved after injection.
     */
    private val adapter = GroupMemberAdapter { userId: Int -> presenter.goToUserInfo(userId) }

    private val presenter: GroupMembersPresenter by injectPresenter()

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(
            module {
                // Reading bundle here needs the fragment's arguments to be set already, as
                // newInstance does.
                bind<GroupInfoBundle>().toInstance(bundle)
                bind<GroupMembersInteractor>().toClass<GroupMembersInteractorImpl>()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached only once the view binding exists.
        onBinding { usersList.adapter = adapter }
    }

    override fun setUsersList(list: List<GroupMemberItem>) {
        adapter.submitList(list)
    }

    companion object {
        fun newInstance(bundle: GroupInfoBundle): GroupMembersFragment {
            val fragment = GroupMembersFragment()
            val args = Bundle().apply {
                // This key must match the one the bundle delegate reads.
                putSerializable("arguments", bundle)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
