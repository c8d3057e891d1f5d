/*
 * Loads user profiles from the remote API or the local user store and returns them as domain
 * users, with both coroutine and RxJava variants. Remote paths map each DTO to an entity, save the
 * entities through userDao, and then map them to the domain type. Local reads go straight from
 * userDao through entityToDomainMapper. Failures become an empty list or an Either.Left rather
 * than exceptions. fetchCurrentUsers writes the current user's id and two-step flag into session,
 * then reads that user back from the local store only.
 */
package io.ralravio.core.data.user.repository

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper
import io.ralravio.core.data.user.mapper.RalravioUserEntityToDomainMapper
import io.ralravio.core.data.user.mapper.RalravioUserMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.storage.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.ApiService
import unnamed.RalravioUsersDto
import arrow.core.Either
import unnamed.SessionPreferences
import unnamed.UsersLocalRepository
import unnamed.UserInfo2
import unnamed.RalravioApiRx
import unnamed.DefaultError
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class UsersRepository @Inject constructor(
    val usersApi: RalravioApiRx,
    val userService: ApiService,
    val userMapper: RalravioUserMapper,
    private val dtoToEntityMapper: RalravioUserDtoToEntityMapper,
    val entityToDomainMapper: RalravioUserEntityToDomainMapper,
    val userDao: UsersLocalRepository,
    val session: SessionPreferences,
    private val database: AppDatabase,
    private val errorMapper: DefaultErrorMapper,
    val dispatcher: DispatcherProvider,
) {

    /**
     * The local lookup runs even when the remote call fails, using the id already held in session.
     * The result is null unless that user was saved earlier, because getCurrentUser's response is
     * not saved here.
     */
    suspend fun fetchCurrentUsers(): UserInfo2? {
        val result = userService.getCurrentUser()
        if (result is Either.Right) {
            with(result.value) {
                session.userId = id
                session.isTwoStepEnabled = twoStepEnabled
            }
        }

        val userId = session.userId
        return loadUsers(listOf(userId)).firstOrNull()
    }

    /** Empties every table of the local database (debug info's "drop database"); the caller runs it off the main thread. */
    fun dropDatabase(): Boolean {
        database.clearAllTables()
        return true
    }

    /**
     * Unlike loadUsers, this goes to the network with all ids in one comma-separated request, so
     * [3, 7] becomes "3,7". Users are saved locally before being mapped. Any exception from the
     * request, the mapping or the save becomes a DefaultError through errorMapper. Empty input
     * returns Right(emptyList()) without a request.
     */
    suspend fun refreshUsers(userIds: List<Int>): Either<DefaultError, List<UserInfo2>> {
        if (userIds.isEmpty()) {
            return Either.Right(emptyList())
        }

        return withContext(dispatcher.io()) {
            runCatching {
                val users = usersApi.getUsers(userIds.joinToString(",")).await().users
                    .map { RalravioUserDtoToEntityMapper.mapDtoToEntity(it) }
                    .also { entities -> userDao.saveUsers(entities) }
                Either.Right(users.map { entityToDomainMapper.toDomain(it) })
            }.getOrElse { throwable ->
                Either.Left(errorMapper.mapThrowable(throwable))
            }
        }
    }

    /**
     * Search results use userMapper directly and are never saved locally. An Either.Left yields an
     * empty list, so a failure looks the same as no matches.
     */
    suspend fun searchUsers(name: String): List<UserInfo2> {
        val params = mapOf("flt" to name)
        return when (val result = userService.getUsersByWord(params)) {
            is Either.Right<RalravioUsersDto> -> {
                result.value.users.map { userMapper.toDomain(it) }
            }
            is Either.Left -> emptyList()
        }
    }

    /** The users with these unique names (user/list?unames=); a failure gives an empty list. */
    suspend fun getUsersByUniqueNames(uniqueNames: List<String>): List<UserInfo2> {
        return when (val result = userService.getUsersByUniqueNames(uniqueNames.joinToString(","))) {
            // The users found are saved locally, where their profile screen reads them.
            is Either.Right<RalravioUsersDto> -> result.value.users.map { RalravioUserDtoToEntityMapper.mapDtoToEntity(it) }
                .also { userDao.saveUsers(it) }.map { entityToDomainMapper.toDomain(it) }
            is Either.Left -> emptyList()
        }
    }

    /**
     * If the id is not stored, first() throws inside map, so the Single signals an error instead
     * of emitting.
     */
    fun observeUserById(id: Int): Single<UserInfo2> {
        return observeUsersByIds(listOf(id)).map { users -> users.first() }
    }

    /**
     * The local query runs on the calling thread.
     */
    fun getUserById(id: Int): UserInfo2? {
        return userDao
            .getUsersByIds(listOf(id))
            .map { entityToDomainMapper.toDomain(it) }
            .firstOrNull()
    }

    /**
     * Reads only the local store, moved onto the io dispatcher; no network request is made.
     */
    suspend fun loadUsers(userIds: List<Int>): List<UserInfo2> {
        if (userIds.isEmpty()) return emptyList()

        return withContext(dispatcher.io()) {
            getUsersByIds(userIds)
        }
    }

    fun getUsersByIds(userIds: List<Int>): List<UserInfo2> {
        if (userIds.isEmpty()) return emptyList()

        return userDao
            .getUsersByIds(userIds)
            .map { entityToDomainMapper.toDomain(it) }
    }

    /**
     * For example, 250 ids give chunks of 100, 100 and 50, one request each. Nothing is sent until
     * the Single is subscribed. The zipped result keeps chunk order and fails as a whole if any
     * chunk fails.
     */
    fun observeUsers(userIds: List<Int>): Single<List<UserInfo2>> {
        if (userIds.isEmpty()) {
            return Single.just(emptyList())
        }

        // Users are requested in chunks of 100 ids, saved locally and merged into one list
        val requests = ArrayList<Single<List<UserInfo2>>>()
        for (chunk in userIds.chunked(100)) {
            val users = usersApi.getUsers(chunk.joinToString(","))
            val entities = users.map { dtos -> dtos.users.map { RalravioUserDtoToEntityMapper.mapDtoToEntity(it) } }
            val saved = entities.doOnSuccess { userDao.saveUsers(it) }
            requests.add(saved.map { entityList -> entityList.map { entityToDomainMapper.toDomain(it) } })
        }
        // The cast is needed because zip hands the combiner an array of untyped results.
        return Single.zip(requests) { results -> results.flatMap { it as List<UserInfo2> } }
    }

    fun observeUsersByIds(ids: List<Int>): Single<List<UserInfo2>> {
        // Removing duplicates means each user is read once; fromCallable defers the query until
        // subscription.
        val uniqueIds = ids.distinct()
        return Single.fromCallable { getUsersByIds(uniqueIds) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
