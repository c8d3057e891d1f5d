/*
 * Lists five quality tiers; getEntries returns them in declaration order, from a list built once
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QualityTier {
    HIGH,
    MEDIUM,
    LOW,
    ULTRALOW,
    UNKNOWN;

    public static EnumEntries<QualityTier> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
