/*
 * Immutable reference to a post, given by chat id, branch id and an optional post number; it
 * extends InnerLink.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostRef extends InnerLink {
    private final int chatId;
    private final int branchId;
    private final Integer postNo;

    public final int getBranchId() {
        return this.branchId;
    }

    public final int getChatId() {
        return this.chatId;
    }

    public final Integer getPostNo() {
        return this.postNo;
    }

    /**
     * Default-argument constructor: mask bit 1 replaces chatId with 0, bit 2 replaces branchId
     * with 0 and bit 4 replaces postNo with null. For example, mask 7 from the no-argument
     * constructor gives (0, 0, null).
     */
    public PostRef(int chatId, int branchId, Integer postNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : chatId, (mask & 2) != 0 ? 0 : branchId, (mask & 4) != 0 ? null : postNo);
    }

    public PostRef() {
        this(0, 0, null, 7, null);
    }

    public PostRef(int chatId, int branchId, Integer postNo) {
        super();
        this.chatId = chatId;
        this.branchId = branchId;
        this.postNo = postNo;
    }
}
