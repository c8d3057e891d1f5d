/*
 * Reasons a section title can be rejected, each tied to the string resource holding its message.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionTitleError {
    EMPTY(StringResourceIds11.section_edit_error_title_empty),
    TOO_LONG(StringResourceIds11.section_edit_error_title_too_long),
    INVALID_CHARACTERS(StringResourceIds11.section_edit_error_title_characters),
    DUPLICATE(StringResourceIds11.section_edit_error_title_duplicate);

    /**
     * Built from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries<SectionTitleError> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Resource id that getMessageId returns for display.
     */
    private final int messageId;

    SectionTitleError(int messageId) {
        this.messageId = messageId;
    }

    public static EnumEntries<SectionTitleError> getEntries() {
        return entries;
    }

    public final int getMessageId() {
        return this.messageId;
    }
}
