/*
 * Tests the sign-out path in two ways. Against the real app scope, logging out empties a value
 * held in CacheStorage. Directly against CompositeSessionCache, clearing runs priority cleaners
 * before the others, and an exception from one cleaner does not stop the cleaners after it.
 */
package io.ralravio.core.data.session

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.CacheStorage
import unnamed.ScreenTag
import unnamed.SessionCleaner
import unnamed.SessionPreferences

/** The session's end: signing out clears every registered cache, the app's cache storage included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CompositeSessionCacheTest {
    /**
     * Runs as a property initializer, once per test instance, and signs in user 1 so that logout
     * has a session to end.
     */
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope").apply { getInstance(SessionPreferences::class.java).setUserId(1) }
    }
    /**
     * The type argument String fixes the type of value that the storage stores and returns for
     * this key.
     */
    private val key = object : CacheStorage.StoreKey<String> {}

    @After
    fun close() {
        // The database is closed while the scope can still hand it out; after the reset, the next
        // test opens a new scope and database.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun signingOutClearsTheCacheStorage() {
        val storage = appScope.getInstance(CacheStorage::class.java)
        runBlocking { storage.set(key, "ann's draft") }

        // As the error handler signs out: off the main thread, where the database may be cleared.
        runBlocking(Dispatchers.IO) { appScope.getInstance(AuthRepository::class.java).logout(ScreenTag.USER) }

        // The adapter clears the storage on the background scope.
        runBlocking { withTimeout(10_000) { storage.observe(key).first { it == null } } }
    }

    @Test
    fun priorityCachesClearFirstAndAFailingOneDoesNotStopTheRest() {
        val cleared = mutableListOf<String>()
        val registry = CompositeSessionCache()
        // This cleaner is registered first and throws, yet the "posts" cleaner registered after it
        // must still run.
        registry.register(object : SessionCleaner { override fun clear() { throw IllegalStateException("broken") } })
        registry.register(object : SessionCleaner { override fun clear() { cleared.add("posts") } })
        registry.registerPriority(object : SessionCleaner { override fun clear() { cleared.add("session scope") } })

        registry.clear()

        // The priority cleaner ran ahead of one registered before it, and the throwing cleaner
        // added nothing.
        assertEquals(listOf("session scope", "posts"), cleared)
    }
}
