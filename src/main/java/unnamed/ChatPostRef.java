/*
 * Holds an immutable reference made of two ints and an optional Integer, with a Kotlin-style
 * defaults constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatPostRef extends SerialBase {
    private final int chatId;
    private final int branchId;
    private final Integer postNo;

    public ChatPostRef(int i, int i2, Integer num) {
        super(null);
        this.chatId = i;
        this.branchId = i2;
        this.postNo = num;
    }

    /**
     * Bit mask i3 picks the arguments that fall back to defaults: bit 1 sets chatId to 0, bit 2
     * sets branchId to 0 and bit 4 sets postNo to null, so 7 resets all three.
     */
    public ChatPostRef(int i, int i2, Integer num, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? null : num);
    }

    public final int getBranchId() {
        return branchId;
    }

    public final Integer getPostNo() {
        return postNo;
    }

    /**
     * Passes mask 7, so the result is (0, 0, null).
     */
    public ChatPostRef() {
        this(0, 0, null, 7, null);
    }
}
