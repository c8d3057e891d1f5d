package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The group members tab: its member rows (UsersListViewState's UsersListView).
 */
interface GroupMembersView : MvpView {

    @AddToEndSingle
    fun setUsersList(users: List<GroupMemberItem>)
}
