/*
 * Keeps the stored organizations in step with the server and exposes them as domain objects.
 * Readers watch the local store through a coroutine Flow or an Rx Flowable, and subscribing to the
 * Flowable also starts refreshLegacy, which asks the server again for every stored organization id
 * and saves the answer, with one such request in flight at a time. syncOrgs applies a server
 * change set: it deletes removed ids, fetches the new and updated ones and saves them, returning a
 * network failure as a mapped Either.Left.
 */
package io.ralravio.core.data.organization

import unnamed.OrgsStatusesEitherLambda
import io.ralravio.core.data.mappers.OrgMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.DefaultError
import unnamed.ApiService
import unnamed.LogCategory
import timber.log.Timber
import unnamed.OrgDataSource
import unnamed.OrgSyncDto
import unnamed.RalravioApiRx
import arrow.core.Either
import arrow.core.raise.either
import unnamed.SchedulersProvider
import unnamed.tag
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import kotlinx.coroutines.flow.map

class OrgsRepository @Inject constructor(
    val api: RalravioApiRx,
    private val scheduler: SchedulersProvider,
    internal val orgsDao: OrgDataSource,
    private val orgMapper: OrgMapper,
    internal val orgsApi: ApiService,
    internal val errorMapper: DefaultErrorMapper,
    val dispatchers: DispatcherProvider,
) {
    /**
     * Starts as EmptyDisposable, which reports itself disposed, so the first refreshLegacy call
     * starts a request; it is read and replaced only inside synchronized(this).
     */
    private var syncDisposable: Disposable = EmptyDisposable.INSTANCE

    fun observeOrgs() =
        orgsDao
            .getOrgsFlow()
            .map { OrgMapper.toDomainList(it) }

    fun observeOrgsFlowable() =
        orgsDao
            .getOrgsFlowable()
            .map { OrgMapper.toDomainList(it) }
            .doOnSubscribe { refreshLegacy() }

    /** The user's status in each organization. */
    suspend fun getOrgsStatuses(userId: Int) = OrgsStatusesEitherLambda(this, userId)()

    /**
     * fromCallable defers the store read until subscription, so each subscriber gets one fresh
     * read rather than updates.
     */
    fun observeOrg(id: Int) =
        Single.fromCallable { orgsDao.getOrganizationById(id) }
            .map { OrgMapper.toDomain(it) }

    /**
     * Names are joined with commas, so ["5", "7"] is sent as "5,7"; the Single is cold and saves
     * nothing until someone subscribes.
     */
    fun fetchOrgs(organizations: List<String>) =
        api.getOrganizations(
            organizations.joinToString(",")
        ).map { response -> orgsDao.saveOrgs(OrgMapper.toEntityList(response.orgs)) }

    fun refreshLegacy(): Unit {
        synchronized(this) {
            // A Disposable from subscribe reports disposed once its Single has finished or been
            // disposed, so a new sync starts only after the previous one is done.
            if (!this.syncDisposable.isDisposed) {
                Timber.tag(LogCategory.SYNC)
                Timber.i("legacy orgs in progress")
            } else {
                // Both handlers are empty, so a failed request is neither logged nor rethrown.
                val syncDisposable = Single.fromCallable { orgsDao.getOrgs().map { it.id.toString() } }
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

    internal suspend fun syncOrgs(sync: OrgSyncDto): Either<DefaultError, Unit> = either {
        // A failure raised through bind ends the block and comes back as a Either.Left result.
            // Removed orgs are deleted before the new and updated ones are fetched and saved; an
            // empty list skips the delete.
            if (sync.removed.isNotEmpty()) {
                orgsDao.deleteOrgs(sync.removed)
            }
            // New ids come before updated ones in the joined list, e.g. new [1] and updated [2, 3]
            // give "1,2,3".
            val allInfo = sync.new + sync.updated
            val response = when (val result = orgsApi.getOrganizations(allInfo.joinToString(","))) {
                is Either.Left -> Either.Left(errorMapper.map(result.value))
                is Either.Right -> Either.Right(result.value)
            }
            // bind raises on a Either.Left, so nothing is saved when the request fails.
            val mergedItems = OrgMapper.toEntityList(response.bind().orgs)
            orgsDao.saveOrgs(mergedItems)
            orgsDao.saveOrgs(OrgMapper.toDomainList(mergedItems).map { OrgMapper.toEntity(it) })
    }
}
