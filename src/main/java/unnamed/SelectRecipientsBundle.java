/*
 * Arguments for choosing recipients: a chat id, a non-null message and an optional post id. It
 * implements Serializable, so it can be written with Java serialization. Getters expose the
 * private fields, and equality and hashing cover all three.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectRecipientsBundle implements Serializable {
    private final int chatId;
    private final String message;
    private final Integer postId;

    public SelectRecipientsBundle(int chatId2, String message2, Integer postId2) {
        // A null message throws NullPointerException; postId alone may be null.
        message2.getClass();
        this.chatId = chatId2;
        this.message = message2;
        this.postId = postId2;
    }

    /**
     * Default-argument bridge: bit 4 of mask drops the given postId and uses null. For example,
     * mask 4 gives a bundle with no post.
     */
    public SelectRecipientsBundle(int chatId, String message, Integer postId, int mask, DefaultConstructorMarker marker) {
        this(chatId, message, (mask & 4) != 0 ? null : postId);
    }

    public final int getChatId() {
        return this.chatId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getPostId() {
        return this.postId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectRecipientsBundle)) {
            return false;
        }
        SelectRecipientsBundle selectRecipientsBundle = (SelectRecipientsBundle) other;
        if (this.chatId != selectRecipientsBundle.chatId || !Intrinsics.areEqual(this.message, selectRecipientsBundle.message) || !Intrinsics.areEqual(this.postId, selectRecipientsBundle.postId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.chatId);
        int result2 = (result * 31) + this.message.hashCode();
        Integer num = this.postId;
        // A null postId contributes 0 to the hash.
        return (result2 * 31) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "SelectRecipientsBundle(chatId=" + this.chatId + ", message=" + this.message + ", postId=" + this.postId + ")";
    }
}
