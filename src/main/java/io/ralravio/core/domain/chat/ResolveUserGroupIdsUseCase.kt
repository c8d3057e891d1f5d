/*
 * Returns the ids of those given thread groups whose member list contains the current user. The
 * repository's RxJava Single is bridged into a suspend call: it is subscribed on the IO scheduler,
 * and its value or error resumes the coroutine. Cancelling the coroutine disposes the
 * subscription.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.group.GroupsRepository
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.GroupInfo
import unnamed.SessionPreferences

class ResolveUserGroupIdsUseCase @Inject constructor(
    private val groupsRepository: GroupsRepository,
    private val userProvider: SessionPreferences,
) {
    suspend fun resolveGroupIds(threadGroupIds: List<Int>): Set<Int> {
        // An empty list returns at once, without reading the user id or loading any groups.
        if (threadGroupIds.isEmpty()) return emptySet()
        val currentUserId = userProvider.getUserId()
        // A load error is rethrown from here. Otherwise, for example, groups 1 and 2 loaded with
        // users [5] and null give {1} for user 5, since a null member list counts as empty.
        val groups = suspendCancellableCoroutine<List<GroupInfo>> { cont ->
            val disposable = groupsRepository.groupsSingle(threadGroupIds)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { loaded ->
                        cont.resume(loaded)
                    },
                    { error ->
                        cont.resumeWithException(error)
                    }
                )
            cont.invokeOnCancellation { disposable.dispose() }
        }
        // Only groups the current user belongs to.
        return groups
            .filter { group ->
                group.users.orEmpty().contains(currentUserId)
            }
            .map { it.id }
            .toSet()
    }
}
