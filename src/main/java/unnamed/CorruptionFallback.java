/*
 * Hook that receives a DataStore CorruptionException and returns an Object in place of the
 * unreadable data.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionFallback<T> {
    Object onCorrupted(CorruptionException exception);
}
