package io.ralravio.core.storage.database

import io.ralravio.core.storage.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.RalravioUserEntity
import unnamed.UsersLocalRepository
import unnamed.chunkedForSqlIn
import io.reactivex.Flowable

class UsersLocalRepositoryImpl @Inject constructor(
    private val database: AppDatabase
) : UsersLocalRepository {

    /**
     * Each chunk runs as a separate query and the results are concatenated. Ids not stored locally
     * are simply absent from the result.
     */
    override fun getExistsInLocalBaseUsersIds(usersIds: List<Int>): List<Int> = database
        .userDao()
        .run { usersIds.chunkedForSqlIn().flatMap { loadExistIds(it) } }

    override fun getUsers(): List<RalravioUserEntity> = database.userDao().getAll()

    override fun getUsersByIds(ids: List<Int>): List<RalravioUserEntity> {
        return database.userDao().run { ids.chunkedForSqlIn().flatMap { loadUsersByIds(it) } }
    }

    override fun getUsersByIdsFlow(ids: List<Int>): Flow<List<RalravioUserEntity>> {
        return database.userDao().run {
            // Larger id lists are queried in chunks and their results merged
            return@run if (ids.size <= 900) {
                loadUsersByIdsFlow(ids)
            } else {
                val flows = ids.chunkedForSqlIn().map {
                    loadUsersByIdsFlow(it)
                }.toTypedArray()
                // combine emits only after every chunk's flow has emitted once. A fresh list is
                // built on each emission, with the chunks concatenated in chunk order.
                combine(*flows) { array ->
                    array.fold(mutableListOf()) { list, value ->
                        return@fold list.apply { addAll(value) }
                    }
                }
            }
        }
    }

    override fun getUsersByIdsFlowable(ids: List<Int>): Flowable<List<RalravioUserEntity>> {
        return database.userDao().run {
            // Larger id lists are queried in chunks and their results merged
            return@run if (ids.size <= 900) {
                loadUsersByIdsFlowable(ids)
            } else {
                ids
                    .chunkedForSqlIn()
                    .map {
                        loadUsersByIdsFlowable(it)
                    }
                    .let {
                        // combineLatest waits for every chunk to emit, then re-merges on any chunk
                        // update. Its combiner receives untyped values, hence the cast below.
                        Flowable.combineLatest(it) {
                            it.fold(mutableListOf<RalravioUserEntity>()) { list, value ->
                                return@fold list.apply {
                                    // Any element that is not a RalravioUserEntity is dropped rather than
                                    // failing the cast.
                                    addAll((value as List<*>).filterIsInstance<RalravioUserEntity>())
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun getUsersByUnique(unique: List<String>): List<RalravioUserEntity> =
        database.userDao().getUsersByUnique(unique)

    override fun getUsersSuspend(): List<RalravioUserEntity> =
        database.userDao().getLocalUsers()

    override fun saveUsers(users: List<RalravioUserEntity>) {
        database.userDao().insertUsers(users)
    }

    override fun updateUser(user: RalravioUserEntity) {
        database.userDao().update(user)
    }
}
