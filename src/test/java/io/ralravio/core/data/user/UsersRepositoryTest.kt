/*
 * Builds UsersRepository by hand. The users API is a dynamic proxy that answers getUsers for any
 * comma-separated id list and records each list it receives. The second API proxy throws on any
 * call. Storage comes from a Toothpick scope built from AppModule over the Robolectric context.
 * Every dispatcher is Unconfined, and the test checks that refreshed users reach the local store
 * and that observing 250 ids splits the request into chunks of 100.
 */
package io.ralravio.core.data.user

import android.content.Context
import arrow.core.Either
import com.google.gson.Gson
import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper
import io.ralravio.core.data.user.mapper.RalravioUserEntityToDomainMapper
import io.ralravio.core.data.user.mapper.RalravioUserMapper
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.storage.AppDatabase
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module
import unnamed.ApiService
import unnamed.AppModule
import unnamed.DispatcherProvider
import unnamed.ImageUrlProvider
import unnamed.RalravioApiRx
import unnamed.RalravioUrl
import unnamed.RalravioUserDto
import unnamed.RalravioUsersDto
import unnamed.SessionPreferences
import unnamed.UsersLocalRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsersRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The scope is keyed by this test instance, and close() closes it by the same key.
     */
    private val scope = Toothpick.openScope(this).installModules(
        object : Module() {
            init {
                bind(Context::class.java).toInstance(context)
            }
        },
        AppModule(context),
    )

    /** The id lists user/list was asked for, as the server saw them. */
    private val asked = mutableListOf<String>()

    /** The server's user/list: answers every asked id. */
    private val usersApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RalravioApiRx::class.java)) { _, method, args ->
        check(method.name == "getUsers")
        // The ids arrive as one string such as "1,2", which is recorded before being split and
        // parsed as ints.
        val ids = (args[0] as String).also { asked += it }.split(",").map { it.toInt() }
        // Each id gets a user named "user <id>" with the unique name "u<id>", so names can be
        // traced back to their ids.
        Single.just(RalravioUsersDto(ids.map { RalravioUserDto(it, true, false, null, "user $it", null, null, null, null, "u$it") }))
    } as RalravioApiRx

    private val images = object : ImageUrlProvider {
        // Gives a default RalravioUrl and passes strings through unchanged, so user mapping needs
        // no endpoint.
        override fun getImageUrl(obj: Any, invalidateKey: Long) = RalravioUrl()
        override fun resolveUrl(str: String) = str
    }

    private val dispatchers = object : DispatcherProvider {
        // Unconfined starts each coroutine on the caller's thread, so runBlocking sees its effects
        // without switching threads.
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
    }

    private val repository = UsersRepository(
        usersApi,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService::class.java)) { _, _, _ -> error("not used") } as ApiService,
        RalravioUserMapper(images),
        RalravioUserDtoToEntityMapper(),
        RalravioUserEntityToDomainMapper(images),
        scope.getInstance(UsersLocalRepository::class.java),
        scope.getInstance(SessionPreferences::class.java),
        scope.getInstance(AppDatabase::class.java),
        DefaultErrorMapper(Gson()),
        dispatchers,
    )

    @After
    fun close() {
        // The database is closed before its scope is closed.
        scope.getInstance(AppDatabase::class.java).close()
        Toothpick.closeScope(this)
    }

    @Test
    fun fetchedUsersAreStoredAndLargeListsGoOutInChunksOfHundred() = runBlocking {
        val refreshed = repository.refreshUsers(listOf(1, 2))
        // The cast fails the test with a ClassCastException if the refresh returned Left.
        assertEquals(listOf("user 1", "user 2"), (refreshed as Either.Right).value.map { it.name })
        // Stored before the answer: the local store alone now knows them.
        assertEquals(listOf(1, 2), repository.getUsersByIds(listOf(1, 2)).map { it.id }.sorted())

        // Cleared so that only the requests for the 250 ids are counted.
        asked.clear()
        val observed = repository.observeUsers((1..250).toList()).blockingGet()
        assertEquals(250, observed.size)
        // The 250 ids go out as 100, 100 and 50, in that order.
        assertEquals(listOf(100, 100, 50), asked.map { it.split(",").size })
        // Id 250, sent only in the third chunk, is stored as well.
        assertTrue(repository.getUsersByIds(listOf(250)).isNotEmpty())
    }
}
