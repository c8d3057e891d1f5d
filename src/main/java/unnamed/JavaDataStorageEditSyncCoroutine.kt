/*
 * Runs a preferences edit through storage.c, using flag b to reject edits nested inside another
 * edit.
 */
package unnamed

suspend fun javaDataStorageEditSyncCoroutine(storage: JavaDataStorage, transform: (xs6) -> Unit) : n98? {
        // A set flag means an edit is already running on this storage, so the call fails with an
        // error instead of deadlocking.
        if (storage.b.get() == true) {
            error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\n"
                            + "This causes deadlocks, and is generally indicative of a code smell.\n"
                            + "Instead, either pass around the initial `MutablePreferences` instance, "
                            + "or don't do everything in a single callback. ")
            return null
        } else {
            storage.b.set(true)
            try {
                return storage.c.a(p98({ mutablePrefs -> transform(mutablePrefs) }, null))
            } finally {
                storage.b.set(false)
            }
        }
    }
