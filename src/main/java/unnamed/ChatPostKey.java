/*
 * Immutable key pairing a chat id with an optional post number that may be null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatPostKey extends SerialBase {
    private final int chatId;

    private final Integer postNo;

    public final Integer getPostNo() {
        return this.postNo;
    }

    public final int getChatId() {
        return this.chatId;
    }

    public ChatPostKey(int i, Integer num) {
        super(null);
        this.chatId = i;
        this.postNo = num;
    }

    /**
     * Uses a null post number when bit 2 of {@code defaultsMask} is set.
     */
    public ChatPostKey(int i, Integer num, int defaultsMask, DefaultConstructorMarker marker) {
        // With defaultsMask 3, 3 & 2 is 2, so num is ignored and the post number is null; with
        // mask 1, 1 & 2 is 0 and num is kept.
        this(i, (defaultsMask & 2) != 0 ? null : num);
    }

}
