package unnamed

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The group members tab's calls: the group, its members as stored locally, and the socket's group
 * events.
 */
interface GroupMembersInteractor {
    fun getGroup(groupId: Int): Single<GroupInfo>

    fun getLocalUsers(ids: List<Int>): Flowable<List<UserInfo2>>

    fun socketGroupObservable(): Observable<SocketGroupEvent>
}
