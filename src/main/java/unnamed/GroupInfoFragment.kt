/*
 * Shows a group's name, unique name and description above a two-tab pager of members and chats,
 * and forwards back and copy-name clicks to the presenter. newInstance stores the GroupInfoBundle
 * under the "arguments" key, the bundle property reads it back from that key, and installModules
 * binds it into the Toothpick scope with the interactor implementation. onViewCreated attaches a
 * TabLayoutMediator that onDestroyView detaches. The presenter pushes data back through setGroup
 * and showNotAMember.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.ralravio.databinding.FragmentGroupInfoBinding
import io.ralravio.ui.groupinfo.GroupInfoInteractorImpl
import io.ralravio.ui.groupinfo.GroupInfoPresenter
import toothpick.Scope
import toothpick.config.Module

class GroupInfoFragment : BaseBindingFragment<FragmentGroupInfoBinding>(), GroupInfoView {

    val bundle: GroupInfoBundle by argument("arguments")

    private val presenter: GroupInfoPresenter by injectPresenter()
    /**
     * Kept in a field so that onDestroyView can detach the mediator created in onViewCreated.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(bundle: GroupInfoBundle): GroupInfoFragment =
            GroupInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arguments", bundle)
                }
            }
    }

    private var pagerAdapter: GroupPagerAdapter? = null

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                // Reading bundle here needs the "arguments" entry to be present already, as it is
                // for fragments built by newInstance.
                bind(GroupInfoBundle::class.java).toInstance(bundle)
                bind(GroupInfoInteractor::class.java).to(GroupInfoInteractorImpl::class.java)
            })
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // Detaching stops the mediator from keeping the old pager and tab layout in sync after the
        // view is torn down.
        onBinding {
            tabLayoutMediator?.detach()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = GroupPagerAdapter(this)

        onBinding {

            appBar.setNavigationIconListener { presenter.onBackPressed() }
            uniqGroupName.setOnClickListener { presenter.copyUniqName() }
            imageCopyName.setOnClickListener { presenter.copyUniqName() }

            pager.adapter = pagerAdapter
            // The mediator builds one tab per adapter item and names each tab through
            // configureTabTitle.
            tabLayoutMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                configureTabTitle(tab, position)
            }
            tabLayoutMediator?.attach()
        }
    }

    override fun setGroup(group: GroupInfo) {
        onBinding {
            groupName.text = group.name
            // The string template adds two literal @ characters, so a uniqueName of team is shown
            // as @@team.
            uniqGroupName.text = "@@${group.uniqueName}"
            description.text = group.description
        }
    }

    override fun showNotAMember() {
        onBinding {
            notMember.visibility = View.VISIBLE
        }

    }

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        // A position that matches no GroupTab leaves the tab without a title.
        when (position) {
            GroupTab.GROUP_USERS.position -> {
                tab.text = getString(R.string.group_info_users_tab)
            }
            GroupTab.GROUP_CHATS.position -> {
                tab.text = getString(R.string.group_info_chats_tab)
            }
        }
    }


    inner class GroupPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // This count must match the GroupTab entries, because createFragment and
            // configureTabTitle both map positions through them.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any other position falls back to a GroupMembersFragment created without the bundle.
            return when (position) {
                GroupTab.GROUP_USERS.position -> GroupMembersFragment.newInstance(bundle)
                GroupTab.GROUP_CHATS.position -> GroupChatsFragment.newInstance(bundle)
                else -> GroupMembersFragment()
            }
        }
    }

    /**
     * Each position is a pager index that the adapter and the tab titles both use.
     */
    enum class GroupTab(val position: Int) {
        GROUP_USERS(0),
        GROUP_CHATS(1)
    }

}
