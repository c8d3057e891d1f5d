/*
 * Runs a data store's one-time initializers and returns the resulting data with its hash code and
 * a version number. Each initializer gets an updater that transforms a shared data value under a
 * mutex and writes changed values to the store. Once the initialized flag is set, any further
 * update throws.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex

internal class InitDataRunner<T>(
    private val store: DataStoreImpl<T>,
    private val initDataStore: DataStoreImpl<T>.InitDataStore
) {
    suspend fun run(): InitDataResult<T> {
        val mutex = Mutex()
        val initialized = BooleanRef()
        val data = ObjectRef<T>()
        data.element = store.f(true).value
        val updater = InitDataUpdater(mutex, initialized, data, store)
        val initializers = initDataStore.c
        if (initializers != null) {
            initializers.forEach { action -> action.invoke(updater) }
            // Clearing the list keeps the initializers from running a second time.
            initDataStore.c = null
        }
        // Setting the flag under the same mutex waits for any update in progress, after which
        // updateData rejects every call.
        mutex.lock()
        try {
            initialized.element = true
        } finally {
            mutex.unlock()
        }
        val resultData = data.element
        // Null data hashes to 0.
        val dataHash = (resultData?.hashCode() ?: 0)
        val version = store.g().d()
        return InitDataResult(resultData, dataHash, version.toInt())
    }

    private class InitDataUpdater<T>(
        private val mutex: Mutex,
        private val initialized: BooleanRef,
        private val data: ObjectRef<T>,
        private val store: DataStoreImpl<T>
    ) : InitializerApi<T> {
        override suspend fun updateData(transform: suspend (T) -> T): T {
            mutex.lock()
            try {
                if (initialized.element) {
                    throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
                } else {
                    val result = transform.invoke(data.element)
                    // Only persist and replace the data when the transform actually changed it
                    if (result != data.element) {
                        // Changed values go to the store, and later transforms in any initializer
                        // start from the replaced shared value.
                        store.j(result, false)
                        data.element = result
                    }
                    return data.element
                }
            } finally {
                mutex.unlock()
            }
        }

    }
}
