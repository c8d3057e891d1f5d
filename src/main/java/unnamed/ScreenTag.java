/*
 * Five screen tags, each carrying a fixed string returned by getTag; UNAUTHORIZED carries "401"
 * instead of its own name.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenTag {

    UNAUTHORIZED("401"),

    USER("user"),

    DELETE_PROFILE("deleteProfile"),

    SESSION_CHECK("sessionCheck"),

    LOGIN_SCREEN("loginScreen");

    /**
     * $ENTRIES lists the constants in declaration order, taken from values().
     */
    private static final EnumEntries<ScreenTag> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String tag;

    private ScreenTag(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }
}
