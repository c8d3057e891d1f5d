/*
 * Builds AppModule's scope with a Gson and a proxied MessageReactionApi, so the test chooses each
 * reaction list answer. It seeds the reactions catalog, runs syncReactions, and checks the stored
 * rows, the picker's order and the sync time kept in the named SharedPreferences. It then checks
 * that a failed sync leaves all three unchanged.
 */
package io.ralravio.core.data.post.repository

import ReactionCatalogEntity
import android.content.Context
import android.content.SharedPreferences
import arrow.core.Either
import com.google.gson.Gson
import io.ralravio.core.di.RalravioSharedPreferences
import io.ralravio.core.storage.AppDatabase
import java.io.IOException
import java.lang.reflect.Proxy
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
import unnamed.AppModule
import unnamed.MessageReactionApi
import unnamed.NetworkErrorInfo
import unnamed.ReactionDto
import unnamed.ReactionsResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReactionsListRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** What the server's msg/reaction/list answers next. */
    private var answer: Any = Unit

    /**
     * Every call must be getReactionsList or check throws; otherwise answer is returned unchanged.
     */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageReactionApi::class.java)) { _, method, _ ->
        check(method.name == "getReactionsList")
        answer
    } as MessageReactionApi

    private val scope = Toothpick.openScope(this).installModules(
        object : Module() {
            init {
                bind(Context::class.java).toInstance(context)
                bind(Gson::class.java).toInstance(Gson())
                bind(MessageReactionApi::class.java).toInstance(api)
            }
        },
        AppModule(context),
    )
    private val repository = scope.getInstance(ReactionsListRepository::class.java)
    private val dao = scope.getInstance(AppDatabase::class.java).reactionsCatalogDao()
    /**
     * The preferences bound under RalravioSharedPreferences' class name, where the sync time is
     * kept.
     */
    private val preferences = scope.getInstance(SharedPreferences::class.java, RalravioSharedPreferences::class.java.name)

    @After
    fun close() {
        scope.getInstance(AppDatabase::class.java).close()
        Toothpick.closeScope(this)
    }

    @Test
    fun syncTakesTheServersListInOrderKeepingUsageAndAFailedSyncChangesNothing() = runBlocking {
        // Traced: 👍 at position 0 and 🔥 at position 1. The server then lists ❤️ and 👍, so ❤️ is
        // stored at position 0 with default values, 👍 moves to position 1 with its 5L and 3 kept,
        // and 🔥 is dropped.
        dao.insertAll(listOf(ReactionCatalogEntity("👍", "like", 0, 5L, 3), ReactionCatalogEntity("🔥", "fire", 1, 9L, 1)))
        answer = Either.Right(ReactionsResponse(listOf(ReactionDto("❤️", "heart"), ReactionDto("👍", "like"))))
        repository.syncReactions()
        val synced = listOf(ReactionCatalogEntity("❤️", "heart", 0), ReactionCatalogEntity("👍", "like", 1, 5L, 3))
        // Sorted by position so the check does not depend on the order getAll returns.
        assertEquals(synced, dao.getAll().sortedBy { it.position })
        // The picker offers the default reaction first.
        assertEquals(listOf("👍", "❤️"), repository.reactions().map { it.code })
        val syncTime = preferences.getLong("reactions_last_sync_time", 0L)
        // A value above the default 0 shows the successful sync wrote a time.
        assertTrue(syncTime > 0L)

        // A Left answer must leave both the rows and the stored sync time exactly as they were.
        answer = Either.Left(NetworkErrorInfo(IOException("offline")))
        repository.syncReactions()
        assertEquals(synced, dao.getAll().sortedBy { it.position })
        assertEquals(syncTime, preferences.getLong("reactions_last_sync_time", 0L))
    }
}
