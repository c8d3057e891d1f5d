package unnamed;

public enum EmojiCategory {
    SMILEYS,
    PEOPLE,
    ANIMALS,
    FOOD,
    TRAVEL,
    ACTIVITIES,
    OBJECTS,
    SYMBOLS,
    FLAGS;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final bm3 ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static bm3<EmojiCategory> getEntries() {
        return ENTRIES;
    }
}
