package unnamed

internal fun MigrationKeysCheck(
    stored: StorageSnapshot,
    keysToMigrate: Set<String>,
): Boolean =
    if (keysToMigrate === EMPTY_KEYS) {
        true
    } else {
        val storedKeys: List<String> = stored.asMap().keys.map { it.name }
        // migrate if any key in `keysToMigrate` is missing from `storedKeys`.
        keysToMigrate.any { key ->
            !storedKeys.contains(key)
        }
    }
