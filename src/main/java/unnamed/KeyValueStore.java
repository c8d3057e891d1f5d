/*
 * Interface exposing keys, entries and a containsEntry check taking a Long.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface KeyValueStore {
    Set keys();
    boolean containsEntry(Object obj, Long l);
    Map entries();
}
