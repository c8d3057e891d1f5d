package io.ralravio.core.data.organization

import arrow.core.raise.RaiseCancellationException
import io.ralravio.core.data.mappers.OrgMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ActionDispatcher
import unnamed.ApiError
import unnamed.ApiService
import unnamed.Disposable
import unnamed.EmptyDisposable
import unnamed.LogCategory
import unnamed.Logger
import unnamed.OrgDataSource
import unnamed.OrgSyncDto
import unnamed.OrgsApi
import unnamed.RaiseErrors
import unnamed.RaiseScope
import unnamed.RequestResult
import unnamed.RequestResult.Failure
import unnamed.RequestResult.Success
import unnamed.Schedulers
import unnamed.Single
import unnamed.Throwables
import unnamed.tag

class OrgsRepository @Inject constructor(
    val api: OrgsApi,
    private val scheduler: Schedulers,
    private val orgsDao: OrgDataSource,
    private val orgMapper: OrgMapper,
    private val orgsApi: ApiService,
    private val errorMapper: DefaultErrorMapper,
    private val logger: ActionDispatcher,
) {
    /**
     * Tracks the running legacy sync; refreshLegacy starts a new one only while this reports
     * disposed.
     */
    private var syncDisposable: Disposable = EmptyDisposable.INSTANCE

    fun observeOrgs() =
        orgsDao
            .getOrgsFlow()
            .mapFlow(orgMapper)

    /**
     * Each subscription also calls refreshLegacy, which skips the fetch while an earlier one is
     * still running.
     */
    fun observeOrgsFlowable() =
        orgsDao
            .getOrgsFlowable()
            .map(orgMapper::toOrgList)
            .doOnSubscribe { refreshLegacy() }

    fun observeOrg(id: Int) =
        Single.fromCallable { orgsDao.getOrg(id) }
            .map { orgMapper.toOrg(it) }

    /**
     * Ids go out as one comma-joined parameter, e.g. ["3", "7"] becomes "3,7"; the fetched orgs
     * are then saved locally.
     */
    fun fetchOrgs(organizations: List<String>) =
        api.getOrganizations(
            organizations.joinToString(",")
        ).map { response -> orgsDao.saveOrgs(OrgMapper.toEntities(response.orgs)) }

    fun refreshLegacy(): Unit {
        // Locking makes the check and the swap of syncDisposable one step, so concurrent calls
        // start at most one sync.
        synchronized(this) {
            if (!this.syncDisposable.isDisposed) {
                Logger.tag(LogCategory.SYNC)
                Logger.log("legacy orgs in progress")
            } else {
                // Both the id lookup and the fetch run on the io scheduler.
                val syncDisposable = Single.fromCallable { orgsDao.getOrgIds() }
                    .flatMap { fetchOrgs(it) }
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.io())
                    .subscribe({
                    }, {
                    })
                this.syncDisposable = syncDisposable
            }
        }
    }

    private suspend fun syncOrgs(sync: OrgSyncDto): RequestResult<ApiError, Unit> {
        // A failure raised through bind ends the block and comes back as a Failure result.
        val raise = RaiseScope(false)
        try {
            // Removed orgs are deleted before the new and updated ones are fetched and saved; an
            // empty list skips the delete.
            if (sync.removed.isNotEmpty()) {
                orgsDao.deleteOrgs(sync.removed)
            }
            val allInfo = sync.new + sync.updated
            val response = when (val result = orgsApi.getOrganizations(allInfo.joinToString(","))) {
                is Failure -> Failure(errorMapper.map(result.value))
                is Success -> Success(result.value)
            }
            // bind raises on a Failure, so nothing is saved when the request fails.
            val mergedItems = OrgMapper.toEntities(raise.bind(response).orgs)
            orgsDao.saveOrgs(mergedItems)
            orgsDao.saveOrgs(OrgMapper.toDomain(mergedItems).map { OrgMapper.toEntity(it) })
            raise.complete()
            return Success(Unit)
        } catch (e: RaiseCancellationException) {
            raise.complete()
            return Failure(RaiseErrors.raisedOrRethrow(e, raise))
        } catch (e: Throwable) {
            raise.complete()
            Throwables.nonFatalOrThrow(e)
            throw e
        }
    }
}
