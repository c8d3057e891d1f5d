/*
 * Returns the data store's first emitted value, or an empty map when there is none or it is null.
 */
package unnamed

suspend fun JavaDataStorage<*>.getAllSync(): Any {
    return dataStore.data.firstOrNull()?.value ?: emptyMap()
}
