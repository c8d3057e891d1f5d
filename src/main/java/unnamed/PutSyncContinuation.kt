/*
 * Writes one typed preference in a single DataStore edit and returns the Preferences snapshot that
 * edit produces.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

private class PutSyncContinuation(private val storage: JavaDataStorage) {

    suspend operator fun <T> invoke(key: Preferences.Key<T>, value: T): Preferences =
        storage.c.edit { transaction ->
            transaction[key] = value
        }
}
