package io.ralravio.core.data.user.repository

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper
import io.ralravio.core.data.user.mapper.RalravioUserEntityToDomainMapper
import io.ralravio.core.data.user.mapper.RalravioUserMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.storage.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher
import unnamed.ApiService
import unnamed.RalravioUsersDto
import unnamed.RequestResult
import unnamed.SessionPreferences
import unnamed.UserDao
import unnamed.UserInfo
import unnamed.UsersApi
import unnamed.c3a
import unnamed.d2a
import unnamed.k1a
import unnamed.p1a
import unnamed.v1a
import unnamed.z1a

internal class UsersRepository @Inject constructor(
    private val usersApi: UsersApi,
    private val userService: ApiService,
    private val userMapper: RalravioUserMapper,
    private val dtoToEntityMapper: RalravioUserDtoToEntityMapper,
    private val entityToDomainMapper: RalravioUserEntityToDomainMapper,
    private val userDao: UserDao,
    private val session: SessionPreferences,
    private val database: AppDatabase,
    private val errorMapper: DefaultErrorMapper,
    private val dispatcher: ActionDispatcher,
) {

    /**
     * On success the id and two-step flag are stored in the session first. On failure the
     * previously stored id is used. The user is read from the local store only, so the result is
     * null when that id was never saved.
     */
    suspend fun fetchCurrentUsers(): UserInfo? {
        val result = userService.getCurrentUser()
        if (result is RequestResult.Success) {
            with(result.value) {
                session.userId = id
                session.isTwoStepEnabled = twoStepEnabled
            }
        }

        val userId = session.userId
        return loadUsers(listOf(userId)).firstOrNull()
    }

    suspend fun refreshUsers(userIds: List<Int>): RequestResult<List<UserInfo>> {
        if (userIds.isEmpty()) {
            return RequestResult.Success(emptyList())
        }

        // Network errors are returned as a mapped failure instead of thrown. An empty id list
        // returns success without a request.
        return withContext(dispatcher.io()) {
            runCatching {
                // Fetched users are saved locally before success is returned, so later local reads
                // see them.
                val users = usersApi.getUsers(userIds).also { userDtos ->
                    userDao.saveUsers(userDtos)
                }
                RequestResult.Success(users)
            }.getOrElse { throwable ->
                errorMapper.fromThrowable(throwable)
            }
        }
    }

    suspend fun searchUsers(name: String): List<UserInfo> {
        val params = mapOf("flt" to name)
        // A failure returns an empty list, the same as a search with no matches.
        return when (val result = userService.getUsersByWord(params)) {
            is RequestResult.Success<RalravioUsersDto> -> {
                result.value.users.map { userMapper.toDomain(it) }
            }
            is RequestResult.Failure -> emptyList()
        }
    }

    fun observeUserById(id: Int): z1a<List<UserInfo>, UserInfo> {
        // first() throws on an empty list, so this expects a user with this id to be stored
        // locally.
        return z1a(observeUsersByIds(listOf(id))) { users -> users.first() }
    }

    /**
     * Reads only the local store and returns null when the id is not saved.
     */
    fun getUserById(id: Int): UserInfo? {
        return userDao
            .getUsersByIds(listOf(id))
            .map { entityToDomainMapper.toDomain(it) }
            .firstOrNull()
    }

    suspend fun loadUsers(userIds: List<Int>): List<UserInfo> {
        if (userIds.isEmpty()) return emptyList()

        return withContext(dispatcher.io()) {
            getUsersByIds(userIds)
        }
    }

    fun getUsersByIds(userIds: List<Int>): List<UserInfo> {
        if (userIds.isEmpty()) return emptyList()

        return userDao
            .getUsersByIds(userIds)
            .map { entityToDomainMapper.toDomain(it) }
    }

    fun observeUsers(userIds: List<Int>): k1a<List<UserInfo>> {
        if (userIds.isEmpty()) {
            return k1a.e(emptyList())
        }

        // Users are requested in chunks of 100 ids, saved locally and merged into one list
        val requests = ArrayList<k1a<List<UserInfo>>>()
        // For example, 250 ids give three requests with 100, 100 and 50 comma-joined ids.
        for (chunk in userIds.chunked(100)) {
            val users = usersApi.getUsers(chunk.joinToString(","))
            val entities = d2a(users) { dtos -> dtos.map { dtoToEntityMapper.toEntity(it) } }
            val saved = v1a(entities, userDao::saveUsers)
            requests.add(d2a(saved) { entityList -> entityList.map { entityToDomainMapper.toDomain(it) } })
        }
        return c3a(requests) { results -> results.flatMap { it as List<UserInfo> } }
    }

    fun observeUsersByIds(ids: List<Int>): p1a<List<UserInfo>> {
        // Duplicate ids are dropped before the local query, so [5, 5, 7] queries 5 and 7.
        val uniqueIds = ids.distinct()
        return p1a { getUsersByIds(uniqueIds) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
