/*
 * Lists the reaction kinds, each tied to a fixed code string given at construction, with UNKNOWN
 * as the last constant. getEntries exposes all constants in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReactionEmoji {
    THUMB_UP("\ud83d\udc4d"),
    THUMB_DOWN("\ud83d\udc4e"),
    FIRE("\ud83d\udd25"),
    CHECK("\u2714"),
    LIGHT_BULB("\ud83d\udca1"),
    WARNING("\u26a0\ufe0f"),
    FACE_PALM("\ud83e\udd26"),
    DONT_KNOW("\ud83e\udd37"),
    ONE_HUNDRED("\ud83d\udcaf"),
    LAUGH("\ud83d\ude02"),
    QUESTION_MARK("\u2753"),
    LAPTOP("\ud83d\udc68\u200d\ud83d\udcbb"),
    PARTYING_FACE("\ud83e\udd73"),
    SALUTING_FACE("\ud83e\udee1"),
    BEETLE("\ud83e\udeb2"),
    WRENCH("\ud83d\udee0\ufe0f"),
    SKULL("\ud83d\udc80"),
    TELEPHONE_RECEIVER("\ud83d\udcde"),
    MAGNIFYING_GLASS("\ud83d\udd0d"),
    CLAPPING_HANDS("\ud83d\udc4f"),
    EYES("\ud83d\udc40"),
    ALARM_CLOCK("\u23f0"),
    FACE_WITH_OPEN_MOUTH("\ud83d\ude2e"),
    SLIGHTLY_SMILING_FACT("\ud83d\ude42"),
    CLINKING_BEER_MUGS("\ud83c\udf7b"),
    BOTTLE_WITH_POPPING_CORK("\ud83c\udf7e"),
    SERIOUS_FACE_WITH_SYMBOLS_COVERING_MOUTH("\ud83e\udd2c"),
    POUTING_FACE("\ud83d\ude21"),
    HANDSHAKE("\ud83e\udd1d"),
    UNKNOWN("");

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list on
     * each call instead of a fresh array.
     */
    private static final EnumEntries<ReactionEmoji> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes differ in UTF-16 length, from one char to several, so the length of a code does not
     * count symbols.
     */
    private final String code;

    ReactionEmoji(String code) {
        this.code = code;
    }

    public static EnumEntries<ReactionEmoji> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
