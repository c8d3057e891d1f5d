/*
 * Keeps entries in a LinkedHashMap, which iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedEntryStore extends HolderBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
