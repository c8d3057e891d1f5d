/*
 * Holds the fixed section keys of a chat list: six default keys in a set order, three of them also
 * in a hideable set, and a generated list of custom keys. The static initializer builds the custom
 * list once as custom1 through custom25, and isCustomKey checks a key against it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class ChatSectionKeys {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final ChatSectionKeys INSTANCE = new ChatSectionKeys();
    public static final int MAX_CUSTOM_SECTIONS = 15;
    public static final String FAVORITE = "favorite";
    public static final String BRANCH = "branch";
    public static final String VOICE = "voice";
    public static final String PM = "pm";
    public static final String BOT = "bot";
    public static final String NORMAL = "normal";
    /**
     * Keeps the declared order FAVORITE through NORMAL. The getter returns this same list object
     * each time.
     */
    private static final List<String> DEFAULT_KEYS = ArraysKt.asList(new String[]{FAVORITE, BRANCH, VOICE, PM, BOT, NORMAL});
    private static final Set<String> HIDEABLE_KEYS = ArraysKt.toSet(new String[]{VOICE, BOT, PM});
    public static final String CUSTOM_PREFIX = "custom";
    private static final List<String> CUSTOM_KEYS;
    public static final int MAX_TITLE_LENGTH = 50;
    public static final int CUSTOM_KEY_SLOTS = 25;

    static {
        IntProgression intRange = new IntRange(1, CUSTOM_KEY_SLOTS);
        // IntRange is not a Collection, so collectionSizeOrDefault returns 10, and the list grows
        // past that to hold all 25 keys.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        for (Iterator iterator = intRange.iterator(); ((IntProgressionIterator) iterator).hasNext(); ) {
            // Numbering starts at 1 with no padding: custom1, custom2, up to custom25.
            destination.add(CUSTOM_PREFIX + ((IntIterator) iterator).nextInt());
        }
        CUSTOM_KEYS = destination;
    }

    private ChatSectionKeys() {
    }

    public final List<String> getDEFAULT_KEYS() {
        return DEFAULT_KEYS;
    }

    public final Set<String> getHIDEABLE_KEYS() {
        return HIDEABLE_KEYS;
    }

    public final List<String> getCUSTOM_KEYS() {
        return CUSTOM_KEYS;
    }

    public final boolean isCustomKey(String key) {
        // getClass() throws NullPointerException on a null key before the lookup.
        key.getClass();
        // Exact, case-sensitive match: custom25 passes, while custom0, custom26 and Custom1 do
        // not.
        return getCUSTOM_KEYS().contains(key);
    }
}
