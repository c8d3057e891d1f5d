/*
 * Copies the snapshot map into a new mutable map and wraps it in a CacheTransaction. It then runs
 * the transform on that transaction and returns it.
 */
package unnamed

suspend fun PreferencesEditCoroutine(
        snapshot: StorageSnapshot,
                      transform: suspend (CacheTransaction) -> Unit): CacheTransaction {
              val preferences = snapshot.asMap()
              val mutableCopy = preferences.toMutableMap<Any?, Any?>()
              val preferencesTransaction = CacheTransaction(mutableCopy, false)
              transform(preferencesTransaction)
              return preferencesTransaction
}
