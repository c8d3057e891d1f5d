package unnamed;

public enum HealthStatus {
    HEALTHY,
    DEGRADED;

    public static bm3<HealthStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries() returns the same object on every call.
     */
    private static final bm3 $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
