/*
 * Clears the cache storage whenever the session cleaner registry runs its cleaners, and it
 * registers itself as soon as it is built.
 */
package io.ralravio.core.data.session

import io.ralravio.coroutines.CoroutineBackgroundScope

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.DispatcherProvider
import unnamed.CacheStorage
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry

@Singleton
class CacheStorageSessionAdapter @Inject constructor(
    private val cacheStorage: CacheStorage,
    @CoroutineBackgroundScope private val scope: CoroutineScope,
    private val sessionStore: DispatcherProvider,
    registry: SessionCleanerRegistry,
) : SessionCleaner {

    init {
        // Registers itself so the cache is cleared together with the session.
        registry.register(this)
    }

    override fun clear() {
        // This returns at once while the wipe runs on the background scope's io dispatcher, so the
        // cache may not be empty yet when `clear` returns.
        scope.launch(sessionStore.io()) { cacheStorage.clear() }
    }
}
