/*
 * Defines four quick statuses in declaration order, each paired with the string resource that
 * getTextRes returns. getEntries returns an entries list built once from values().
 */
package unnamed;

import io.ralravio.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuickStatus {
    Away(R.string.statuses_quick_away),
    Vacation(R.string.statuses_quick_vacation),
    Lunch(R.string.statuses_quick_lunch),
    Sick(R.string.statuses_quick_sick);

    private static final EnumEntries<QuickStatus> entries = EnumEntriesKt.enumEntries(values());
    private final int textRes;

    QuickStatus(int textRes) {
        this.textRes = textRes;
    }

    public static EnumEntries<QuickStatus> getEntries() {
        return entries;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
