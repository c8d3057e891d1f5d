package io.ralravio.core.data.group

import io.ralravio.core.data.mappers.GroupMapper
import io.ralravio.core.data.mappers.GroupSearchMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ActionDispatcher
import unnamed.ApiService
import unnamed.GroupInfo
import unnamed.GroupSearchResult
import unnamed.GroupsRepository2
import unnamed.GroupsRxApi
import unnamed.RequestResult
import unnamed.SchedulerProvider
import unnamed.UsersSingle
import unnamed.d2a
import unnamed.k1a
import unnamed.v1a

class GroupsRepository @Inject constructor (
    private val rxApi: GroupsRxApi,
    private val apiService: ApiService,
    groupMapper: GroupMapper,
    groupSearchMapper: GroupSearchMapper,
    private val localGroups: GroupsRepository2,
    private val schedulers: SchedulerProvider,
    private val errorMapper: DefaultErrorMapper,
    private val dispatcher: ActionDispatcher,
) {

    /**
     * Ids go out as one comma-joined string, e.g. [3, 7] becomes "3,7". On failure the map is
     * empty, so every lookup yields null.
     */
    suspend fun getOrganizationIds(ids: ArrayList<Int>): Map<Int, Int?> {
        val idsToLoad = ids.joinToString(",")

        return when (val result = apiService.getGroups(idsToLoad)) {
            is RequestResult.Failure -> emptyMap()
            is RequestResult.Success -> result.data.groups.associate { group ->
                group.id to group.organizationId
            }
        }
    }

    /**
     * first() throws NoSuchElementException if the group is neither stored nor returned by the
     * request.
     */
    fun getGroupSingle(id: Int) = d2a(groupsSingle(listOf(id))) { it.first() }

    /**
     * Reads the local store first and requests only the missing ids; the result always comes from
     * the store.
     */
    suspend fun loadGroupsByIds(ids: List<Int>): List<GroupInfo> {
        if (ids.isEmpty()) return emptyList()
        // Duplicates are dropped so the size check counts each id once, e.g. [5, 5, 9] becomes [5,
        // 9].
        val uniqueIds = ids.toSet().toList()
        val loadedGroups = localGroups.getGroupsByIds(uniqueIds).let {
            GroupMapper.toGroupList(it)
        }
        if (loadedGroups.size == uniqueIds.size) return loadedGroups

        val idsToLoad = uniqueIds
            .filterNot { id -> id in loadedGroups.map { it.id } }

        if (idsToLoad.isEmpty()) {
            return localGroups.getGroupsByIds(uniqueIds).let {
                GroupMapper.toGroupList(it)
            }
        }
        // A failed request is ignored, so the result holds only groups already stored, possibly
        // fewer than requested.
        val result = apiService.getGroups(idsToLoad.joinToString(","))
        if (result is RequestResult.Success) {
            localGroups.saveGroups(
                GroupMapper.toGroupDtoList(result.data.groups)
            )
        }

        return localGroups.getGroupsByIds(uniqueIds).let {
            GroupMapper.toGroupList(it)
        }
    }

    fun groupsSingle(ids: List<Int>): UsersSingle<List<GroupInfo>> =
        UsersSingle(
            loadCoroutine = {
                loadGroupsByIds(ids)
            }
        )

    fun fetchGroupsSingle(ids: List<Int>): k1a<List<GroupInfo>> {
        // No request is made for an empty list.
        if (ids.isEmpty()) return k1a.e(emptyList())
        val groups = rxApi.getGroups(ids.joinToString(","))
        // fetched groups are stored locally before they are handed on
        val saved = d2a(groups) { data ->
            GroupMapper.toGroupDtoList(data.groups).also { localGroups.saveGroups(it) }
        }
        // Listeners get the DTOs after they are saved and before mapping.
        val dispatched = v1a(saved) { dispatcher.dispatchGroupsLoaded(it) }
        return d2a(dispatched) { GroupMapper.toGroupList(it) }
    }

    suspend fun searchGroups(term: String): List<GroupSearchResult> {
        val found = when (val result = apiService.searchGroups(term)) {
            is RequestResult.Failure -> return listOf()
            is RequestResult.Success -> result.data.groups.map { group ->
                GroupSearchResult(
                    group.id,
                    group.uniqueName,
                    group.name,
                    null
                )
            }
        }
        if (found.isEmpty()) return found

        return found
            .let { list ->
                val ids = list.map { it.id }
                // Ids missing from the map get a null organizationId.
                list to getOrganizationIds(ArrayList(ids))
            }.let { (list: List<GroupSearchResult>, info: Map<Int, Int?>) ->
                list.map { group: GroupSearchResult ->
                    group.copy(
                        organizationId = info[group.id]
                    )
                }
            }
    }
}
