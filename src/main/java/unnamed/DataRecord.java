/*
 * Read-only accessors exposing a record's identity, state, size, contained items and owner, with
 * no setters.
 */
package unnamed;

import java.util.List;

public interface DataRecord {
    long getId();

    Orientation getStatus();

    int getPriority();

    boolean isEnabled();

    int getWidth();

    int getHeight();

    List<RecordItem> getItems();

    int getCount();

    RecordOwner getOwner();
}
