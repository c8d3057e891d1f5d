/*
 * Loads a group's members from the interactor and shows each one to the view with a flag for
 * whether it is one of the group's admins. On first view attach it loads the members once, then
 * listens to socket group events and reloads whenever a created, edited or updated event names
 * this bundle's group. Every load and every event subscription runs on the io scheduler and
 * delivers results on the ui scheduler. Load errors are logged and passed to ErrorHandler, while
 * socket errors are only logged.
 */
package io.ralravio.ui.groupinfo

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.GroupCreatedData
import unnamed.GroupDeletedData
import unnamed.GroupEditedData
import unnamed.GroupInfo
import unnamed.GroupInfoBundle
import unnamed.GroupMemberItem
import unnamed.GroupMembersInteractor
import unnamed.GroupMembersView
import unnamed.GroupUpdatedData
import timber.log.Timber
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.SocketGroupEvent
import unnamed.UserInfo2
import io.reactivex.Observable

class GroupMembersPresenter @Inject constructor(
    private val interactor: GroupMembersInteractor,
    private val bundle: GroupInfoBundle,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val schedulers: SchedulersProvider,
) : BasePresenter<GroupMembersView>() {

    private fun observeGroupsData() {
        interactor
            .socketGroupObservable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { onGroupEvent(it) },
                { onGroupEventError(it) }
            )
            .connect()
    }

    /**
     * Deleted events and events for other groups are ignored. Each matching event starts another
     * observeMembers subscription rather than replacing the previous one.
     */
    private fun onGroupEvent(e: SocketGroupEvent) {
        when (e) {
            is GroupCreatedData,
            is GroupEditedData,
            is GroupUpdatedData -> {
                if (bundle.id == e.groupId) {
                    observeMembers()
                }
            }
            is GroupDeletedData -> {}
        }
    }

    private fun onGroupEventError(t: Throwable) {
        Timber.d(t)
    }

    private fun observeMembers() {
        interactor
            .getGroup(bundle.id)
            .flatMapObservable { group ->
                loadMembersForGroup(group = group)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { onMembersLoaded(users = it) },
                { onMembersError(t = it) }
            )
            .connect()
    }

    // Pairs the group's locally stored users with the group itself
    private fun loadMembersForGroup(group: GroupInfo): Observable<Pair<List<UserInfo2>, GroupInfo>> {
        val userIds = group.users.orEmpty()

        // Because the second source emits just once, combineLatest emits one pair for each list
        // that getLocalUsers produces. A group with null users queries with an empty id list.
        return Observable.combineLatest(
            interactor
                .getLocalUsers(ids = userIds)
                .toObservable(),
            Observable.just(group),
        ) { users: List<UserInfo2>, groupInfo: GroupInfo -> Pair(users, groupInfo) }
    }

    /**
     * A null admins list marks nobody as admin. For example, admins [3] with users whose ids are 3
     * and 5 gives the flags true and false.
     */
    private fun onMembersLoaded(users: Pair<List<UserInfo2>, GroupInfo>) {
        val list = users.first.map { user ->
            val admins = users.second.admins.orEmpty()

            GroupMemberItem(
                user,
                admins.contains(user.id)
            )
        }

        viewState.setUsersList(users = list)
    }

    private fun onMembersError(t: Throwable) {
        Timber.d(t)
        errorHandler.proceed(t)
    }

    fun goToUserInfo(id: Int) {
        flowRouter.navigateTo(Screens.userProfileScreen(id, false))
    }

    /**
     * The first load is started before the event listener is subscribed.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeMembers()
        observeGroupsData()
    }
}
