/*
 * Two-state status, HEALTHY or DEGRADED, whose entries are returned as a Kotlin EnumEntries list
 * built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HealthStatus {
    HEALTHY,
    DEGRADED;

    public static EnumEntries<HealthStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
