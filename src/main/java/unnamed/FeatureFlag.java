/*
 * Lists feature flags, each carrying a string key that both getValue and toString return, so
 * string concatenation yields the key. getEntries returns the flags cached once in declaration
 * order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureFlag {
    MIXER_SUPPORT("mixer_support"),
    CHAT_TAGS("chat_tags"),
    HTTP_LOG("http_log"),
    FAVORITES_CHAT_SORTING("favourites_chat_sorting"),
    CHAT_SORTING("chat_sorting"),
    /**
     * Keys need not match constant names; this one maps to message_bubble_mode.
     */
    MESSAGE_BACKGROUND_MODE("message_bubble_mode");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<FeatureFlag> getEntries() {
        return entries;
    }

    private FeatureFlag(String value2) {
        this.value = value2;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
