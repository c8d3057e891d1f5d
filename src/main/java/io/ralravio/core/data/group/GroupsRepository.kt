/*
 * Supplies group data by combining a local store with two remote clients, a coroutine ApiService
 * returning Either and an Rx RalravioApiRx. Coroutine lookups read the store first, fetch only
 * missing ids, save what arrives and answer from the store. The Rx variants either wrap that path
 * or call the server directly and save before mapping.
 */
package io.ralravio.core.data.group

import io.ralravio.core.data.mappers.GroupMapper
import io.ralravio.core.data.mappers.GroupSearchMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.ApiService
import unnamed.GroupInfo
import unnamed.GroupSearchResult
import unnamed.GroupsLocalRepository
import unnamed.RalravioApiRx
import arrow.core.Either
import unnamed.SchedulersProvider
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single

class GroupsRepository @Inject constructor (
    private val rxApi: RalravioApiRx,
    internal val apiService: ApiService,
    groupMapper: GroupMapper,
    groupSearchMapper: GroupSearchMapper,
    internal val localGroups: GroupsLocalRepository,
    private val schedulers: SchedulersProvider,
    internal val errorMapper: DefaultErrorMapper,
    private val dispatcher: DispatcherProvider,
) {

    /**
     * All ids go out as one comma-separated request, so [4, 7] becomes "4,7"; a Left yields an
     * empty map rather than an error.
     */
    suspend fun getOrganizationIds(ids: ArrayList<Int>): Map<Int, Int?> {
        val idsToLoad = ids.joinToString(",")

        return when (val result = apiService.getGroups(idsToLoad)) {
            is Either.Left -> emptyMap()
            is Either.Right -> result.value.groups.associate { group ->
                group.id to group.organizationId
            }
        }
    }

    /**
     * If the id is neither stored nor returned by the server, first() throws on the empty list and
     * the Single ends in NoSuchElementException.
     */
    fun getGroupSingle(id: Int) = groupsSingle(listOf(id)).map { it.first() }

    suspend fun loadGroupsByIds(ids: List<Int>): List<GroupInfo> {
        if (ids.isEmpty()) return emptyList()
        // Deduplicating keeps the size check below meaningful: ids [3, 3, 5] become [3, 5], so two
        // stored rows are enough to skip the network.
        val uniqueIds = ids.toSet().toList()
        val loadedGroups = localGroups.getGroupsByIds(uniqueIds).let {
            GroupMapper.toDomainList(it)
        }
        if (loadedGroups.size == uniqueIds.size) return loadedGroups

        val idsToLoad = uniqueIds
            .filterNot { id -> id in loadedGroups.map { it.id } }

        // Reached only if the sizes differ while every id is already stored; the store is then
        // read again without a request.
        if (idsToLoad.isEmpty()) {
            return localGroups.getGroupsByIds(uniqueIds).let {
                GroupMapper.toDomainList(it)
            }
        }
        val result = apiService.getGroups(idsToLoad.joinToString(","))
        // On a Left nothing is saved and the final read returns only what was already stored, so
        // the result can be shorter than uniqueIds.
        if (result is Either.Right) {
            localGroups.saveGroups(
                GroupMapper.toEntityList(result.value.groups)
            )
        }

        return localGroups.getGroupsByIds(uniqueIds).let {
            GroupMapper.toDomainList(it)
        }
    }

    fun groupsSingle(ids: List<Int>): Single<List<GroupInfo>> =
        rxSingle {
            loadGroupsByIds(ids)
        }

    /**
     * Unlike groupsSingle, this skips the local read and always asks the server; saving runs
     * inside map, so it repeats on each subscription.
     */
    fun fetchGroupsSingle(ids: List<Int>): Single<List<GroupInfo>> {
        if (ids.isEmpty()) return Single.just(emptyList())
        val groups = rxApi.getGroups(ids.joinToString(","))
        // fetched groups are stored locally before they are handed on
        val saved = groups.map { data ->
            GroupMapper.toEntityList(data.groups).also { localGroups.saveGroups(it) }
        }
        return saved.map { GroupMapper.toDomainList(it) }
    }

    suspend fun searchGroups(term: String): List<GroupSearchResult> {
        val found = when (val result = apiService.searchGroups(term)) {
            is Either.Left -> return listOf()
            is Either.Right -> result.value.groups.map { group ->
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
                // Organization ids come from a second getGroups request; if it fails the map is
                // empty and each result keeps organizationId null.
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
