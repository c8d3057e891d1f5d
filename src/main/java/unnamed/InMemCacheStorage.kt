/*
 * Caches values in memory per key, each held as a value plus expiry time inside its own
 * MutableStateFlow, so reads and observers share one state. Writes replace that flow's entry,
 * while remove and clear set it to null and keep the flow in the map, so observers stay attached.
 * Expiry is checked only when a value is read or emitted; nothing clears entries on a timer.
 */
package unnamed

import arrow.core.Either
import arrow.core.raise.either
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import unnamed.CacheStorage.StoreKey

class InMemCacheStorage(
    private val timeSource: TimeSource,
    private val defaultTtl: Duration,
    private val dispatchers: DispatcherProvider,
) : CacheStorage {

    /**
     * expiresAt is in the same milliseconds as timeSource.nowMillis().
     */
    internal class Entry(val value: Any, val expiresAt: Long)

    private val flows = ConcurrentHashMap<StoreKey<*>, MutableStateFlow<Entry?>>()

    private fun flowFor(key: StoreKey<*>): MutableStateFlow<Entry?> =
        flows.computeIfAbsent(key) { MutableStateFlow(null) }

    private fun unwrapIfFresh(entry: Entry?): Any? {
        if (entry == null) return null
        // The expiry instant is already stale: an entry set at 1000 with a 500 ms ttl expires at
        // 1500, and a read at 1500 returns null.
        if (timeSource.nowMillis() >= entry.expiresAt) return null
        return entry.value
    }

    // An expired entry is cleared; compareAndSet keeps a concurrent set from being overwritten.
    private fun readFresh(key: StoreKey<*>): Any? {
        val flow = flows[key] ?: return null
        val entry = flow.value ?: return null
        if (timeSource.nowMillis() >= entry.expiresAt) {
            flow.compareAndSet(entry, null)
            return null
        }
        return unwrapIfFresh(entry)
    }

    private fun wrap(value: Any?, ttl: Duration): Entry? {
        // A null value or a ttl of zero or less stores null, so such a set acts like remove, and
        // observers receive null.
        if (value == null || ttl <= Duration.ZERO) return null
        val expiresAt =
            if (ttl.isInfinite()) Long.MAX_VALUE
            else timeSource.nowMillis() + ttl.inWholeMilliseconds
        return Entry(value, expiresAt)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> get(key: StoreKey<T>): Either<DefaultError, T?> =
        either {
            withContext(dispatchers.io()) {
                readFresh(key) as T?
            }
        }

    override suspend fun <T> set(key: StoreKey<T>, value: T): Either<DefaultError, Unit> =
        set(key, value, defaultTtl)

    suspend fun <T> set(key: StoreKey<T>, value: T, ttl: Duration): Either<DefaultError, Unit> =
        either {
            withContext(dispatchers.io()) {
                flowFor(key).value = wrap(value, ttl)
            }
        }

    override suspend fun <T> remove(key: StoreKey<T>): Either<DefaultError, Unit> =
        either {
            withContext(dispatchers.io()) {
                // The flow stays in the map, so an observer of this key sees null now and still
                // receives later sets.
                flows[key]?.value = null
            }
        }

    override suspend fun clear(): Either<DefaultError, Unit> =
        either {
            withContext(dispatchers.io()) {
                flows.values.forEach { it.value = null }
            }
        }

    // Each upstream emission is re-checked for freshness so observers only see
    // unexpired, unwrapped values.
    private inner class ObservedFlow<T>(private val upstream: MutableStateFlow<Entry?>) : Flow<T?> {
        override suspend fun collect(collector: FlowCollector<T?>) {
            // An entry that expires with no new write is not re-emitted, so observers keep the
            // last value until the flow changes.
            upstream.collect { entry ->
                @Suppress("UNCHECKED_CAST")
                collector.emit(unwrapIfFresh(entry) as T?)
            }
        }
    }

    /**
     * flowFor creates the flow if absent, so observing before the first set still receives that
     * set.
     */
    override fun <T> observe(key: StoreKey<T>): Flow<T?> = ObservedFlow(flowFor(key))

    companion object {
        /**
         * For Java callers, which can't pass a Duration: entries stay fresh until they are removed
         * or the cache is cleared.
         */
        @JvmStatic
        fun withoutExpiry(timeSource: TimeSource, dispatchers: DispatcherProvider): InMemCacheStorage =
            InMemCacheStorage(timeSource, Duration.INFINITE, dispatchers)
    }
}
