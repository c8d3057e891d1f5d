/*
 * Nine emoji groups in a fixed order, with a Kotlin EnumEntries list built once from values() and
 * returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmojiCategory> getEntries() {
        return ENTRIES;
    }
}
