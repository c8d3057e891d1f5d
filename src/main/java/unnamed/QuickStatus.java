package unnamed;

/**
 * Each quick status holds the string resource id of its label, returned by getTextRes.
 */
public enum QuickStatus {
    Away(StringIds.statuses_quick_away),
    Vacation(StringIds.statuses_quick_vacation),
    Lunch(StringIds.statuses_quick_lunch),
    Sick(StringIds.statuses_quick_sick);

    private static final EnumEntries<QuickStatus> entries = new EnumEntriesList(values());
    private final int textRes;

    QuickStatus(int i) {
        this.textRes = i;
    }

    public static EnumEntries<QuickStatus> getEntries() {
        return entries;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
