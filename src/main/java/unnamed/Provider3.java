/*
 * Exposes one method, getSource, that returns an okio Source for reading.
 */
package unnamed;

import okio.Source;

public interface Provider3<T> {
    Source getSource();
}
