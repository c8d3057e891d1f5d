/*
 * Reads store data, wrapping any thrown error as a ReadException with the coordinator's version;
 * the returned flag is always true.
 */
package unnamed

internal class DataStoreReadAndCacheWork<T>(private val store: DataStoreImpl<T>) {
    suspend fun run(): Pair<State<T>, Boolean> {
        val state: State<T> = try {
            store.readDataOrHandleCorruption(true)
        } catch (ex: Throwable) {
            ReadException(ex, store.coordinator.getVersion())
        }
        return Pair(state, true)
    }
}
