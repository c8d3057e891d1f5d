/*
 * Copies preference entries into a storage snapshot during a migration: entries pass an optional
 * key filter, keys already in the old snapshot are skipped, and the rest are written by value type
 * into a copy of the old map.
 */
package unnamed

suspend fun SharedPreferencesView.migrationFunctionContinuation(
    oldStorage: StorageSnapshot
): MutableStorageSnapshot {
    val oldStorageKeys = oldStorage.asMap().keys.map { it.name }.toList()

    // A null allowedKeys admits every key, and set values are copied into a new set.
    val keysToUpdate = preferences.all
        .filter { (key, _) -> allowedKeys?.contains(key) ?: true }
        .mapValues { (_, value) ->
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Set<*> -> (value as Set<String>).toSet()
                else -> value
            }
        }
        .filter { !oldStorageKeys.contains(it.key) }

    val newStorage = MutableStorageSnapshot(oldStorage.asMap().toMutableMap(), false)
    keysToUpdate.forEach { (key, value) ->
        val typedKey = StorageSnapshot.Key<Any>(key)
        // Values of other types are dropped; for example, old keys {a} and preferences {a, b} add
        // only b.
        when (value) {
            is Boolean -> newStorage[typedKey] = value
            is Int -> newStorage[typedKey] = value
            is String -> newStorage[typedKey] = value
            is Float -> newStorage[typedKey] = value
            is Long -> newStorage[typedKey] = value
            is Set<*> -> newStorage[typedKey] = value
        }
    }
    // Return a frozen copy of the migrated storage
    return MutableStorageSnapshot(newStorage.asMap().toMutableMap(), true)
}
